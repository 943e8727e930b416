/*
 * Connects the timer edit screen to EditIxdaTorViewModel in both directions. Every tap, toolbar
 * action and time change is forwarded to a view model handler. The view model's observed streams
 * are drawn back onto the binding. setupView does all the wiring once, and render redraws the
 * form's selections and visibility from a ViewState on each emission. Results from other
 * destinations, the two not-possible alerts and the PIN flow, arrive through the root nav
 * controller under fixed string keys and are handed to the view model.
 */
package com.daldazo.ui.vehicle.ixdator.edit

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar
import com.daldazo.lorvenia.common.resources.R
import com.daldazo.common.translations.R as TranslationsR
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

    override fun setupView(
        viewModel: EditIxdaTorViewModel,
        binding: FragmentEditIxdaTorBinding,
        lifecycle: LifecycleOwner
    ) {
        // The minute controller installed here is the one that the time-changed listener and
        // render reach through view.minuteController further down, so this call has to run before
        // them.
        binding.timePicker.view.setMinuteController(5)
        binding.timePicker.setHourFormat()

        // Each weekday button only reports the press; its selected look comes back through render
        // from the state, not from the click itself.
        binding.layoutWeekdays.ctaMonday.setOnClickListener {
            viewModel.onMondayPressed()
        }
        binding.layoutWeekdays.ctaTuesday.setOnClickListener {
            viewModel.onTuesdayPressed()
        }
        binding.layoutWeekdays.ctaWednesday.setOnClickListener {
            viewModel.onWednesdayPressed()
        }
        binding.layoutWeekdays.ctaThursday.setOnClickListener {
            viewModel.onThursdayPressed()
        }
        binding.layoutWeekdays.ctaFriday.setOnClickListener {
            viewModel.onFridayPressed()
        }
        binding.layoutWeekdays.ctaSaturday.setOnClickListener {
            viewModel.onSaturdayPressed()
        }
        binding.layoutWeekdays.ctaSunday.setOnClickListener {
            viewModel.onSundayPressed()
        }
        binding.toolbar.setOnCancelClickListener {
            viewModel.onCancelPressed()
        }
        binding.toolbar.setOnSaveClickListener {
            viewModel.onSavePressed()
        }
        binding.toolbar.setOnNavigationClickListener {
            viewModel.onUpPressed()
        }
        binding.ctaRepeat.setOnClickListener {
            viewModel.onRepeatPressed()
        }
        binding.ctaClima.setOnClickListener {
            viewModel.onAirConditioningPressed()
        }
        // Time edits are reported through the minute controller rather than the picker, and are
        // passed straight to onTimeChanged by method reference.
        binding.timePicker.view.minuteController.setOnTimeChangedListener(viewModel::onTimeChanged)
        binding.ctaCharging.setOnClickListener {
            viewModel.onChargingPressed()
        }
        binding.layoutPreferredTimes.setOnClickListener {
            viewModel.onPreferredTimePressed()
        }
        // Every viewState emission redraws the full form through render.
        viewModel.viewState.observe(lifecycle) { render(binding, it) }
        // Toolbar edit mode and its progress indicator come from a separate stream, so they can
        // change without a full render.
        viewModel.toolbarState.observe(lifecycle) {
            binding.toolbar.setEditModeEnabled(it.isEditModeEnabled)
            binding.toolbar.progressVisibility(it.isLoading)
        }
        // Each error message is shown as a long snackbar whose close action has an empty body, so
        // tapping it only dismisses the bar. It is anchored to the activity's bottom navigation
        // view, and activity is null-checked because the fragment may have no activity attached.
        viewModel.error.observe(lifecycle) { message ->
            snackbar.show(
                Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                    .setAction(TranslationsR.string.common_button_close) {}
                    .setAnchorView(activity?.findViewById<View>(R.id.bottom_navigation_view))
            )
        }
        viewModel.climaText.observe(lifecycle) {
            binding.climaLabel.text = it
        }
        viewModel.descriptionText.observe(lifecycle) {
            binding.description.text = it
        }
        // The secondary line is made visible on its first value, and nothing here hides it again.
        viewModel.climaSecondaryText.observe(lifecycle) {
            binding.climaSecondaryText.isVisible = true
            binding.climaSecondaryText.text = it
        }
        // The key must match the string the alert destination uses for its result, or this handler
        // is never called.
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
        // The close result carries nothing the screen needs, so it is read as Any and dropped, and
        // only onPinClosed is called.
        findRootNavController().onDestinationResult<Any>(
            "com.daldazo.ui.secureoperations.eldavo.close_pressed_result",
            lifecycle,
        ) { viewModel.onPinClosed() }
    }

    /** Shows the edited timer: weekdays, repeat, time, the charging/climatisation selection and the preferred times row. */
    private fun render(binding: FragmentEditIxdaTorBinding, state: ViewState) = with(binding) {
        layoutWeekdays.ctaMonday.isSelected = state.isMondayEnabled
        layoutWeekdays.ctaTuesday.isSelected = state.isTuesdayEnabled
        layoutWeekdays.ctaWednesday.isSelected = state.isWednesdayEnabled
        layoutWeekdays.ctaThursday.isSelected = state.isThursdayEnabled
        layoutWeekdays.ctaFriday.isSelected = state.isFridayEnabled
        layoutWeekdays.ctaSaturday.isSelected = state.isSaturdayEnabled
        layoutWeekdays.ctaSunday.isSelected = state.isSundayEnabled
        ctaRepeat.isChecked = state.isRepeatEnabled
        layoutRepeat.isVisible = state.isRepeatVisible
        // The hour is written to the picker view directly, while the minute goes through the
        // controller that setMinuteController installed.
        timePicker.view.hour = state.hour
        timePicker.view.minuteController.setMinute(state.minute)
        groupSelection.isVisible = state.isSelectionVisible
        groupCharging.isVisible = state.isChargingVisible
        // The three air conditioning views share one flag, so they show and hide together.
        climaLabel.isVisible = state.isAirConditioningVisible
        ctaClima.isVisible = state.isAirConditioningVisible
        iconClima.isVisible = state.isAirConditioningVisible
        ctaClima.isChecked = state.isAirConditioningEnabled
        ctaCharging.isChecked = state.isChargingEnabled
        // Preferred times can only be used while charging is enabled; the chevron shows they can
        // be opened, the info icon that there are none.
        layoutPreferredTimes.isEnabled = state.isChargingEnabled
        endIcon.setImageResource(
            if (state.isPreferredTimesAvailable) R.drawable.ic_chevron_right_aligned_12 else R.drawable.ic_info_12
        )
        preferredTimesActiveLabel.isVisible = state.isPreferredTimesActive
        // The selection row and its subtitle follow isSelectionGroupVisible, a flag separate from
        // the isSelectionVisible used for groupSelection above.
        layoutSelection.isVisible = state.isSelectionGroupVisible
        subtitleSelection.isVisible = state.isSelectionGroupVisible
    }
}
