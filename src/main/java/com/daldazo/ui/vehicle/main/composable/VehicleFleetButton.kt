/*
 * Renders a text button whose label comes from a string resource, with a 12dp info icon after the
 * text and the 14 regular label style. A tap goes straight to the caller's callback, and the
 * caller's modifier controls placement.
 */
package com.daldazo.ui.vehicle.main.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.daldazo.common.translations.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.TextButton
import com.daldazo.ui.button.icon.TrailingIcon
import com.daldazo.lorvenia.common.resources.R as CommonResourceR

/**
 * The composable holds no state, so each recomposition simply rebuilds the button from its
 * arguments.
 */
@Composable
internal fun VehicleFleetButton(
    modifier: Modifier = Modifier,
    onFleetVehicleClicked: () -> Unit,
) {
    TextButton(
        text = stringResource(id = R.string.vehiclescreen_fleet_vehicle_link),
        modifier = modifier,
        style = VwdTheme.typography.vwdLabel14Regular,
        trailingIcon = TrailingIcon(
            iconPainter = painterResource(id = CommonResourceR.drawable.ic_info_12),
        ),
        onClick = onFleetVehicleClicked
    )
}
