package com.daldazo.ui.vehicle.main.vehicle.privorio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.daldazo.ui.card.Card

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
