package ui.theme

import androidx.compose.ui.text.TextStyle as TextStyleSpec

import androidx.compose.material3.Typography as TypeScale

import androidx.compose.ui.text.font.FontWeight as FontWeights

import androidx.compose.ui.unit.sp

/**
 * Fifteen styles passed to TypeScale by position; moving one entry reassigns its role.
 */
object Typography {
    /**
     * In every style the line height exceeds the size, e.g. 57 sp on 64 sp with tracking -0.25.
     * Sizes descend 57 to 22 over the first seven entries, then restart at 16.
     */
    @JvmField
    val typography = TypeScale(TextStyleSpec(fontSize = 57.sp, fontWeight = FontWeights.Normal, letterSpacing = (-0.25).sp, lineHeight = 64.sp), TextStyleSpec(fontSize = 45.sp, fontWeight = FontWeights.Normal, lineHeight = 52.sp), TextStyleSpec(fontSize = 36.sp, fontWeight = FontWeights.Normal, lineHeight = 44.sp), TextStyleSpec(fontSize = 32.sp, fontWeight = FontWeights.Bold, lineHeight = 40.sp), TextStyleSpec(fontSize = 28.sp, fontWeight = FontWeights.Bold, lineHeight = 36.sp), TextStyleSpec(fontSize = 24.sp, fontWeight = FontWeights.SemiBold, lineHeight = 32.sp), TextStyleSpec(fontSize = 22.sp, fontWeight = FontWeights.SemiBold, letterSpacing = (-0.5).sp, lineHeight = 30.sp), TextStyleSpec(fontSize = 16.sp, fontWeight = FontWeights.Medium, letterSpacing = 0.1.sp, lineHeight = 22.sp), TextStyleSpec(fontSize = 14.sp, fontWeight = FontWeights.Medium, letterSpacing = 0.1.sp, lineHeight = 20.sp), TextStyleSpec(fontSize = 16.sp, fontWeight = FontWeights.Normal, letterSpacing = 0.25.sp, lineHeight = 26.sp), TextStyleSpec(fontSize = 14.sp, fontWeight = FontWeights.Normal, letterSpacing = 0.15.sp, lineHeight = 22.sp), TextStyleSpec(fontSize = 12.sp, fontWeight = FontWeights.Normal, letterSpacing = 0.4.sp, lineHeight = 16.sp), TextStyleSpec(fontSize = 14.sp, fontWeight = FontWeights.Medium, letterSpacing = 0.15.sp, lineHeight = 20.sp), TextStyleSpec(fontSize = 12.sp, fontWeight = FontWeights.Medium, letterSpacing = 0.4.sp, lineHeight = 16.sp), TextStyleSpec(fontSize = 11.sp, fontWeight = FontWeights.Medium, letterSpacing = 0.5.sp, lineHeight = 16.sp))
}
