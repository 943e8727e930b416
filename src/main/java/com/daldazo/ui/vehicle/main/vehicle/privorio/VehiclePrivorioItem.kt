package com.daldazo.ui.vehicle.main.vehicle.privorio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.ui.card.Card
import com.daldazo.ui.vehicle.R
import com.daldazo.ui.vehicle.main.composable.VehicleFeatureMenuItem

import kotlinx.coroutines.launch

@Composable
fun VehiclePrivorioItem(
    modifier: Modifier = Modifier,
    onItemPressed: suspend () -> Unit
) {
    // onItemPressed suspends but onClick cannot, so each press launches here; pending work is
    // cancelled when the card leaves composition.
    val coroutineScope = rememberCoroutineScope()
    Card(
        modifier = modifier
    ) {
        VehiclePrivorioItemContent(
            onClick = {
                coroutineScope.launch {
                    onItemPressed()
                }
            }
        )
    }
}

/**
 * The card's single row: the privorio icon and label as a compact feature menu item, clickable as
 * a whole, inset 16dp at the start and 20dp at the end.
 */
@Composable
private fun VehiclePrivorioItemContent(onClick: () -> Unit) {
    VehicleFeatureMenuItem(
        iconPainter = painterResource(R.drawable.ic_privorio_32),
        title = stringResource(TranslationsR.string.common_privorio),
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(start = 16.dp, end = 20.dp),
        compact = true,
    )
}
