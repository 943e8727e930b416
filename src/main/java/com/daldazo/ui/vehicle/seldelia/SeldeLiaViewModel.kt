/*
 * Backs a screen of capability toggles that the user can flip locally, then save or cancel. The
 * init collector maps each non-null capability status into rows and resets both the confirmed and
 * the edited maps, which drops any unsaved edits and turns edit mode off. Each toggle changes the
 * edited map and the shown rows, and edit mode stays on while the two maps differ. Saving sends
 * the edited items, promotes them to confirmed on success and requests a capabilities refresh. On
 * failure it routes the mapped error or posts a message. PredictiveWakeUpConsent may first open a
 * bottom sheet, and togglePredWakeUpConsentIfNeeded retries the toggle afterwards.
 */
package com.daldazo.ui.vehicle.seldelia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.vehicle.UpdateCapabilitiesArgs
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.vehicle.SelectiveStatusJob
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SeldeLiaViewModel(
    private val getCapabilityStatusUseCase: () -> Flow<CapabilityStatus?>,
    private val seldeLiaMapper: SeldeLiaMapper,
    private val stringProvider: StringProvider,
    private val updateCapabilitiesUseCase: suspend (UpdateCapabilitiesArgs) -> Result<Unit>,
    private val errorMapper: ErrorMapper,
    private val isIxlaVikMissing: suspend () -> Boolean,
    private val refreshStatus: suspend (List<SelectiveStatusJob>) -> Unit
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    /**
     * Starts with the mapper's info text and null serviceItems, which stay null until the first
     * status arrives.
     */
    private val mutableViewState = MutableStateFlow(
        SeldeLiaViewState(
            info = seldeLiaMapper.mapInfo()
        )
    )
    val viewState: StateFlow<SeldeLiaViewState> = mutableViewState

    private val currentState: SeldeLiaViewState
        get() = mutableViewState.value

    private val mutableErrorMessage = EventCreator<String>()
    val errorMessage: Event<String> = mutableErrorMessage

    /**
     * Keyed by capability.value, this holds the last loaded or successfully saved selection, which
     * Cancel restores.
     */
    private val confirmedCapabilities: MutableMap<String, UpdateCapabilitiesArgs.Item> = mutableMapOf()
    /**
     * Working copy that toggles edit, compared against confirmedCapabilities to decide edit mode.
     */
    private val updatedCapabilities: MutableMap<String, UpdateCapabilitiesArgs.Item> = mutableMapOf()
    /**
     * Assigned only in the status collector, so onCancelPressed needs a status to have arrived
     * before it runs.
     */
    private lateinit var confirmedCapabilitiesState: List<MobileOnlineServiceItem>

    /**
     * Set only when the consent sheet is opened, and consumed once by
     * togglePredWakeUpConsentIfNeeded.
     */
    private var predWakeUpConsentPending: Boolean = false

    init {
        viewModelScope.launch {
            getCapabilityStatusUseCase().filterNotNull().collect { capabilityStatus ->
                val serviceItems = seldeLiaMapper.map(capabilityStatus.capabilities)
                // associate keeps the last item when two rows share a capability value.
                val capabilities = serviceItems.associate { item ->
                    item.capability.value to UpdateCapabilitiesArgs.Item(item.toggleValue, item.capability)
                }
                confirmedCapabilitiesState = serviceItems
                confirmedCapabilities.clear()
                confirmedCapabilities.putAll(capabilities)
                updatedCapabilities.clear()
                updatedCapabilities.putAll(capabilities)
                mutableViewState.update {
                    it.copy(
                        isEditModeEnabled = false,
                        serviceItems = serviceItems
                    )
                }
            }
        }
    }

    fun onCancelPressed() {
        updatedCapabilities.clear()
        updatedCapabilities.putAll(confirmedCapabilities)
        mutableViewState.update {
            it.copy(
                isEditModeEnabled = false,
                serviceItems = confirmedCapabilitiesState
            )
        }
    }

    fun onItemChanged(capability: Capability, launchIxlaVik: Boolean = true) {
        viewModelScope.launch {
            val isPredWakeUpConsent = capability == Capability.PredictiveWakeUpConsent
            // A capability missing from the map counts as not enabled.
            val wasEnabled = updatedCapabilities[capability.value]?.enabled == true
            if (isPredWakeUpConsent) {
                // Enabling predictive wake-up requires the IDK consent; ask for it first when missing
                if (isIxlaVikMissing.invoke() && !wasEnabled) {
                    if (launchIxlaVik) {
                        predWakeUpConsentPending = true
                        navigator.action(
                            SeldeLiaFragmentDirections.toIxlaVikBotomSheet()
                        )
                    }
                } else {
                    updateCapabilityItem(capability)
                }
            } else {
                updateCapabilityItem(capability)
            }
        }
    }

    /**
     * Returns the Job so a caller can wait for the save to finish.
     */
    fun onSavePressed(): Job = viewModelScope.launch {
        // Sends every item, changed or not, not just the toggled ones.
        updateCapabilitiesUseCase(UpdateCapabilitiesArgs(updatedCapabilities.values.toList()))
            .onSuccess {
                confirmedCapabilities.clear()
                confirmedCapabilities.putAll(updatedCapabilities)
                // The shown rows already reflect the toggles, so they become the new baseline for
                // Cancel.
                confirmedCapabilitiesState = currentState.serviceItems.orEmpty()
                mutableViewState.update { it.copy(isEditModeEnabled = false) }
                // The refreshed status then reaches the collector, which resets both maps again.
                refreshStatus(listOf(SelectiveStatusJob.Capabilities))
            }
            .onFailure { error ->
                errorMapper.map(error)?.let(navigator::rootAction)
                    ?: mutableErrorMessage.post(stringProvider.string(R.string.common_alert_error_title))
            }
    }

    fun onUpPressed() {
        navigator.up()
    }

    fun togglePredWakeUpConsentIfNeeded() {
        // The flag is cleared before launching, so repeated calls retry only once per sheet
        // opening.
        if (predWakeUpConsentPending) {
            predWakeUpConsentPending = false
            viewModelScope.launch {
                // With launchIxlaVik false, a still-missing consent neither reopens the sheet
                // nor toggles.
                onItemChanged(Capability.PredictiveWakeUpConsent, launchIxlaVik = false)
            }
        }
    }

    private fun updateCapabilityItem(capability: Capability) {
        // If the capability is absent from the map, the map stays unchanged but its row, if
        // present, still flips.
        updatedCapabilities[capability.value]?.let { item ->
            updatedCapabilities[capability.value] =
                UpdateCapabilitiesArgs.Item(!item.enabled, item.capability)
        }
        // When no rows are loaded yet, serviceItems stays null.
        val serviceItems = currentState.serviceItems
            ?.map { item ->
                if (item.capability == capability) {
                    item.copy(toggleValue = !item.toggleValue)
                } else {
                    item
                }
            }
        // Map equality compares entries, so toggling A from on to off enables edit mode, and
        // toggling it back turns edit mode off.
        val isEditModeEnabled = updatedCapabilities != confirmedCapabilities
        mutableViewState.update {
            it.copy(
                isEditModeEnabled = isEditModeEnabled,
                serviceItems = serviceItems
            )
        }
    }
}
