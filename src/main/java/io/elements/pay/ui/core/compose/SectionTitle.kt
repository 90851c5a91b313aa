/*
 * Draws a section heading: a full-width row holding one text line read from a string resource. The
 * composable builds a default SectionTitle style object and applies its colors and text settings
 * on top of the theme's h6 typography.
 */
package io.elements.pay.ui.core.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Default heading style, with separate text colors for light and dark system themes.
 */
data class SectionTitle(
    val light: Color = Color.DarkGray,
    val dark: Color = Color.White,
    val fontWeight: FontWeight = FontWeight.Bold,
    val paddingBottom: Dp = 4.dp,
    val letterSpacing: TextUnit = (-0.01).sp,
    val fontSize: TextUnit = 13.sp,
)

@Composable
fun SectionTitle(@StringRes titleText: Int?) {
    val title = SectionTitle()
    /**
     * A null resource id draws nothing, so callers can pass an optional title without checking it
     * first.
     */
    if (titleText == null) return

    /**
     * The row paints the theme background across the full width behind the text.
     */
    Row(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = titleText),
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 4.dp),
            color = if (isSystemInDarkTheme()) title.dark else title.light,

            style = MaterialTheme.typography.h6.copy(
                fontSize = title.fontSize,
                fontWeight = title.fontWeight,
                letterSpacing = title.letterSpacing,
            )
        )

    }


}
