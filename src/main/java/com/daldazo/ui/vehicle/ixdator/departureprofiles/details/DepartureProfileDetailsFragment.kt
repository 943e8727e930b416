package com.daldazo.ui.vehicle.ixdator.departureprofiles.details

import androidx.compose.runtime.collectAsState
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.Weekday
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.dky.plugin.utils.observe
import com.daldazo.ui.vehicle.databinding.FragmentDepartureProfileDetailsBinding
import com.daldazo.ui.vehicle.ixdator.minuteController
import com.daldazo.ui.vehicle.ixdator.setMinuteController

internal class DepartureProfileDetailsFragment :
    ViewFragment<DepartureProfileDetailsViewModel, FragmentDepartureProfileDetailsBinding, DepartureProfileDetailsFragmentArgs>(
        ViewFragmentComponent.Types(
            DepartureProfileDetailsViewModel::class.java,
            FragmentDepartureProfileDetailsBinding::class.java,
            // No args class is passed when the args type is the bare NavArgs interface
            if (DepartureProfileDetailsFragmentArgs::class.java == NavArgs::class.java) null
            else DepartureProfileDetailsFragmentArgs::class.java,
        )
    ) {

    override fun setupView(
        viewModel: DepartureProfileDetailsViewModel,
        binding: FragmentDepartureProfileDetailsBinding,
        lifecycle: LifecycleOwner,
    ) {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is never touched after teardown.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState -> binding.onViewStateChanged(viewState) }
        // Must run before getMinuteController below, which reads back the controller installed
        // here to attach the time listener.
        binding.timePicker.view.setMinuteController(5)
        binding.timePicker.setHourFormat()
        with(binding.layoutWeekdays) {
            // Each button reports only its own weekday; the view model works out the resulting
            // selection.
            ctaMonday.setOnClickListener { viewModel.onChangeWeekday(Weekday.Monday) }
            ctaTuesday.setOnClickListener { viewModel.onChangeWeekday(Weekday.Tuesday) }
            ctaWednesday.setOnClickListener { viewModel.onChangeWeekday(Weekday.Wednesday) }
            ctaThursday.setOnClickListener { viewModel.onChangeWeekday(Weekday.Thursday) }
            ctaFriday.setOnClickListener { viewModel.onChangeWeekday(Weekday.Friday) }
            ctaSaturday.setOnClickListener { viewModel.onChangeWeekday(Weekday.Saturday) }
            ctaSunday.setOnClickListener { viewModel.onChangeWeekday(Weekday.Sunday) }
        }
        binding.toolbar.setOnCancelClickListener { viewModel.onCancelTap() }
        binding.toolbar.setOnSaveClickListener { viewModel.onSaveTap() }
        // The navigation icon and cancel both go to onCancelTap, so leaving either way discards
        // edits in the same way.
        binding.toolbar.setOnNavigationClickListener { viewModel.onCancelTap() }
        // The repeat button confirms the current selection rather than changing a weekday.
        binding.ctaRepeat.setOnClickListener { viewModel.onConfirmSelection() }
        binding.timePicker.view.minuteController.setOnTimeChangedListener { minutes -> viewModel.onTimeChange(minutes) }
        // collectAsState makes the locations content recompose whenever chargingLocation emits a
        // new value.
        binding.locations.setContent {
            Locations(
                favoritesList = viewModel.favoritesList,
                nearbyList = viewModel.nearbyList,
                onSelectFavoriteLocation = viewModel::onSelectLocation,
                onViewChargingLocations = viewModel::onViewChargingLocationsList,
                selectedChargingLocation = viewModel.chargingLocation.collectAsState().value,
            )
        }
    }
}
