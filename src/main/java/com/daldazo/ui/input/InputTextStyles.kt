/*
 * Builds text field styles from the theme typography and colours the text through
 * semColors.getTextColor by enabled and error state. Both functions are composable because they
 * read VwdTheme.
 */
package com.daldazo.ui.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.VwdTypography
import com.daldazo.ui.vwdHeadFamily

@Composable
fun VwdTypography.getDefaultTextFieldStyle(
    isEnabled: Boolean,
    isError: Boolean
): TextStyle {
    return vwdTitle18Regular.copy(
        color = VwdTheme.semColors.getTextColor(isEnabled, isError)
    )
}

@Composable
fun VwdTypography.getSpacedTextFieldStyle(
    isEnabled: Boolean,
    isError: Boolean
): TextStyle {
    // Unlike the default style, this one is built from scratch with 4 sp letter spacing and the
    // tnum OpenType feature for equal-width digits.
    return TextStyle(
        color = VwdTheme.semColors.getTextColor(isEnabled, isError),
        fontFamily = vwdHeadFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 18.sp,
        lineHeight = 22.sp,
        letterSpacing = 4.sp,
        fontFeatureSettings = "tnum"
    )
}
