/*
 * Draws a diagnostics section made of a header, a 12 dp gap and a card that holds one clickable
 * row. VehicleDiagnostics lays out the section and passes the state and the callback unchanged to
 * VehicleDiagnosticsItem. The row's leading-icon tint, title color and trailing icon all depend on
 * whether the state is Available. Tapping the row returns the current state to the caller, which
 * decides what happens next. No state is kept here, so everything is recomputed from the passed
 * state on each recomposition.
 */
package com.daldazo.vehiclehealth.screensection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldazo.common.translations.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.vwdHeadFamily
import com.daldazo.ui.card.Card
import com.daldazo.vehiclehealth.viewmodel.VehicleHealthViewModel

/**
 * The modifier parameter goes only to the Card. The outer Column builds its own padding from a
 * fresh Modifier.
 */
@Composable
fun VehicleDiagnostics(
    modifier: Modifier = Modifier,
    remoteDiagnosticState: VehicleHealthViewModel.ViewState.Content.RemoteDiagnosticState,
    alveTraNavigation: (VehicleHealthViewModel.ViewState.Content.RemoteDiagnosticState) -> Unit
) {

    Column(
        modifier = Modifier.padding(
            start = 20.dp,
            top = 24.dp,
            end = 20.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.rvd_section_header_vehicle_diagnostics),
            color = VwdTheme.semColors.foregroundPrimaryVariant,
            fontFamily = vwdHeadFamily,
            style = VwdTheme.typography.vwdTitle18Bold,
        )
        Spacer(modifier = Modifier.height(12.dp))

        // The card holds exactly one item row.
        Card(
            modifier = modifier,
            content = {
                VehicleDiagnosticsItem(
                    remoteDiagnosticState = remoteDiagnosticState,
                    alveTraNavigation = alveTraNavigation
                )
            }
        )
    }
}

/**
 * The row is clickable in every state, so the callback also fires when diagnostics are not
 * Available. The caller must handle those states.
 */
@Composable
fun VehicleDiagnosticsItem(
    modifier: Modifier = Modifier,
    remoteDiagnosticState: VehicleHealthViewModel.ViewState.Content.RemoteDiagnosticState,
    alveTraNavigation: (VehicleHealthViewModel.ViewState.Content.RemoteDiagnosticState) -> Unit
) {
    // Because clickable comes before height and padding, the whole 64 dp row, padding included, is
    // the touch target.
    Row(
        modifier = modifier
            .clickable(onClick = { alveTraNavigation(remoteDiagnosticState) })
            .height(64.dp)
            .padding(
                horizontal = 20.dp,
                vertical = 8.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start

    ) {
        // Any state other than the Available subtype counts as unavailable and gets the subtle
        // colors and the info icon.
        val isAvailable =
            remoteDiagnosticState is VehicleHealthViewModel.ViewState.Content.RemoteDiagnosticState.Available
        val tintColor = if (isAvailable) {
            VwdTheme.semColors.accentSubdued
        } else {
            VwdTheme.semColors.accentSubtle
        }
        // A null contentDescription leaves the icon decorative for accessibility. widthIn and
        // heightIn cap its size at 24 dp, and the end padding separates it from the title.
        Icon(
            painter = painterResource(id = com.daldazo.vehiclehealth.R.drawable.ic_technical_specification_24),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 20.dp)
                .widthIn(max = 24.dp)
                .heightIn(max = 24.dp),
            tint = tintColor
        )
        // weight(1f) gives the title column the remaining width, which pushes the trailing icon to
        // the row's end.
        Column(
            modifier = modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Title
            val textColor = if (isAvailable) {
                VwdTheme.semColors.foregroundPrimaryVariant
            } else {
                VwdTheme.semColors.accentSubtle
            }
            Text(
                text = stringResource(id = R.string.rvd_entry_point_vehicle_diagnostics),
                color = textColor,
                fontFamily = vwdHeadFamily,
                style = VwdTheme.typography.vwdTitle16Regular
            )
        }
        // Chevron when diagnostics are available, info marker otherwise
        val endIcon = if (isAvailable) {
            com.daldazo.vehiclehealth.R.drawable.ic_right_64
        } else {
            com.daldazo.lorvenia.common.resources.R.drawable.ic_info_12
        }
        // Unlike the leading icon, the trailing icon uses accentSubdued in both states.
        Icon(
            painter = painterResource(id = endIcon),
            contentDescription = null,
            tint = VwdTheme.semColors.accentSubdued
        )
    }
}
