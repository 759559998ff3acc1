/*
 * Builds the app's Material 3 theme. Two fixed color schemes are assembled once from ColorTokens
 * by copying 28 roles onto the Material light and dark defaults. QuavaTiaTheme then picks one of
 * them, or the platform's dynamic scheme, on each composition. When the view's context is an
 * Activity, it registers a status-bar effect keyed on that activity and the dark flag, and
 * MaterialTheme then wraps the content with the shared typography and shapes.
 */
@file:JvmName("AppTheme")

package ui.theme

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import app.config.StatusBarEffect
import ui.theme.ColorTokens.*

/**
 * ColorTokens hold 28 roles per scheme in this order: lightPrimary..lightSurfaceTint light,
 * darkPrimary..darkSurfaceTint dark.
 */
private fun scheme(base: ColorScheme, vararg tokens: Long): ColorScheme {
    // Each Long's bits are reinterpreted as unsigned and used as the Color's packed value. Reading
    // c[0] through c[27] needs at least 28 tokens: fewer throws IndexOutOfBoundsException while
    // the scheme is built, and any tokens past 28 are ignored.
    val c = tokens.map { Color(it.toULong()) }
    // copy leaves any role not named here at the base scheme's value.
    return base.copy(
        primary = c[0], onPrimary = c[1], primaryContainer = c[2], onPrimaryContainer = c[3],
        secondary = c[4], onSecondary = c[5], secondaryContainer = c[6], onSecondaryContainer = c[7],
        tertiary = c[8], onTertiary = c[9], tertiaryContainer = c[10], onTertiaryContainer = c[11],
        error = c[12], onError = c[13], errorContainer = c[14], onErrorContainer = c[15],
        background = c[16], onBackground = c[17], surface = c[18], onSurface = c[19],
        surfaceVariant = c[20], onSurfaceVariant = c[21], outline = c[22], outlineVariant = c[23],
        inverseSurface = c[24], inverseOnSurface = c[25], inversePrimary = c[26], surfaceTint = c[27]
    )
}

/**
 * Computed once when the file's top-level properties initialise and shared by every composition.
 * The argument order must follow the role order read in scheme, or roles silently swap colors.
 */
private val LightColors = scheme(
    lightColorScheme(), lightPrimary, lightOnPrimary, lightPrimaryContainer, lightOnPrimaryContainer,
    lightSecondary, lightOnSecondary, lightSecondaryContainer, lightOnSecondaryContainer, lightTertiary,
    lightOnTertiary, lightTertiaryContainer, lightOnTertiaryContainer, lightError, lightOnError,
    lightErrorContainer, lightOnErrorContainer, lightBackground, lightOnBackground, lightSurface,
    lightOnSurface, lightSurfaceVariant, lightOnSurfaceVariant, lightOutline, lightOutlineVariant,
    lightInverseSurface, lightInverseOnSurface, lightInversePrimary, lightSurfaceTint
)

private val DarkColors = scheme(
    darkColorScheme(), darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer,
    darkSecondary, darkOnSecondary, darkSecondaryContainer, darkOnSecondaryContainer, darkTertiary,
    darkOnTertiary, darkTertiaryContainer, darkOnTertiaryContainer, darkError, darkOnError,
    darkErrorContainer, darkOnErrorContainer, darkBackground, darkOnBackground, darkSurface,
    darkOnSurface, darkSurfaceVariant, darkOnSurfaceVariant, darkOutline, darkOutlineVariant,
    darkInverseSurface, darkInverseOnSurface, darkInversePrimary, darkSurfaceTint
)

@Composable
fun QuavaTiaTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    val colorScheme = when {
        // Dynamic color is used only when it is requested and the device runs API level 31 or
        // later. Otherwise the flag is ignored and the fixed scheme for darkTheme is chosen.
        dynamicColor && Build.VERSION.SDK_INT >= 31 ->
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        darkTheme -> DarkColors
        else -> LightColors
    }
    val view = LocalView.current
    // A context that is a wrapper rather than the Activity itself fails this cast, and then no
    // status-bar effect is registered.
    val activity = view.context as? Activity
    if (activity != null) {
        // Keyed on activity and darkTheme, so a theme switch disposes the previous effect and runs
        // a new one. The invoke result is cast, and anything other than a DisposableEffectResult
        // throws ClassCastException.
        DisposableEffect(activity, darkTheme) {
            StatusBarEffect(activity, view, darkTheme).invoke(this) as DisposableEffectResult
        }
    }
    MaterialTheme(
        colorScheme = colorScheme, typography = Typography.typography, shapes = Spacing.shapes, content = content
    )
}
