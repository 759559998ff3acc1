package ui.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Each token is computed once, during class initialisation, in declaration order before the static
 * block runs.
 */
public abstract class ColorTokens {

    /**
     * Arguments span up to 4294967295 (2^32 - 1), above Integer.MAX_VALUE, so they must be long
     * literals; without the L suffix the file does not compile.
     */
    public static final long color01 = ColorKt.Color(4279922165L);

    /**
     * Same argument as color06, color10 and color14. Each is a separate constant, so editing one
     * leaves the others unchanged.
     */
    public static final long color02 = ColorKt.Color(4294967295L);

    /**
     * Same argument as color32. Many tokens repeat another's argument; check every field with the
     * same argument before changing a shared colour.
     */
    public static final long color03 = ColorKt.Color(4292403967L);

    public static final long color04 = ColorKt.Color(4278197054L);

    public static final long color05 = ColorKt.Color(4283915889L);

    public static final long color06 = ColorKt.Color(4294967295L);

    public static final long color07 = ColorKt.Color(4292600569L);

    public static final long color08 = ColorKt.Color(4279507756L);

    public static final long color09 = ColorKt.Color(4285683059L);

    public static final long color10 = ColorKt.Color(4294967295L);

    public static final long color11 = ColorKt.Color(4294825980L);

    public static final long color12 = ColorKt.Color(4280947501L);

    public static final long color13 = ColorKt.Color(4290386458L);

    public static final long color14 = ColorKt.Color(4294967295L);

    public static final long color15 = ColorKt.Color(4294957782L);

    public static final long color16 = ColorKt.Color(4282449922L);

    public static final long color17 = ColorKt.Color(4294507007L);

    public static final long color18 = ColorKt.Color(4279901216L);

    /**
     * Repeats color17, and color20 repeats color18, so each pair currently resolves to one colour.
     */
    public static final long color19 = ColorKt.Color(4294507007L);

    public static final long color20 = ColorKt.Color(4279901216L);

    public static final long color21 = ColorKt.Color(4292928236L);

    public static final long color22 = ColorKt.Color(4282664782L);

    public static final long color23 = ColorKt.Color(4285822847L);

    public static final long color24 = ColorKt.Color(4291086032L);

    public static final long color25 = ColorKt.Color(4281282614L);

    public static final long color26 = ColorKt.Color(4293980404L);

    public static final long color27 = ColorKt.Color(4289578751L);

    /**
     * Same argument as color01 and color55.
     */
    public static final long color28 = ColorKt.Color(4279922165L);

    /**
     * Same argument as color27 and color56.
     */
    public static final long color29 = ColorKt.Color(4289578751L);

    public static final long color30 = ColorKt.Color(4278202213L);

    public static final long color31 = ColorKt.Color(4278207886L);

    public static final long color32 = ColorKt.Color(4292403967L);

    public static final long color33 = ColorKt.Color(4290758364L);

    public static final long color34 = ColorKt.Color(4280889409L);

    public static final long color35 = ColorKt.Color(4282337113L);

    public static final long color36 = ColorKt.Color(4292600569L);

    public static final long color37 = ColorKt.Color(4292918240L);

    public static final long color38 = ColorKt.Color(4282394435L);

    public static final long color39 = ColorKt.Color(4284038490L);

    public static final long color40 = ColorKt.Color(4294825980L);

    public static final long color41 = ColorKt.Color(4294948011L);

    public static final long color42 = ColorKt.Color(4285071365L);

    public static final long color43 = ColorKt.Color(4287823882L);

    public static final long color44 = ColorKt.Color(4294957782L);

    public static final long color45 = ColorKt.Color(4279309080L);

    public static final long color46 = ColorKt.Color(4293059305L);

    /**
     * color47 repeats color45 and color48 repeats color46; color53 also matches color46.
     */
    public static final long color47 = ColorKt.Color(4279309080L);

    public static final long color48 = ColorKt.Color(4293059305L);

    /**
     * Same argument as color22 and color52, so these three tokens move only if all are edited.
     */
    public static final long color49 = ColorKt.Color(4282664782L);

    public static final long color50 = ColorKt.Color(4291086032L);

    public static final long color51 = ColorKt.Color(4287533209L);

    public static final long color52 = ColorKt.Color(4282664782L);

    public static final long color53 = ColorKt.Color(4293059305L);

    public static final long color54 = ColorKt.Color(4279901216L);

    public static final long color55 = ColorKt.Color(4279922165L);

    public static final long color56 = ColorKt.Color(4289578751L);

    // Colors computed but not kept.
    static {
        ColorKt.Color(4283215696L);
        ColorKt.Color(4293874512L);
        ColorKt.Color(4294940672L);
        ColorKt.Color(4282557941L);
        ColorKt.Color(4289415100L);
        ColorKt.Color(4280723098L);
        ColorKt.Color(4279922165L);
        ColorKt.Color(4284790262L);
        ColorKt.Color(4279060385L);
        ColorKt.Color(4279858898L);
        ColorKt.Color(4283215696L);
        ColorKt.Color(4286695300L);
        ColorKt.Color(4294940672L);
        ColorKt.Color(4294948685L);
    }

}
