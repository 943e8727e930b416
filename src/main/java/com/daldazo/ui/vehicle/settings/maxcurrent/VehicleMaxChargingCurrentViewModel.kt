/*
 * Holds the state for choosing the vehicle's AC max charging current, starting from the value
 * passed in the fragment args. The init block combines the allowed maximum with the live charging
 * settings into a list of ampere items, marks selectedItem and remembers the latest settings.
 * onItemPressed and onCancelPressed move the selection and the isEditing flag, which is true only
 * while the selection differs from the args value. onSavePressed writes the selection into the
 * remembered settings, going up on success, or clearing isSaving and opening an error screen on
 * failure.
 */
package com.daldazo.ui.vehicle.settings.maxcurrent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.charging.MaxChargingCurrent
import com.daldazo.domain.models.vehicle.status.ChargingSettings
import com.daldazo.lib.navigation.Navigation
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class VehicleMaxChargingCurrentViewModel(
    private val args: VehicleMaxChargingCurrentFragmentArgs,
    private val stringProvider: StringProvider,
    private val getChargingSettingsFlowUseCase: () -> Flow<ChargingSettings>,
    private val getMaxChargeCurrentMaximumAllowedValue: () -> Flow<Int>,
    private val updateChargingSettingsUseCase: suspend (ChargingSettings) -> Result<Unit>,
    private val errorMapper: ErrorMapper
) : ViewModel(), NavigatorOwner {

    /**
     * Drives both navigating up after a successful save and opening the error screen after a
     * failed one.
     */
    override val navigator: Navigator = Navigator.create()

    /**
     * The default has no items and neither flag, which the screen shows as the titled view with a
     * back arrow.
     */
    data class ViewState(
        val maxChargingCurrentItems: List<MaxChargingCurrent> = emptyList(),
        val isEditing: Boolean = false,
        val isSaving: Boolean = false
    )

    /**
     * Only this class updates the flow; state below exposes it read-only.
     */
    private val stateFlow = MutableStateFlow(ViewState())

    val state: StateFlow<ViewState>
        get() = stateFlow

    /**
     * Set inside the combine block right after the list is rebuilt, so it stays null until both
     * flows have emitted.
     */
    private var selectedSettings: ChargingSettings? = null

    /**
     * Starts at the args value, so the first list marks it and isEditing starts false. Its
     * isSelected is never read, since updateSelected compares only chargingCurrent.
     */
    private var selectedItem =
        MaxChargingCurrent(
            chargingCurrent = args.maxChargingCurrent,
            itemText = stringProvider.string(
                R.string.chargingcurrent_ampere,
                args.maxChargingCurrent
            ),
            isSelected = false
        )

    init {
        viewModelScope.launch {
            // combine re-runs on every emission of either flow. Each run rebuilds the full list
            // and sets isEditing from selectedItem. selectedItem is kept, so the chosen entry stays marked. For
            // example, maxAllowedValue 3 gives items for 1, 2 and 3. A value below 1 gives an
            // empty list.
            combine(
                getMaxChargeCurrentMaximumAllowedValue(),
                getChargingSettingsFlowUseCase()
            ) { maxAllowedValue, chargingSettings ->

                stateFlow.update {
                    // If the args value is above maxAllowedValue, for example 5 with a maximum of
                    // 3, no item is marked, yet isEditing stays false.
                    it.copy(
                        maxChargingCurrentItems = updateSelected(
                            (1..maxAllowedValue).map { value -> createMaxChargingCurrentItem(value) },
                            selectedItem
                        ),
                        isEditing = selectedItem.chargingCurrent != args.maxChargingCurrent
                    )
                }

                selectedSettings = chargingSettings
            }.collect()
        }
    }

    /**
     * Restores the args value as the selection. For example, with args 16 and selection 10, item
     * 16 is marked again, isEditing turns false and Save disappears.
     */
    fun onCancelPressed() {
        stateFlow.update {
            it.copy(
                maxChargingCurrentItems = updateSelected(
                    it.maxChargingCurrentItems,
                    MaxChargingCurrent(
                        args.maxChargingCurrent,
                        stringProvider.string(
                            R.string.chargingcurrent_ampere,
                            args.maxChargingCurrent
                        ),
                        false
                    )
                ),
                isEditing = false
            )
        }

        // selectedItem must be reset too, or the next combine run would mark the cancelled choice
        // again and set isEditing back to true.
        selectedItem = MaxChargingCurrent(
            args.maxChargingCurrent,
            stringProvider.string(
                R.string.chargingcurrent_ampere,
                args.maxChargingCurrent
            ),
            false
        )
    }

    fun onItemPressed(maxChargingCurrent: MaxChargingCurrent) {
        // Pressing the item that is already selected is ignored and leaves the state untouched.
        if (maxChargingCurrent.chargingCurrent != selectedItem.chargingCurrent) {

            selectedItem = maxChargingCurrent

            stateFlow.update {
                // isEditing compares only the amperes with the args value, so tapping the original
                // value again clears editing just as cancel does.
                it.copy(
                    maxChargingCurrentItems = updateSelected(
                        it.maxChargingCurrentItems,
                        maxChargingCurrent
                    ),
                    isEditing = maxChargingCurrent.chargingCurrent != MaxChargingCurrent(
                        args.maxChargingCurrent,
                        stringProvider.string(
                            R.string.chargingcurrent_ampere,
                            args.maxChargingCurrent
                        ),
                        false
                    ).chargingCurrent
                )
            }
        }
    }

    fun onSavePressed() {
        // This is a no-op while selectedSettings is still null. Only maxChargeCurrentAcAmp is replaced;
        // the other settings come from the latest emission.
        selectedSettings?.let { settings ->
            viewModelScope.launch {
                // Set before the suspend call, so the screen swaps Save for the progress indicator
                // while the update runs.
                stateFlow.update { it.copy(isSaving = true) }
                updateChargingSettingsUseCase(
                    settings.copy(
                        maxChargeCurrentAcAmp = selectedItem.chargingCurrent
                    )
                ).onSuccess {
                    // isSaving is left true here, since the screen is left by going up.
                    onUpPressed()
                }.onFailure { error ->
                    stateFlow.update { it.copy(isSaving = false) }
                    // isSaving was cleared first, so Save comes back with isEditing still set and
                    // the user can retry.
                    handleSavingError(error)
                }
            }
        }
    }

    fun onUpPressed() {
        navigator.up()
    }

    /**
     * Builds an unselected item for the given amperes, with the formatted ampere text as its
     * label.
     */
    private fun createMaxChargingCurrentItem(value: Int) =
        MaxChargingCurrent(
            value,
            stringProvider.string(R.string.chargingcurrent_ampere, value),
            false
        )

    private fun handleSavingError(error: Throwable) {
        // Logs the failure with a message, then opens the destination errorMapper returns, passing
        // the unknown-error headline and text as fallback strings.
        Timber.e(Error("Error saving vehicle max charging current", error))
        navigator.navigate(
            Navigation.RootDirection(
                errorMapper.mapWithFallback(
                    error,
                    R.string.dialog_unknownerror_headline,
                    R.string.dialog_unknownerror_text
                )
            )
        )
    }

    private fun updateSelected(
        maxChargingCurrentItems: List<MaxChargingCurrent>,
        selectedMaxChargingCurrent: MaxChargingCurrent
    ): List<MaxChargingCurrent> = maxChargingCurrentItems.map {
        // Marks every item whose amperes equal the selection. With the distinct values 1 to the
        // maximum, that is at most one item, and none if the value is not in the list.
        it.copy(isSelected = selectedMaxChargingCurrent.chargingCurrent == it.chargingCurrent)
    }
}
