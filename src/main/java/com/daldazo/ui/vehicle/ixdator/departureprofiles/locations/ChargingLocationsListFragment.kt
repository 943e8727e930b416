/*
 * Shows the departure profiles' charging locations as a Compose screen. The view model's viewState
 * drives the app bar's loading indicator and the add button, and its locations flow fills the
 * list. Selecting a row or the add button navigates to the location detail through the view
 * model's navigator.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles.locations

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import app.departure.lambdas.ToLocationDetailDirections
import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation
import com.daldazo.lib.ui.fragment.ComposeViewFragment
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.button.ButtonSecondary
import com.daldazo.ui.content.Text
import com.daldazo.ui.s20
import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.LocationsListItemIcons
import com.daldazo.ui.vwdBody16Regular

/**
 * The departure profiles' charging locations (the saved ones with those being added or deleted):
 * a location opens its details, and while fewer than the maximum exist a new one can be added.
 */
class ChargingLocationsListFragment : ComposeViewFragment<ChargingLocationsListViewModel, NavArgs>(
    ComposeViewFragmentComponent.Types(ChargingLocationsListViewModel::class.java, null)
) {
    @Composable
    override fun setupView(model: ChargingLocationsListViewModel, lifecycle: LifecycleOwner) {
        // setupView only hands the model to Content, which holds the whole layout.
        Content(model)
    }

    @Composable
    fun Content(viewModel: ChargingLocationsListViewModel) {
        val state by viewModel.viewState.collectAsState()
        // The list starts empty until the locations flow emits, so the screen draws before any
        // data arrives.
        val locations by viewModel.locations.collectAsState(initial = emptyList())
        VwdTheme {
            Column {
                // The app bar's loading indicator follows state.isLoading, and its navigation icon
                // goes up through the view model's navigator.
                AppBarTop(
                    loading = state.isLoading,
                    onNavigationClick = { viewModel.navigator.up() },
                    title = stringResource(TranslationsR.string.departure_timer_managecharginglocations_subscreen_header),
                )
                Text(
                    text = stringResource(TranslationsR.string.departure_timer_subscreen_managecharginglocations_infotext),
                    modifier = Modifier.padding(s20),
                    style = vwdBody16Regular,
                )
                LazyColumn {
                    // Each row navigates with its id, false and its own pending flag. The add
                    // button passes the new id, true and false.
                    items(locations) { location ->
                        LocationItem(location) { selected ->
                            viewModel.navigator.action(ToLocationDetailDirections(selected.id, false, selected.isPending))
                        }
                    }
                }
                // The add button shows only while the state allows it, and a press does nothing
                // when newLocationId is null.
                if (state.isAddButtonVisible) {
                    ButtonSecondary(
                        text = stringResource(TranslationsR.string.departure_timer_subscreen_managecharginglocations_add_button),
                        modifier = Modifier.padding(s20),
                        onClick = {
                            viewModel.newLocationId?.let { viewModel.navigator.action(ToLocationDetailDirections(it, true, false)) }
                        },
                    )
                }
            }
        }
    }

    /** A location's row: its name and what it does there (charging, climatisation). */
    @Composable
    fun LocationItem(location: DepartureProfileLocation, onSelect: (DepartureProfileLocation) -> Unit) {
        // clickable comes before padding, so the padding lies inside the click area and the whole
        // row reacts to a tap.
        Column(modifier = Modifier.clickable { onSelect(location) }.padding(s20)) {
            Text(text = location.name, style = vwdBody16Regular)
            // Pending locations draw their icons as disabled.
            LocationsListItemIcons(location, isDisabled = location.isPending)
        }
    }
}
