/*
 * Shows the climate controls as a bottom sheet that opens fully expanded and renders them from the
 * view model's viewState stream. setupView wires navigation results, toggles and buttons to
 * view-model calls, lets three Compose areas and the classic views each observe that state, and
 * shows a snackbar for every request-sent event. Each state update goes through updateClimaView,
 * which fills the mode row; for an active system with a remaining time it calls
 * setAirConditioningActiveStateText, which may start an AirConditioningStateAnimator once the
 * title wraps. onDestroyView clears the animator and layout listener, since both belong to one
 * view instance.
 */
package com.daldazo.ui.vehicle.clima

import android.app.Dialog
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.ViewTreeObserver
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.livedata.observeAsState
import com.google.android.material.snackbar.Snackbar
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingStatusWithTemperature
import com.daldazo.ui.vehicle.outsidetemperature.OutsideTemperature
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.common.translations.R.string.air_conditioning_screen_active
import com.daldazo.common.translations.R.string.common_activated
import com.daldazo.common.translations.R.string.common_automatic_abbreviation
import com.daldazo.common.translations.R.string.common_button_climate
import com.daldazo.common.translations.R.string.disable_air_conditioning_sent_to_vehicle
import com.daldazo.common.translations.R.string.disable_window_heating_sent_to_vehicle
import com.daldazo.common.translations.R.string.duration_minutes
import com.daldazo.common.translations.R.string.enable_air_conditioning_sent_to_vehicle
import com.daldazo.common.translations.R.string.enable_window_heating_sent_to_vehicle
import com.daldazo.common.translations.R.string.layer_airconditioning_settings_defogger
import com.daldazo.common.translations.R.string.vehiclescreen_airconditioning_deactivated
import com.daldazo.domain.vehicle.clima.StartMode
import com.daldazo.lib.ui.fragment.ViewBottomSheetDialogFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.vehicle.R.drawable.ic_defog_defrost_auto_24
import com.daldazo.ui.vehicle.databinding.FragmentClimaBottomSheetBinding
import com.daldazo.ui.vehicle.databinding.ItemWindowHeatingIconTextToggleBinding
import com.daldazo.lorvenia.common.resources.R
import kotlinx.coroutines.Job
import strings.StringFormatter

class ClimaBottomSheetFragment :
    ViewBottomSheetDialogFragment<ClimaViewModel, FragmentClimaBottomSheetBinding, NavArgs>(
        ViewFragmentComponent.Types(ClimaViewModel::class.java, FragmentClimaBottomSheetBinding::class.java, null)
    ) {
    internal var viewJob: Job? = null
    /**
     * Created the first time the active title wraps, then reused by later layout passes; set to
     * null when the view is destroyed.
     */
    internal var airConditioningStateAnimator: AirConditioningStateAnimator? = null
    /**
     * The listener most recently added by setAirConditioningActiveStateText, kept so the next call
     * can remove it first and at most one stays attached to the title.
     */
    private var activeTitleLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Opens the sheet fully expanded; with skipCollapsed set, a drag down from expanded hides it
     * instead of stopping at the peek height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener { dialogInterface ->
                (dialogInterface as? BottomSheetDialog)?.behavior?.apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                }
            }
        }
    }

    /**
     * Drops references into the old view hierarchy before the base class tears the view down, so a
     * recreated view starts with a fresh animator and listener.
     */
    override fun onDestroyView() {
        airConditioningStateAnimator = null
        activeTitleLayoutListener = null
        viewJob = null
        super.onDestroyView()
    }

    override fun setupView(viewModel: ClimaViewModel, binding: FragmentClimaBottomSheetBinding, lifecycle: LifecycleOwner) {
        // navigation
        findRootNavController()
            .onDestinationResult<Any>("com.daldazo.ui.vehicle.capabilitystatus.ALERT", lifecycle) { }
        // A mode picked on the mode-choice screen comes back as a StartMode result and is handed
        // to the view model.
        findNavController()
            .onDestinationResult<StartMode>("com.daldazo.ui.vehicle.clima.mode_chosen", lifecycle, viewModel::onModeChanged)
        // The answer from the forced off-grid confirmation comes back as a Boolean.
        findNavController()
            .onDestinationResult<Boolean>("com.daldazo.ui.vehicle.clima.confirm_force_offgrid", lifecycle, viewModel::onForceOffGridResultReceived)

        binding.toolbar.setOnNavigationClickListener { viewModel.onDoneClick() }
        // Each Compose area observes viewState on its own and recomposes when it changes; a null
        // state passes a null weather status.
        binding.outsideTemperatureLayout.setContent {
            val state = viewModel.viewState.observeAsState()
            OutsideTemperature(state.value?.weatherStatus, onInfoIconClick = viewModel::onOutsideTemperatureClick)
        }
        binding.climaComposeView.setContent {
            val state = viewModel.viewState.observeAsState()
            // The settings entry is drawn only when the flag is strictly true, so a null state
            // hides it.
            if (state.value?.isSettingsItemEnabled == true) {
                ClimaInformationComposable { viewModel.onSettingsPressed() }
            }
        }
        // Each haptic event gives one virtual-key feedback on the fragment's view and is skipped
        // if the view is already gone.
        viewModel.hapticFeedback.observe(lifecycle) {
            view?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }

        // subscribe to view state
        viewModel.viewState.observe(lifecycle) { viewState ->
            viewState ?: return@observe

            // render view for clima start mode
            when (viewState.startMode) {
                // In Clima mode the chevron is always requested; updateClimaView still hides it
                // while the system is active.
                StartMode.Clima -> binding.updateClimaView(
                    state = viewState,
                    showEndIcon = true
                )
                // Another picked mode keeps the chevron while a mode can still be chosen.
                else -> binding.updateClimaView(
                    state = viewState,
                    showEndIcon = viewState.isChoosingModeEnabled
                )
            }
        }

        // Each checked change is passed straight to the view model.
        binding.climaAirConditioningToggle.airConditioningToggle.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onAirConditioningToggled(isChecked)
        }
        binding.climaWindowHeatingToggle.windowHeatingToggle.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onWindowHeatingToggled(isChecked)
        }

        // The fixed icon and title of both toggle rows are set once here, not on each state
        // update.
        binding.climaAirConditioningToggle.apply {
            airConditioningStartIcon.setImageResource(R.drawable.ic_temperature_24)
            airConditioningTitle.setText(common_button_climate)
        }
        binding.climaWindowHeatingToggle.apply {
            windowHeatingStartIcon.setImageResource(R.drawable.ic_defog_defrost_24)
            windowHeatingTitle.setText(layer_airconditioning_settings_defogger)
        }

        // mode selection
        binding.climaAirConditioningPick.root.setOnClickListener { viewModel.onChooseMode() }

        // The target temperature slider while the temperature can be set.
        binding.ixteTecComposeView.setContent {
            val state = viewModel.viewState.observeAsState()
            val temperature = state.value?.temperature
            // The slider needs both a known temperature and enabled control; otherwise nothing is
            // composed in this area.
            if (temperature != null && state.value?.isTemperatureControlEnabled == true) {
                AuxiliaryHeatingStatusWithTemperature(
                    temperatureInC = temperature,
                    onTemperatureChanged = viewModel::onClimaChanged,
                    allTemperatures = viewModel.allTemperatures,
                )
            }
        }

        // Turns each request-sent event into a long snackbar; the when has no else branch, so
        // every RequestType value needs its own message here.
        viewModel.requestSentEvent.observe(lifecycle) { requestType ->
            requestType ?: return@observe
            val resId: Int = when (requestType) {
                RequestType.AC_START -> enable_air_conditioning_sent_to_vehicle
                RequestType.AC_STOP -> disable_air_conditioning_sent_to_vehicle
                RequestType.WINDOW_HEATING_START -> enable_window_heating_sent_to_vehicle
                RequestType.WINDOW_HEATING_STOP -> disable_window_heating_sent_to_vehicle
            }
            // The snackbar is anchored to the activity's bottom navigation so it sits above it; if
            // the activity or that view is missing, it gets no anchor.
            snackbar.show(
                Snackbar.make(requireView(), getString(resId), Snackbar.LENGTH_LONG)
                    .setAnchorView(activity?.findViewById<View>(R.id.bottom_navigation_view))
            )
        }

        binding.ctaStart.setOnClickListener { viewModel.onStartClick() }
        binding.ctaStop.setOnClickListener { viewModel.onStopClick() }
    }

    /**
     * Renders the mode row for the current state. The toggle card is always hidden and the pick
     * row shown; the icon, title, chevron, description and window heating row then follow from the
     * state. Example: showEndIcon true with isActive true hides the chevron and disables the row,
     * so the mode cannot change while running; showEndIcon false always does both.
     */
    internal fun FragmentClimaBottomSheetBinding.updateClimaView(state: ClimaViewState, showEndIcon: Boolean) {
        climaAirConditioningToggle.root.isVisible = false
        climaAirConditioningPick.root.isVisible = true

        climaAirConditioningPick.apply {

            startIcon.setImageResource(state.startMode.icon)
            title.setText(state.startMode.title)

            if (showEndIcon) {
                endIcon.isVisible = !state.isActive
                root.isEnabled = !state.isActive
            } else {
                endIcon.isVisible = false
                root.isEnabled = false
            }

            when {
                state.isActive -> {
                    when {
                        // While syncing, the plain activated text wins over any remaining time.
                        state.isSyncing -> {
                            description.setText(common_activated)
                        }
                        // The title and description views become the active text view and the
                        // remaining time view, so the description is the view that may alternate.
                        state.airConditioningState is AirConditioningState.Active -> setAirConditioningActiveStateText(
                            state.airConditioningState,
                            title, description
                        )
                        else -> {
                            description.setText(air_conditioning_screen_active)
                        }
                    }
                }

                state.isInActiveOrDisabled -> {
                    if (!showEndIcon) {
                        description.setText(vehiclescreen_airconditioning_deactivated)
                    }
                }
            }
        }

        // The window heating row appears only for automatic window heating in Clima mode, so here
        // the toggle helper always takes its Automatic branch.
        if (state.windowHeatingState is WindowHeatingState.Automatic && state.startMode is StartMode.Clima) {
            cardDivider.isVisible = true
            climaWindowHeatingToggle.root.isVisible = true
            climaWindowHeatingToggle.updateWindowHeatingToggle(state)
        } else {
            cardDivider.isVisible = false
            climaWindowHeatingToggle.root.isVisible = false
        }
    }

    companion object {

        /**
         * True only for an active state that is not syncing and whose window heating support is
         * unknown; a null climaState or windowHeating also counts as unknown. Example: isActive
         * true, isSyncing false and climaState null give true.
         */
        internal fun isWindowHeatingSupportUnknown(viewState: ClimaViewState) =
            !viewState.isSyncing && viewState.isActive && viewState.climaState?.windowHeating?.windowHeatingSupported == null

        /**
         * Sets the icon, toggle and description for each window heating state: only InActive shows
         * the switch, only Active enables the description, and only Automatic uses the auto icon.
         */
        internal fun ItemWindowHeatingIconTextToggleBinding.updateWindowHeatingToggle(state: ClimaViewState) {
            when (val windowHeatingState = state.windowHeatingState) {
                is WindowHeatingState.Active -> {
                    windowHeatingStartIcon.setImageResource(R.drawable.ic_defog_defrost_24)
                    windowHeatingToggle.isVisible = false
                    windowHeatingDescription.apply {
                        // Shows the activated text while syncing, otherwise the active text.
                        setText(if (state.isSyncing) common_activated else air_conditioning_screen_active)
                        isEnabled = true
                        isVisible = true
                    }
                }
                is WindowHeatingState.Disabled -> {
                    windowHeatingStartIcon.setImageResource(R.drawable.ic_defog_defrost_24)

                    windowHeatingToggle.isVisible = false
                    windowHeatingDescription.apply {
                        setText(vehiclescreen_airconditioning_deactivated)
                        isEnabled = false
                        isVisible = true
                    }
                }
                is WindowHeatingState.InActive -> {
                    windowHeatingStartIcon.setImageResource(R.drawable.ic_defog_defrost_24)

                    windowHeatingToggle.isVisible = true
                    windowHeatingDescription.isVisible = false
                }

                is WindowHeatingState.Automatic -> {
                    windowHeatingStartIcon.setImageResource(ic_defog_defrost_auto_24)

                    windowHeatingToggle.isVisible = false
                    windowHeatingDescription.apply {
                        setText(common_automatic_abbreviation)
                        isEnabled = false
                        isVisible = true
                    }
                }
            }
        }

    }

    /**
     * Writes the active text plus the remaining time into the description right away. If there is
     * a remaining time, it also watches the title's layout. Once the title needs more than one
     * line, it clamps the title to one line and the description starts alternating between the
     * active text and the remaining time through the animator.
     */
    internal fun setAirConditioningActiveStateText(active: AirConditioningState.Active, activeTextView: TextView, remainingTimeView: TextView) {

        val state = formatRemainingTime(active)
        // formatRemainingTime already returns null for zero or less, so with
        // remainingTimeInMinutes 0 or null no listener is added and no animation starts.
        if (state != null && state != "0") {
            // Two lines are allowed first so the layout pass can tell whether the title wraps.
            activeTextView.maxLines = 2
            // once the text wraps, show it on one line and alternate it with the remaining time
            activeTitleLayoutListener?.let { activeTextView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
            activeTextView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {

                    // The listener removes itself on the first layout where the title wraps, so it
                    // acts once; layouts that fit on one line leave it waiting.
                    if (activeTextView.getLineCount() > 1) {
                        activeTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                        activeTextView.setMaxLines(1)
                        if (airConditioningStateAnimator == null) {
                            airConditioningStateAnimator = AirConditioningStateAnimator(remainingTimeView)
                        }
                        // start runs before update, which is still in time because the strings are
                        // first read when the 300 ms fade-out ends.
                        airConditioningStateAnimator?.start()
                        airConditioningStateAnimator?.update(getString(air_conditioning_screen_active), state)
                    }
                }
            }.also { activeTitleLayoutListener = it })
        }

        // Example: remainingTimeInMinutes 15 gives the active text, then the separator, then the
        // minutes string formatted with 15; with null or 0 only the active text is shown.
        val activeText = getString(air_conditioning_screen_active)
        val remainingMinutes = formatRemainingTime(active)?.let {
            StringFormatter.concat(getString(R.string.clima_remaining_time_separator), it)
        } ?: ""

        remainingTimeView.text = activeText + remainingMinutes

    }

    /**
     * Returns null when there is no time or it is zero or negative; otherwise returns the minutes
     * string formatted with the number as text.
     */
    internal fun formatRemainingTime(active: AirConditioningState.Active) =
        active.remainingTimeInMinutes
            ?.takeIf { it > 0 }
            ?.let { getString(duration_minutes, "$it") }
}

const val CLIMA_SETTINGS_LEADING_STATUS_TAG = "ixteTecLeadingStatus"
