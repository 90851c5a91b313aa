package io.elements.pay.ui.core.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Style values for a section heading. The composable picks dark or light by the system theme, not
 * by the Material colors; paddingBottom is never read there.
 */
data class SectionTitle(
    val light: Color = Color.DarkGray,
    val dark: Color = Color.White,
    val fontWeight: FontWeight = FontWeight.Bold,
    val paddingBottom: Dp = 4.dp,
    val letterSpacing: TextUnit = (-0.01).sp,
    val fontSize: TextUnit = 13.sp,
)
