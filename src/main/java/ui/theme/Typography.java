package ui.theme;

import text.TextStyleSpec;

import app.ui.TypeScale;

import fonts.FontWeights;

import app.textutil.TextUnits;

/**
 * Fifteen styles passed to TypeScale by position; moving one entry reassigns its role.
 */
public abstract class Typography {
    /**
     * In every style the line height exceeds the size, e.g. 57 sp on 64 sp with tracking -0.25.
     * Sizes descend 57 to 22 over the first seven entries, then restart at 16. The last argument
     * is 16645977 wherever tracking is given and 16646105 where tracking is 0L.
     */
    public static final TypeScale typography = new TypeScale(new TextStyleSpec(0L, TextUnits.sp(57), FontWeights.bodyWeight, TextUnits.tracking(-0.25), 0, 0, TextUnits.sp(64), 16645977), new TextStyleSpec(0L, TextUnits.sp(45), FontWeights.bodyWeight, 0L, 0, 0, TextUnits.sp(52), 16646105), new TextStyleSpec(0L, TextUnits.sp(36), FontWeights.bodyWeight, 0L, 0, 0, TextUnits.sp(44), 16646105), new TextStyleSpec(0L, TextUnits.sp(32), FontWeights.headlineWeight, 0L, 0, 0, TextUnits.sp(40), 16646105), new TextStyleSpec(0L, TextUnits.sp(28), FontWeights.headlineWeight, 0L, 0, 0, TextUnits.sp(36), 16646105), new TextStyleSpec(0L, TextUnits.sp(24), FontWeights.titleWeight, 0L, 0, 0, TextUnits.sp(32), 16646105), new TextStyleSpec(0L, TextUnits.sp(22), FontWeights.titleWeight, TextUnits.tracking(-0.5), 0, 0, TextUnits.sp(30), 16645977), new TextStyleSpec(0L, TextUnits.sp(16), FontWeights.labelWeight, TextUnits.tracking(0.1), 0, 0, TextUnits.sp(22), 16645977), new TextStyleSpec(0L, TextUnits.sp(14), FontWeights.labelWeight, TextUnits.tracking(0.1), 0, 0, TextUnits.sp(20), 16645977), new TextStyleSpec(0L, TextUnits.sp(16), FontWeights.bodyWeight, TextUnits.tracking(0.25), 0, 0, TextUnits.sp(26), 16645977), new TextStyleSpec(0L, TextUnits.sp(14), FontWeights.bodyWeight, TextUnits.tracking(0.15), 0, 0, TextUnits.sp(22), 16645977), new TextStyleSpec(0L, TextUnits.sp(12), FontWeights.bodyWeight, TextUnits.tracking(0.4), 0, 0, TextUnits.sp(16), 16645977), new TextStyleSpec(0L, TextUnits.sp(14), FontWeights.labelWeight, TextUnits.tracking(0.15), 0, 0, TextUnits.sp(20), 16645977), new TextStyleSpec(0L, TextUnits.sp(12), FontWeights.labelWeight, TextUnits.tracking(0.4), 0, 0, TextUnits.sp(16), 16645977), new TextStyleSpec(0L, TextUnits.sp(11), FontWeights.labelWeight, TextUnits.tracking(0.5), 0, 0, TextUnits.sp(16), 16645977));
}
