/*
 * Binds the departure-profile detail screen to its view model. setupView attaches listeners to the
 * seven weekday buttons, the repeat switch, the toolbar actions and the time picker, and each
 * listener only forwards to a view model method. The view model's viewState flow feeds
 * onViewStateChanged, which rewrites every widget from that state. The locations section is a
 * Compose view that reads the same viewState plus the locations flow, so user input leaves through
 * view model calls and returns only as new state.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles.details

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.dky.plugin.utils.observe
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.vehicle.databinding.FragmentDepartureProfileDetailsBinding
import com.daldazo.ui.vehicle.ixdator.minuteController
import com.daldazo.ui.vehicle.ixdator.setMinuteController

/**
 * The condition inside Types is false here, because the args class is not the NavArgs interface
 * itself, so DepartureProfileDetailsFragmentArgs is passed as the args type.
 */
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
        // Each emitted state rewrites the time, weekday, repeat and toolbar widgets through
        // onViewStateChanged, and the subscription is tied to viewLifecycleOwner rather than to
        // the lifecycle parameter.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState -> binding.onViewStateChanged(viewState) }
        // Called before the lines below that read minuteController on the picker view.
        binding.timePicker.view.setMinuteController(5)
        binding.timePicker.setHourFormat()
        // A weekday button only reports the press; its selected look is set afterwards from the
        // state, not toggled here.
        with(binding.layoutWeekdays) {
            ctaMonday.setOnClickListener { viewModel.onMondayPressed() }
            ctaTuesday.setOnClickListener { viewModel.onTuesdayPressed() }
            ctaWednesday.setOnClickListener { viewModel.onWednesdayPressed() }
            ctaThursday.setOnClickListener { viewModel.onThursdayPressed() }
            ctaFriday.setOnClickListener { viewModel.onFridayPressed() }
            ctaSaturday.setOnClickListener { viewModel.onSaturdayPressed() }
            ctaSunday.setOnClickListener { viewModel.onSundayPressed() }
        }
        binding.toolbar.setOnCancelClickListener { viewModel.onCancelPressed() }
        binding.toolbar.setOnSaveClickListener { viewModel.onSavePressed() }
        binding.toolbar.setOnNavigationClickListener { viewModel.onUpPressed() }
        // The repeat switch toggles repeating; the view model refuses to turn it off for several days.
        binding.ctaRepeat.setOnClickListener { viewModel.onRepeatPressed() }
        // Picker edits go to the view model, and onViewStateChanged then sets the picker again
        // from the resulting state.
        binding.timePicker.view.minuteController.setOnTimeChangedListener(viewModel::onTimeChanged)
        // The locations recompose with each view state (selection, pending) and each profiles update.
        binding.locations.setContent {
            VwdTheme {
                // collectAsState needs a start value, so the view model's default state fills the
                // first frame until viewState emits.
                val state by viewModel.viewState.collectAsState(viewModel.getDefaultViewState())
                // Starts as an empty list, and orEmpty below also turns a null emission into an
                // empty list.
                val locations by viewModel.locations.collectAsState(emptyList())
                DepartureProfileDetailsLocationsView(
                    locations.orEmpty(),
                    state.selectedLocationId,
                    viewModel::onSelectLocation,
                    viewModel::onManageLocationsClicked,
                    state.isPending,
                )
            }
        }
    }

    /** Shows the edited timer: time, weekdays, repeat, and the toolbar's edit, save and progress states. */
    private fun FragmentDepartureProfileDetailsBinding.onViewStateChanged(state: DepartureProfileDetailsViewState) {
        timePicker.view.hour = state.hour
        // The hour is set on the picker view directly, but the minute only through its minute
        // controller.
        timePicker.view.minuteController.setMinute(state.minute)
        with(layoutWeekdays) {
            ctaMonday.isSelected = state.weekdaySelection.isMondayEnabled
            ctaTuesday.isSelected = state.weekdaySelection.isTuesdayEnabled
            ctaWednesday.isSelected = state.weekdaySelection.isWednesdayEnabled
            ctaThursday.isSelected = state.weekdaySelection.isThursdayEnabled
            ctaFriday.isSelected = state.weekdaySelection.isFridayEnabled
            ctaSaturday.isSelected = state.weekdaySelection.isSaturdayEnabled
            ctaSunday.isSelected = state.weekdaySelection.isSundayEnabled
        }
        ctaRepeat.isChecked = state.isRepeatEnabled
        toolbar.setEditModeEnabled(state.isInEditMode)
        toolbar.setSaveButtonEnabled(state.isSaveEnabled)
        toolbar.progressVisibility(state.isLoadingVisible)
    }
}
