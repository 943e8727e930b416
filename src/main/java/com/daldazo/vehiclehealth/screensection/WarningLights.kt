/*
 * Renders the vehicle-health warning-light section as one padded WarningCard, either a placeholder
 * or a populated card. WarningLights counts the active lights. That count picks the heading
 * through getWarningLightTitle and sets the card's error state. getWarningLightSubtitle builds a
 * sync-time line from the car's captured timestamp. Both helpers read string resources or the
 * composition's context, so they must run during composition.
 */
package com.daldazo.vehiclehealth.screensection

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldazo.common.translations.R
import com.daldazo.domain.models.vehiclehealth.VehicleHealth
import com.daldazo.domain.models.vehiclehealth.VehicleHealthWarningLightsState
import com.daldazo.lib.ui.utils.date.DateFormatter
import java.time.Instant

@Composable
fun WarningLights(vehicleHealth: VehicleHealth, isConsentGranted: Boolean) {
    val itemModifier = Modifier
        .padding(start = 20.dp, end = 20.dp, top = 32.dp)
    Box(
        modifier = itemModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        val warningLights = vehicleHealth.warningLights
        // With no warning-light data, an untitled placeholder card is shown without dividers,
        // whatever consent the caller gave.
        if (warningLights == null) {
            WarningCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("noWarningsAvailable"),
                title = "",
                subtitle = null,
                hasError = false,
                warnings = null,
                showDivider = false,
            )
        } else {
            // Only lights in the Active state count. For example, three lights with one Active
            // give a count of 1, so the card gets the issues-found title and the error state. A
            // non-empty list with zero active lights still shows every light, under the no-issues
            // title.
            val activeWarningLightsCount = warningLights
                .count { it.state == VehicleHealthWarningLightsState.Active }
            WarningCard(
                modifier = Modifier.fillMaxWidth(),
                title = getWarningLightTitle(activeWarningLightsCount),
                subtitle = getWarningLightSubtitle(vehicleHealth.carCapturedTimestamp),
                hasError = activeWarningLightsCount > 0,
                warnings = warningLights,
                showDivider = isConsentGranted,
            )
        }
    }
}

@Composable
private fun getWarningLightTitle(activeWarningLightsCount: Int) =
    if (activeWarningLightsCount > 0) {
        stringResource(R.string.screen_vehiclehealth_overview_issues_found_generic)
    } else {
        stringResource(R.string.screen_vehiclehealth_overview_no_issues)
    }

@Composable
fun getWarningLightSubtitle(carCapturedTimestamp: Instant?): String? {
    // A missing timestamp gives no subtitle at all, not an empty string, so the card receives
    // null.
    return if (carCapturedTimestamp == null) {
        null
    } else {
        val formatter = DateFormatter.get(LocalContext.current)
        val timestamp = formatter.simpleFormat(carCapturedTimestamp)
        "${stringResource(R.string.vehiclescreen_synchronised_text)} $timestamp"
    }
}
