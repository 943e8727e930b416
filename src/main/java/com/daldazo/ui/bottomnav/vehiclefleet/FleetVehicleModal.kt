@file:JvmName("FleetVehicleModalFragmentKt")

package com.daldazo.ui.bottomnav.vehiclefleet

import androidx.compose.runtime.Composable
import app.compose.screens3.ComposeScreenContent
import com.daldazo.ui.layer.BottomSheet

@Composable
fun FleetVehicleModal(
    onGotItPressed: () -> Unit,
    onLinkPressed: (String) -> Unit,
    title: String,
    content: String
) {
    // Dismissing the sheet acts like pressing "got it"
    BottomSheet(null, null, false, onGotItPressed, null, null, null, null, false, true, null, null) {
        // The same onGotItPressed goes to the content, so the button and sheet dismissal share one
        // handler.
        ComposeScreenContent(title, content, onLinkPressed, onGotItPressed)
    }
}
