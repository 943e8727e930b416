/*
 * Shows the mobile online services of a SeldeLiaViewState as a vertical, lazily built list. Each
 * entry becomes one ServiceItemView, with a thin divider between neighbouring rows. The screen
 * keeps no state of its own: each change a row reports goes straight to the caller's
 * onItemChanged, and the caller must supply a new state for the list to change. A preview
 * composable renders it with a fixed sample state inside VwdTheme.
 */
package com.daldazo.ui.vehicle.seldelia.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.vehicle.seldelia.MobileOnlineServiceItem
import com.daldazo.ui.vehicle.seldelia.SeldeLiaViewState

/**
 * The caller owns the state and decides what a reported Capability change does; this function only
 * draws the rows and forwards the callback.
 */
@Composable
public fun MobileOnlineServiceScreen(
    state: SeldeLiaViewState,
    onItemChanged: (Capability) -> Unit,
) {
    // Padding comes before background in the modifier chain, so the background colour fills only
    // the area inside the horizontal padding, not the side strips. The semantics description gives
    // tests and accessibility tools a fixed handle on the screen.
    Column(
        modifier = Modifier
            .padding(horizontal = VwdTheme.dimensions.defaultPadding)
            .background(color = VwdTheme.semColors.backgroundPrimary)
            .semantics { contentDescription = "mobileOnlineServiceScreen" },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When serviceItems is null, the column stays empty. An empty list gives a LazyColumn with
        // no rows.
        state.serviceItems?.also { serviceItems ->
            LazyColumn {
                // itemsIndexed supplies the position that the divider check below needs, and rows
                // are composed only as they scroll into view.
                itemsIndexed(serviceItems) { index, item ->
                    ServiceItemView(item, onItemChanged)
                    // Divider between items, none after the last one
                    if (index < serviceItems.size - 1) {
                        // With five items, indices 0 to 3 pass the check against size - 1 = 4, so
                        // four dividers are drawn.
                        HorizontalDivider(
                            modifier = Modifier.fillMaxWidth(),
                            thickness = 1.dp,
                            color = VwdTheme.semColors.linePrimary
                        )
                    }
                }
            }
        }
    }
}

/**
 * An opaque white background lets the screen show in the preview without a device theme.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
public fun SeldeLiaViewStateViewPreview() {
    // VwdTheme wraps the screen because its dimensions and colours are read while composing.
    VwdTheme {
        MobileOnlineServiceScreen(state = previewState, onItemChanged = {})
    }
}

/**
 * Because this is a getter, not a stored value, every access builds a fresh state. It holds five
 * sample items that mix null and non-null third texts and different flag combinations.
 */
internal val previewState: SeldeLiaViewState
    get() = SeldeLiaViewState(
        false,
        "Activate or deactivate your mobile online services here. Please note that only activated services can be used in your vehicle.",
        listOf(
            MobileOnlineServiceItem(
                Capability.Climatisation,
                "Battery Care Mode",
                "Automatically set the target charge level to a battery-friendly amount. Does not apply to charging for departure times.",
                "Your contract has expired and can be renewed in the Nimbus Drive shop.",
                true,
                false,
                true,
                "testTag"
            ),
            MobileOnlineServiceItem(
                Capability.VelraRel,
                "Departure times",
                "Set automatic charging and air conditioning via the app",
                "You have no active contracts for mobile online services.",
                false,
                false,
                true,
                "testTag"
            ),
            MobileOnlineServiceItem(
                Capability.Charging,
                "Charging",
                "Control charging via the app",
                null,
                true,
                true,
                false,
                "testTag"
            ),
            MobileOnlineServiceItem(
                Capability.Climatisation,
                "Air Conditioning",
                "Control air conditioning via the app",
                null,
                false,
                true,
                false,
                "testTag"
            ),
            MobileOnlineServiceItem(
                Capability.PredictiveWakeUpConsent,
                "Infotainment system automatic quick start",
                "The infotainment system starts automatically based on individual usage routines (requires \"Optimised battery use\" to be activated and consent in vehicle consent management).",
                null,
                false,
                true,
                false,
                "testTag"
            )
        )
    )
