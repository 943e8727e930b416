/*
 * Builds the scrollable vehicle health content as one column of distance rows, each separated by
 * an inset divider, followed by optional warning lights, an optional diagnostics section and
 * closing legal text. Oil service and AdBlue rows appear only when their values are non-null, and
 * each brings its own divider. The optional remote diagnostic state and its navigation callback
 * are passed through unchanged to the diagnostics section. Exported tags let UI tests find each
 * distance row.
 */
package com.daldazo.vehiclehealth.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daldazo.common.translations.R
import com.daldazo.domain.models.vehiclehealth.VehicleHealth
import com.daldazo.vehiclehealth.getDistanceText
import com.daldazo.vehiclehealth.screensection.LegalText
import com.daldazo.vehiclehealth.screensection.VehicleDiagnostics
import com.daldazo.vehiclehealth.screensection.VehicleHealthTwoLineItem
import com.daldazo.vehiclehealth.screensection.WarningLights
import com.daldazo.vehiclehealth.viewmodel.VehicleHealthViewModel.ViewState.Content.RemoteDiagnosticState
import com.daldazo.lorvenia.resources.theme.VwdTheme

@Composable
internal fun ContentScreen(
    vehicleHealth: VehicleHealth,
    isOverviewCapable: Boolean,
    showWarningLights: Boolean,
    isWarnIcon: Boolean,
    alveTraState: RemoteDiagnosticState?,
    alveTraNavigation: (RemoteDiagnosticState) -> Unit,
) {
    // The scroll modifier comes before the padding, so the 20dp top gap is part of the scrolled
    // content and scrolls away with it.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(top = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Unlike the rows below, this value is passed as the result of getDistanceText instead of
        // as a lambda that emits Text.
        VehicleHealthTwoLineItem(
            Modifier.testTag(TOTAL_DISTANCE_TAG),
            stringResource(R.string.screen_vehiclehealth_subhead_totaldistance),
            getDistanceText(vehicleHealth.currentMileage, vehicleHealth.unit)
        )
        HealthDivider()
        VehicleHealthTwoLineItem(
            Modifier.testTag(NEXT_INSPECTION_TAG),
            stringResource(R.string.screen_vehiclehealth_subhead_nextinspection),
            { Text(getDistanceText(vehicleHealth.nextInspectionDistance, vehicleHealth.unit)) }
        )

        // Oil service and AdBlue are hidden when unavailable
        vehicleHealth.nextOilServiceDistance?.let {
            // The divider sits inside the null check, so a hidden row leaves no separator behind.
            HealthDivider()
            VehicleHealthTwoLineItem(
                Modifier.testTag(OIL_SERVICE_TAG),
                stringResource(R.string.screen_vehiclehealth_subhead_oil_service),
                { Text(getDistanceText(vehicleHealth.nextOilServiceDistance, vehicleHealth.unit)) }
            )
        }
        vehicleHealth.adBlueRange?.let {
            HealthDivider()
            VehicleHealthTwoLineItem(
                Modifier.testTag(AD_BLUE_TAG),
                stringResource(R.string.screen_vehiclehealth_subhead_adblue_level),
                { Text(getDistanceText(vehicleHealth.adBlueRange, vehicleHealth.unit)) }
            )
        }
        // LegalText at the end receives the same flag, so it can reflect whether this section was
        // shown.
        if (showWarningLights) {
            WarningLights(vehicleHealth, isWarnIcon)
        }
        // The diagnostics section appears only when a state exists. The same state is handed back
        // through alveTraNavigation.
        alveTraState?.let {
            // The state given to VehicleDiagnostics is the non-null value checked just above.
            VehicleDiagnostics(
                remoteDiagnosticState = it,
                alveTraNavigation = alveTraNavigation
            )
        }

        // This is always rendered last, whichever optional sections above were shown.
        LegalText(isOverviewCapable, showWarningLights, vehicleHealth.carCapturedMaintenanceTimestamp)
    }
}

@Composable
fun HealthDivider() {
    // The divider is inset 20dp on each side, with its thickness and colour taken from VwdTheme.
    HorizontalDivider(
        modifier = Modifier.padding(start = 20.dp, end = 20.dp),
        thickness = VwdTheme.dimensions.separatorHorizontalHeight,
        color = VwdTheme.colors.separator,
    )
}

/**
 * These tags are applied through testTag; the oil service and AdBlue tags only exist in the tree
 * when their values are non-null.
 */
const val TOTAL_DISTANCE_TAG = "totalDistance"
const val NEXT_INSPECTION_TAG = "nextInspection"
const val OIL_SERVICE_TAG = "oilService"
const val AD_BLUE_TAG = "adBlue"
