/*
 * Shows a remaining time as one large number followed by a smaller unit label, with a caption line
 * beneath. The number, a narrow spacer and the unit are styled runs inside one annotated string,
 * so they sit on a shared baseline in a single Text.
 */
package com.daldazo.ui.vehicle.clima.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.daldazo.common.translations.R
import com.daldazo.ui.vehicle.main.composable.asFixedTextUnit
import com.daldazo.lorvenia.resources.theme.VwdTheme

@Composable
fun BigTimeRemainingText(modifier: Modifier = Modifier, minutes: Int) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val biggerStyle = VwdTheme.typography.vwdHead16Light.copy(
            color = VwdTheme.colors.ventilationModalTextActive,
            fontSize = asFixedTextUnit(64)
        )
        val smallerStyle = VwdTheme.typography.vwdHead20Regular.copy(
            color = VwdTheme.colors.ventilationModalTextActive
        )
        // For minutes = 15 this renders "15", an 8 sp space and the unit text. The caller's
        // modifier is applied to this Text only, not to the Column.
        Text(buildAnnotatedString {
            withStyle(biggerStyle.toSpanStyle()) {
                append(minutes.toString())
            }
            // The 8 sp size keeps the gap between number and unit narrow, independent of the
            // 64-size number style.
            withStyle(SpanStyle(fontSize = 8.sp)) {
                append(" ")
            }
            withStyle(smallerStyle.toSpanStyle()) {
                append(stringResource(R.string.common_min))
            }
        }, modifier = modifier)
        // Centring this caption overrides the Column's Start alignment for this child alone.
        Text(
            text = stringResource(id = R.string.common_remaining_time),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = VwdTheme.colors.onSurfaceSecondary,
            style = VwdTheme.typography.vwdHead16Regular
        )
    }
}
