/*
 * Shows a scrollable bottom sheet whose body ComposeScreenContent builds from the title, the
 * content text and the link and "got it" callbacks.
 */
@file:JvmName("FleetVehicleModalFragmentKt")

package com.daldazo.ui.bottomnav.vehiclefleet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.compose.screens3.ComposeScreenContent
import com.daldazo.ui.layer.BottomSheet

/**
 * Casting the body to a ColumnScope extension lambda lets it run with the sheet's own scope as
 * receiver.
 */
@Composable
fun FleetVehicleModal(
    onGotItPressed: () -> Unit,
    onLinkPressed: (String) -> Unit,
    title: String,
    content: String
) {
    // Dismissing the sheet acts like pressing "got it"
    BottomSheet(onDismiss = onGotItPressed, isScrollable = true) {
        (ComposeScreenContent(4, title, onLinkPressed, content, onGotItPressed) as @Composable ColumnScope.() -> Unit)
            .invoke(this)
    }
}
