/*
 * Defines light and dark colour tokens, each a long made from a packed colour number by Compose's
 * ColorKt.Color. Field initializers and the trailing static block run in textual order during
 * class initialization, so the first read of any token runs every Color call in the file. Each of
 * the four dark on-container tokens reuses the value of the matching light container token.
 */
package ui.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The class is abstract and has only static fields, so tokens are read as ColorTokens.name and no
 * instance is needed.
 */
public abstract class ColorTokens {

    /**
     * This argument is also passed once more in the trailing static block; changing only this
     * field leaves lightSurfaceTint and darkInversePrimary at the old value.
     */
    public static final long lightPrimary = ColorKt.Color(4279922165L);

    /**
     * Same argument as lightOnSecondary, lightOnTertiary and lightOnError. Each is a separate constant,
     * so editing one leaves the others unchanged.
     */
    public static final long lightOnPrimary = ColorKt.Color(4294967295L);

    /**
     * Same argument as darkOnPrimaryContainer. Many tokens repeat another's argument; check every field
     * with the same argument before changing a shared colour.
     */
    public static final long lightPrimaryContainer = ColorKt.Color(4292403967L);

    /**
     * No other token shares this argument, so it can change without moving any other token.
     */
    public static final long lightOnPrimaryContainer = ColorKt.Color(4278197054L);

    public static final long lightSecondary = ColorKt.Color(4283915889L);

    public static final long lightOnSecondary = ColorKt.Color(4294967295L);

    /**
     * Same argument as darkOnSecondaryContainer; it follows the rule that a dark on-container
     * token reuses the matching light container.
     */
    public static final long lightSecondaryContainer = ColorKt.Color(4292600569L);

    public static final long lightOnSecondaryContainer = ColorKt.Color(4279507756L);

    public static final long lightTertiary = ColorKt.Color(4285683059L);

    public static final long lightOnTertiary = ColorKt.Color(4294967295L);

    /**
     * Same argument as darkOnTertiaryContainer.
     */
    public static final long lightTertiaryContainer = ColorKt.Color(4294825980L);

    public static final long lightOnTertiaryContainer = ColorKt.Color(4280947501L);

    public static final long lightError = ColorKt.Color(4290386458L);

    public static final long lightOnError = ColorKt.Color(4294967295L);

    /**
     * Same argument as darkOnErrorContainer.
     */
    public static final long lightErrorContainer = ColorKt.Color(4294957782L);

    public static final long lightOnErrorContainer = ColorKt.Color(4282449922L);

    public static final long lightBackground = ColorKt.Color(4294507007L);

    public static final long lightOnBackground = ColorKt.Color(4279901216L);

    /**
     * Repeats lightBackground, and lightOnSurface repeats lightOnBackground, so each pair currently
     * resolves to one colour.
     */
    public static final long lightSurface = ColorKt.Color(4294507007L);

    public static final long lightOnSurface = ColorKt.Color(4279901216L);

    public static final long lightSurfaceVariant = ColorKt.Color(4292928236L);

    public static final long lightOnSurfaceVariant = ColorKt.Color(4282664782L);

    public static final long lightOutline = ColorKt.Color(4285822847L);

    /**
     * Same argument as darkOnSurfaceVariant, so this light outline variant and that dark token
     * stay equal only while both are edited together.
     */
    public static final long lightOutlineVariant = ColorKt.Color(4291086032L);

    public static final long lightInverseSurface = ColorKt.Color(4281282614L);

    public static final long lightInverseOnSurface = ColorKt.Color(4293980404L);

    /**
     * The swap runs both ways: this light inverse primary is also the dark primary, while
     * darkInversePrimary reuses lightPrimary.
     */
    public static final long lightInversePrimary = ColorKt.Color(4289578751L);

    /**
     * Same argument as lightPrimary and darkInversePrimary.
     */
    public static final long lightSurfaceTint = ColorKt.Color(4279922165L);

    /**
     * Same argument as lightInversePrimary and darkSurfaceTint.
     */
    public static final long darkPrimary = ColorKt.Color(4289578751L);

    public static final long darkOnPrimary = ColorKt.Color(4278202213L);

    public static final long darkPrimaryContainer = ColorKt.Color(4278207886L);

    public static final long darkOnPrimaryContainer = ColorKt.Color(4292403967L);

    public static final long darkSecondary = ColorKt.Color(4290758364L);

    public static final long darkOnSecondary = ColorKt.Color(4280889409L);

    public static final long darkSecondaryContainer = ColorKt.Color(4282337113L);

    public static final long darkOnSecondaryContainer = ColorKt.Color(4292600569L);

    public static final long darkTertiary = ColorKt.Color(4292918240L);

    public static final long darkOnTertiary = ColorKt.Color(4282394435L);

    public static final long darkTertiaryContainer = ColorKt.Color(4284038490L);

    public static final long darkOnTertiaryContainer = ColorKt.Color(4294825980L);

    public static final long darkError = ColorKt.Color(4294948011L);

    public static final long darkOnError = ColorKt.Color(4285071365L);

    public static final long darkErrorContainer = ColorKt.Color(4287823882L);

    public static final long darkOnErrorContainer = ColorKt.Color(4294957782L);

    /**
     * Shared only with darkSurface; the dark background has no matching light-side token.
     */
    public static final long darkBackground = ColorKt.Color(4279309080L);

    public static final long darkOnBackground = ColorKt.Color(4293059305L);

    /**
     * darkSurface repeats darkBackground and darkOnSurface repeats darkOnBackground; darkInverseSurface
     * also matches darkOnBackground.
     */
    public static final long darkSurface = ColorKt.Color(4279309080L);

    public static final long darkOnSurface = ColorKt.Color(4293059305L);

    /**
     * Same argument as lightOnSurfaceVariant and darkOutlineVariant, so these three tokens move only if
     * all are edited.
     */
    public static final long darkSurfaceVariant = ColorKt.Color(4282664782L);

    public static final long darkOnSurfaceVariant = ColorKt.Color(4291086032L);

    public static final long darkOutline = ColorKt.Color(4287533209L);

    public static final long darkOutlineVariant = ColorKt.Color(4282664782L);

    public static final long darkInverseSurface = ColorKt.Color(4293059305L);

    /**
     * Same argument as lightOnBackground and lightOnSurface, so this dark token tracks the light
     * on-background colour only while all three are kept equal.
     */
    public static final long darkInverseOnSurface = ColorKt.Color(4279901216L);

    public static final long darkInversePrimary = ColorKt.Color(4279922165L);

    /**
     * In both schemes the surface tint copies the primary of its own set: lightSurfaceTint matches
     * lightPrimary and this field matches darkPrimary, so changing a primary also requires editing
     * its tint.
     */
    public static final long darkSurfaceTint = ColorKt.Color(4289578751L);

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
