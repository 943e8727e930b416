/*
 * Provides the shared center-slot texts for climate tiles. One is a temperature with an optional
 * smaller suffix whose font size follows the screen width, and the other is a minutes countdown
 * with a localized unit.
 */
package com.daldazo.ui.vehicle.main.composable.climate

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.daldazo.common.translations.R
import com.daldazo.domain.models.climate.TemperatureRepresentation
import com.daldazo.ui.vehicle.main.composable.CenterTileText
import com.daldazo.ui.vehicle.main.composable.CenterTileTextWithSuffix
import com.daldazo.lorvenia.resources.theme.VwdTheme

@Composable
fun TemperatureText(temperature: TemperatureRepresentation, colorAmber: Color) {

    // Emits the number and the suffix as siblings without a container of its own, so the caller's
    // slot layout arranges them.
    CenterTileText(
        modifier = Modifier.testTag("temperatureText"),
        text = temperature.temperatureString,
        color = colorAmber
    )

    temperature.suffix?.let { degree ->
        Text(
            modifier = Modifier.testTag("temperatureSuffixText"),
            text = degree,
            color = colorAmber,
            fontSize = getDegreeSize(),
            style = VwdTheme.typography.vwdHead16Light,
        )
    }

}

// Smaller suffix font on narrow screens
@Composable
private fun getDegreeSize(): TextUnit {
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // A width of 330 dp gives 20 sp, 360 dp gives 22 sp, and 375 dp or wider gives 26 sp, because
    // both bounds are exclusive.
    return when {
        screenWidthDp < 340 -> 20.sp

        screenWidthDp < 375 -> 22.sp

        else -> 26.sp
    }
}


@Composable
fun TimeRemainingCenterText(modifier: Modifier = Modifier, minutes: Int, colorAmber: Color) {
    // Minutes are printed as they are, so 15 shows "15" followed by the localized minutes suffix.
    CenterTileTextWithSuffix(
        modifier,
        minutes.toString(),
        stringResource(id = R.string.common_min),
        color = colorAmber
    )
}
