/*
 * Shows a one-line outside-temperature label built from a weather status: a city name (or a
 * placeholder text) followed by the temperature and a Celsius unit string. Only the Default status
 * is drawn. Any other status, and null, returns before anything is emitted. If the device location
 * was used, a tinted info icon follows the text and sends taps to the optional callback. Test tags
 * on the text and the icon let UI tests find each one.
 */
package com.daldazo.ui.vehicle.outsidetemperature

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldazo.common.translations.R
import com.daldazo.domain.vehicle.clima.GetWeatherStatusUseCase.WeatherStatus
import com.daldazo.lorvenia.resources.theme.VwdTheme

const val OUTSIDE_TEMPERATURE_TAG = "outsideTemperature"
const val OUTSIDE_TEMPERATURE_INFO_TAG = "outsideTemperatureInfo"

@Composable
fun OutsideTemperature(
    weatherStatus: WeatherStatus?,
    modifier: Modifier = Modifier,
    onInfoIconClick: (() -> Unit)? = {},
) {
    // The as? cast yields null for a null status or any other WeatherStatus subtype, and the elvis
    // return then leaves the composable without emitting even the Row.
    val outsideTemperatureWeatherStatus: WeatherStatus.Default =
        weatherStatus as? WeatherStatus.Default ?: return
    Row(modifier = modifier, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        val cityName = outsideTemperatureWeatherStatus.city
        val unit = stringResource(R.string.common_unit_temperature_degree_celsius)
        // Whole-number temperatures are shown without a fractional part
        val temperatureValue = with(outsideTemperatureWeatherStatus.temperature) {
            // A remainder of zero means the float holds a whole number: 21.0f becomes "21", while
            // 21.5f keeps its toString form "21.5".
            if (this % 1 == 0.0f) return@with this.toInt().toString()
            return@with this.toString()
        }
        // A city that is empty or only whitespace falls back to the placeholder joined by a space
        // instead of a colon, e.g. "Berlin" with 21.0f gives "Berlin: 21" followed directly by the
        // unit string.
        val temperature = if (cityName.isNotBlank()) {
            "$cityName: $temperatureValue$unit"
        } else {
            "${stringResource(R.string.common_vehicle_temperature_location_placeholder)} $temperatureValue$unit"
        }
        // The caller's modifier is applied to the Row only.
        Text(
            modifier = Modifier.testTag(OUTSIDE_TEMPERATURE_TAG),
            text = temperature,
            style = VwdTheme.typography.vwdText14Regular,
            color = VwdTheme.colors.onSurfaceSecondary,
        )
        // The icon is only drawn when the temperature came from the device location, so the info
        // callback can only fire in that case.
        if (outsideTemperatureWeatherStatus.deviceLocationUsed) {
            Image(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .clickable { onInfoIconClick?.invoke() }
                    .testTag(OUTSIDE_TEMPERATURE_INFO_TAG),
                painter = painterResource(id = com.daldazo.lorvenia.common.resources.R.drawable.ic_info_12),
                colorFilter = ColorFilter.tint(VwdTheme.colors.secondary),
                contentDescription = null
            )
        }
    }
}
