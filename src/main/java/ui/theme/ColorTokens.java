package ui.theme;

import graphics.ColorFactory;

/**
 * Each token is computed once, during class initialisation, in declaration order before the static
 * block runs.
 */
public abstract class ColorTokens {

    /**
     * Arguments span up to 4294967295 (2^32 - 1), above Integer.MAX_VALUE, so they must be long
     * literals; without the L suffix the file does not compile.
     */
    public static final long color01 = ColorFactory.fromArgb(4279922165L);

    /**
     * Same argument as color06, color10 and color14. Each is a separate constant, so editing one
     * leaves the others unchanged.
     */
    public static final long color02 = ColorFactory.fromArgb(4294967295L);

    /**
     * Same argument as color32. Many tokens repeat another's argument; check every field with the
     * same argument before changing a shared colour.
     */
    public static final long color03 = ColorFactory.fromArgb(4292403967L);

    public static final long color04 = ColorFactory.fromArgb(4278197054L);

    public static final long color05 = ColorFactory.fromArgb(4283915889L);

    public static final long color06 = ColorFactory.fromArgb(4294967295L);

    public static final long color07 = ColorFactory.fromArgb(4292600569L);

    public static final long color08 = ColorFactory.fromArgb(4279507756L);

    public static final long color09 = ColorFactory.fromArgb(4285683059L);

    public static final long color10 = ColorFactory.fromArgb(4294967295L);

    public static final long color11 = ColorFactory.fromArgb(4294825980L);

    public static final long color12 = ColorFactory.fromArgb(4280947501L);

    public static final long color13 = ColorFactory.fromArgb(4290386458L);

    public static final long color14 = ColorFactory.fromArgb(4294967295L);

    public static final long color15 = ColorFactory.fromArgb(4294957782L);

    public static final long color16 = ColorFactory.fromArgb(4282449922L);

    public static final long color17 = ColorFactory.fromArgb(4294507007L);

    public static final long color18 = ColorFactory.fromArgb(4279901216L);

    /**
     * Repeats color17, and color20 repeats color18, so each pair currently resolves to one colour.
     */
    public static final long color19 = ColorFactory.fromArgb(4294507007L);

    public static final long color20 = ColorFactory.fromArgb(4279901216L);

    public static final long color21 = ColorFactory.fromArgb(4292928236L);

    public static final long color22 = ColorFactory.fromArgb(4282664782L);

    public static final long color23 = ColorFactory.fromArgb(4285822847L);

    public static final long color24 = ColorFactory.fromArgb(4291086032L);

    public static final long color25 = ColorFactory.fromArgb(4281282614L);

    public static final long color26 = ColorFactory.fromArgb(4293980404L);

    public static final long color27 = ColorFactory.fromArgb(4289578751L);

    /**
     * Same argument as color01 and color55.
     */
    public static final long color28 = ColorFactory.fromArgb(4279922165L);

    /**
     * Same argument as color27 and color56.
     */
    public static final long color29 = ColorFactory.fromArgb(4289578751L);

    public static final long color30 = ColorFactory.fromArgb(4278202213L);

    public static final long color31 = ColorFactory.fromArgb(4278207886L);

    public static final long color32 = ColorFactory.fromArgb(4292403967L);

    public static final long color33 = ColorFactory.fromArgb(4290758364L);

    public static final long color34 = ColorFactory.fromArgb(4280889409L);

    public static final long color35 = ColorFactory.fromArgb(4282337113L);

    public static final long color36 = ColorFactory.fromArgb(4292600569L);

    public static final long color37 = ColorFactory.fromArgb(4292918240L);

    public static final long color38 = ColorFactory.fromArgb(4282394435L);

    public static final long color39 = ColorFactory.fromArgb(4284038490L);

    public static final long color40 = ColorFactory.fromArgb(4294825980L);

    public static final long color41 = ColorFactory.fromArgb(4294948011L);

    public static final long color42 = ColorFactory.fromArgb(4285071365L);

    public static final long color43 = ColorFactory.fromArgb(4287823882L);

    public static final long color44 = ColorFactory.fromArgb(4294957782L);

    public static final long color45 = ColorFactory.fromArgb(4279309080L);

    public static final long color46 = ColorFactory.fromArgb(4293059305L);

    /**
     * color47 repeats color45 and color48 repeats color46; color53 also matches color46.
     */
    public static final long color47 = ColorFactory.fromArgb(4279309080L);

    public static final long color48 = ColorFactory.fromArgb(4293059305L);

    /**
     * Same argument as color22 and color52, so these three tokens move only if all are edited.
     */
    public static final long color49 = ColorFactory.fromArgb(4282664782L);

    public static final long color50 = ColorFactory.fromArgb(4291086032L);

    public static final long color51 = ColorFactory.fromArgb(4287533209L);

    public static final long color52 = ColorFactory.fromArgb(4282664782L);

    public static final long color53 = ColorFactory.fromArgb(4293059305L);

    public static final long color54 = ColorFactory.fromArgb(4279901216L);

    public static final long color55 = ColorFactory.fromArgb(4279922165L);

    public static final long color56 = ColorFactory.fromArgb(4289578751L);

    // Colors computed but not kept.
    static {
        ColorFactory.fromArgb(4283215696L);
        ColorFactory.fromArgb(4293874512L);
        ColorFactory.fromArgb(4294940672L);
        ColorFactory.fromArgb(4282557941L);
        ColorFactory.fromArgb(4289415100L);
        ColorFactory.fromArgb(4280723098L);
        ColorFactory.fromArgb(4279922165L);
        ColorFactory.fromArgb(4284790262L);
        ColorFactory.fromArgb(4279060385L);
        ColorFactory.fromArgb(4279858898L);
        ColorFactory.fromArgb(4283215696L);
        ColorFactory.fromArgb(4286695300L);
        ColorFactory.fromArgb(4294940672L);
        ColorFactory.fromArgb(4294948685L);
    }

}
