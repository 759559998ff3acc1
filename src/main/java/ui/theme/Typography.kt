package ui.theme

import androidx.compose.ui.text.TextStyle

import androidx.compose.material3.Typography as TypeScale

import androidx.compose.ui.text.font.FontWeight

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
    val typography = TypeScale(TextStyle(fontSize = 57.sp, fontWeight = FontWeight.Normal, letterSpacing = (-0.25).sp, lineHeight = 64.sp), TextStyle(fontSize = 45.sp, fontWeight = FontWeight.Normal, lineHeight = 52.sp), TextStyle(fontSize = 36.sp, fontWeight = FontWeight.Normal, lineHeight = 44.sp), TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Bold, lineHeight = 40.sp), TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold, lineHeight = 36.sp), TextStyle(fontSize = 24.sp, fontWeight = FontWeight.SemiBold, lineHeight = 32.sp), TextStyle(fontSize = 22.sp, fontWeight = FontWeight.SemiBold, letterSpacing = (-0.5).sp, lineHeight = 30.sp), TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, letterSpacing = 0.1.sp, lineHeight = 22.sp), TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, letterSpacing = 0.1.sp, lineHeight = 20.sp), TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.25.sp, lineHeight = 26.sp), TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.15.sp, lineHeight = 22.sp), TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.4.sp, lineHeight = 16.sp), TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, letterSpacing = 0.15.sp, lineHeight = 20.sp), TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, letterSpacing = 0.4.sp, lineHeight = 16.sp), TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Medium, letterSpacing = 0.5.sp, lineHeight = 16.sp))
}
