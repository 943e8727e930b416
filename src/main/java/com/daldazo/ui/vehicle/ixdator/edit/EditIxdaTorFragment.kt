package com.daldazo.ui.vehicle.ixdator.edit

import androidx.lifecycle.LifecycleOwner
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.dky.plugin.utils.observe
import com.daldazo.ui.vehicle.databinding.FragmentEditIxdaTorBinding
import com.daldazo.ui.vehicle.ixdator.minuteController
import com.daldazo.ui.vehicle.ixdator.setMinuteController

class EditIxdaTorFragment(
) : ViewFragment<EditIxdaTorViewModel, FragmentEditIxdaTorBinding, EditIxdaTorFragmentArgs>(
    ViewFragmentComponent.Types(
        EditIxdaTorViewModel::class.java,
        FragmentEditIxdaTorBinding::class.java,
        EditIxdaTorFragmentArgs::class.java
    )
) {

    /**
     * Click listeners are wired before the observers, so any state emitted on subscription finds
     * every control already hooked up.
     */
    override fun setupView(
        viewModel: EditIxdaTorViewModel,
        binding: FragmentEditIxdaTorBinding,
        lifecycle: LifecycleOwner
    ) {
        // Installs the minute controller that line 67 reads back with getMinuteController, so this
        // call must run before the time-changed listener is attached.
        binding.timePicker.view.setMinuteController(5)
        binding.timePicker.setHourFormat()

        binding.layoutWeekdays.ctaMonday.setOnClickListener {
            viewModel.onMondayClick()
        }
        binding.layoutWeekdays.ctaTuesday.setOnClickListener {
            viewModel.onTuesdayClick()
        }
        binding.layoutWeekdays.ctaWednesday.setOnClickListener {
            viewModel.onWednesdayClick()
        }
        binding.layoutWeekdays.ctaThursday.setOnClickListener {
            viewModel.onThursdayClick()
        }
        binding.layoutWeekdays.ctaFriday.setOnClickListener {
            viewModel.onFridayClick()
        }
        binding.layoutWeekdays.ctaSaturday.setOnClickListener {
            viewModel.onSaturdayClick()
        }
        binding.layoutWeekdays.ctaSunday.setOnClickListener {
            viewModel.onSundayClick()
        }
        binding.toolbar.setOnCancelClickListener {
            viewModel.onCancelClick()
        }
        binding.toolbar.setOnSaveClickListener {
            viewModel.onSaveClick()
        }
        binding.toolbar.setOnNavigationClickListener {
            viewModel.onHistoryBackClick()
        }
        binding.ctaRepeat.setOnClickListener {
            viewModel.onRepeatClick()
        }
        binding.ctaClima.setOnClickListener {
            viewModel.onClimaClick()
        }
        // This uses the controller installed at line 28. Moving this line above that call would
        // attach the listener to something else.
        binding.timePicker.view.minuteController.setOnTimeChangedListener(viewModel::onTimeChanged)
        binding.ctaCharging.setOnClickListener {
            viewModel.onChargingClick()
        }
        binding.layoutPreferredTimes.setOnClickListener {
            viewModel.onPreferredTimeIntervalClicked()
        }
        // Only Update changes the view. Invalid and Idle leave the toolbar title as it was last
        // set.
        viewModel.viewState.observe(lifecycle) { state ->
            when (state) {
                is EditIxdaTorViewModel.State.Update -> binding.toolbar.setText(state.toolbarTitle)
                EditIxdaTorViewModel.State.Invalid -> Unit
                EditIxdaTorViewModel.State.Idle -> Unit
            }
        }
        viewModel.toolbarState.observe(lifecycle) {
            binding.toolbar.state = it
        }
        viewModel.error.observe(lifecycle) {
        }
        viewModel.climaText.observe(lifecycle) {
            binding.ctaClima.setText(it)
        }
        viewModel.descriptionText.observe(lifecycle) {
            binding.textDescription.text = it
        }
        viewModel.repeatSecondaryText.observe(lifecycle) {
            binding.ctaRepeat.setSecondaryText(it)
        }
        viewModel.climaSecondaryText.observe(lifecycle) {
            binding.ctaClima.setSecondaryText(it)
        }
        // Results are matched by this exact key string. If only one side is renamed, the alert's
        // result never reaches the view model, and no error is raised.
        findRootNavController().onDestinationResult(
            "com.daldazo.ui.vehicle.ixdator.edit.SELECTION_CHARGING_NOT_POSSIBLE_ALERT",
            lifecycle,
            viewModel::onChargingSelectionAlertResult
        )
        findRootNavController().onDestinationResult(
            "com.daldazo.ui.vehicle.ixdator.edit.SELECTION_CLIMA_NOT_POSSIBLE_ALERT",
            lifecycle,
            viewModel::onClimaSelectionAlertResult
        )
        // This key belongs to the eldavo package, not this screen, so it has to stay in step
        // with the string used by that flow.
        findRootNavController().onDestinationResult(
            "com.daldazo.ui.secureoperations.eldavo.validated_result",
            lifecycle,
            viewModel::onPinValidated
        )
    }
}
