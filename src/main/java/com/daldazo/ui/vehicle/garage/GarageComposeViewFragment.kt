/*
 * Renders the garage list in Compose from the view model's vehicle list, loading flag and
 * swiped-open row, together with the selected vehicle from SelectedVehicleRepository. Each
 * composition maps the vehicles to rows with GarageMapper and pins the one whose VIN is current.
 * Every list gesture is wired to a GarageViewModel method.
 */
package com.daldazo.ui.vehicle.garage

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.lib.ui.fragment.ComposeViewFragment
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent
import com.daldazo.ui.VwdTheme
import org.koin.android.ext.android.inject

/**
 * The garage: the user's vehicles as GarageScreen lists them (mapped by [GarageMapper], the
 * selected one pinned), a pull refreshes them, a tap selects the vehicle, a swipe leads to deleting
 * it and the button to connecting another.
 */
class GarageFragment : ComposeViewFragment<GarageViewModel, NavArgs>(
    ComposeViewFragmentComponent.Types(GarageViewModel::class.java, null)
) {

    private val garageMapper: GarageMapper by inject()
    private val selectedVehicleRepository: SelectedVehicleRepository by inject()

    @Composable
    override fun setupView(model: GarageViewModel, lifecycle: LifecycleOwner) {
        // The list is empty until the view model posts its first result; the loading flag starts
        // as true, so the progress indicator shows in the meantime.
        val vehicles by model.vehicleList.observeAsState(emptyList())
        val loading by model.loadingFlow.collectAsState()
        val revealedItemId by model.revealedItemId.collectAsState()
        val selectedVehicle by selectedVehicleRepository.vehicleFlow.collectAsState(null)
        // This is written during composition so that the view model knows the selected VIN. It
        // stays null until the repository flow emits, and while it is null no row is pinned.
        model.currentVin = selectedVehicle?.vin
        VwdTheme {
            GarageScreen(
                garageItems = garageMapper.domainToListItems(vehicles, model.currentVin),
                showProgress = loading,
                tag = revealedItemId,
                listState = rememberLazyListState(),
                onUpPressed = model::onUpPressed,
                onPullToRefresh = model::onPullToRefresh,
                resetItemsSwipeState = model::resetItemsSwipeState,
                revealItem = model::revealItem,
                onItemSelected = model::onItemSelected,
                onDeleteVehicle = model::onDeleteVehicle,
                onConnectVehiclePressed = model::onConnectVehiclePressed,
            )
        }
    }
}
