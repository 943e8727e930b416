/*
 * Shows a selectable list of max charging current options: the first overload observes the view
 * model's item LiveData and forwards its events, while the second builds the title and back icon
 * and hands everything to the shared content composable.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles.maxchargingcurrent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import com.daldazo.common.translations.R
import com.daldazo.domain.models.charging.MaxChargingCurrent
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.vehicle.maxchargingcurrent.MaxChargingCurrentContent

@Composable
fun MaxChargingCurrentScreen(viewModel: MaxChargingCurrentViewModel) {
    // Starts as an empty list until the LiveData emits, and recomposes on each new list.
    val items = viewModel.maxChargingItems.observeAsState(emptyList()).value

    MaxChargingCurrentScreen(
        items = items,
        onUpPressed = viewModel::onUpPressed,
        onItemPressed = viewModel::onItemPressed,
    )
}

@Composable
fun MaxChargingCurrentScreen(
    items: List<MaxChargingCurrent>,
    onUpPressed: () -> Unit,
    onItemPressed: (MaxChargingCurrent) -> Unit,
) {
    val title = stringResource(id = R.string.maxchargingcurrent_subscreen_header)
    // A single back-arrow item whose click runs onUpPressed, passed down from the view model
    // overload.
    val leadingItems = listOf(
        LeadingMenuItem.LeadingIcon(
            iconRes = com.daldazo.lorvenia.common.resources.R.drawable.ic_arrow_back_24,
            onLeadingIconClick = onUpPressed,
            leadingIconTag = "maxChargingCurrentBack",
        ),
    )

    MaxChargingCurrentContent(
        title = title,
        leadingItems = leadingItems,
        items = items,
        onItemPressed = onItemPressed,
    )
}
