/*
 * Lets the user choose which clima zones are enabled and saves that choice back to the vehicle's
 * climatisation settings. Each value from the settings flow is stored and turned by the mapper
 * into an initial position-to-enabled map, which is then copied into a working map. Toggles change
 * only the working map; after each toggle the list items are rebuilt from it, and edit mode turns
 * on whenever it differs from the initial map. Save checks two capability alerts, then sends the
 * stored settings with the working selection and either leaves the screen or reports an error.
 * Cancel turns edit mode off and copies the initial map back.
 */
package com.daldazo.ui.vehicle.settings.lorriza

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.ClimaZonePosition
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.capabilitystatusalert.CapabilityStatusAlertDelegateFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ClimaZoneSettingsViewModel(
    private val getClimatisationSettingsFlowUseCase: () -> Flow<ClimatisationSettings>,
    private val updateClimatisationSettingsUseCase: suspend (ClimatisationSettings) -> Result<String>,
    private val mapper: ClimaZoneSettingsMapper,
    private val stringProvider: StringProvider,
    delegateFactory: CapabilityStatusAlertDelegateFactory,
    private val errorMapper: ErrorMapper
) : ViewModel(), NavigatorOwner {

    // Navigation
    override val navigator: Navigator = Navigator.create()

    // Private mutable fields
    private val mutableClimaZoneItems = MutableLiveData<List<ClimaZoneSettingItem>>()
    /**
     * The screen starts with edit mode off, because the view state's flag defaults to false.
     */
    private val mutableViewState = MutableLiveData(ClimaZoneSettingsViewState())

    // Public immutable fields
    val viewState = mutableViewState as LiveData<ClimaZoneSettingsViewState>
    val climaZoneItems: LiveData<List<ClimaZoneSettingItem>> = mutableClimaZoneItems

    // local state fields
    private var initialSelectionState: Map<ClimaZonePosition, Boolean> = emptyMap()
    private val currentSelectionState = mutableMapOf<ClimaZonePosition, Boolean>()
    /**
     * Stays null until the first emission, and onSavePressed sends nothing while it is null.
     */
    var climatisationSettings: ClimatisationSettings? = null

    // Events
    private val errorEventCreator = EventCreator<String>()
    val errorMessage: Event<String> = errorEventCreator

    // Delegates
    private val capabilityStatusAlertDelegate = delegateFactory.create(
        navigator,
        viewModelScope
    )

    init {
        viewModelScope.launch {
            // Every emission overwrites both maps through resetCurrentState, so any unsaved
            // toggles are dropped. A null enabledLorriZa is mapped as an empty list.
            getClimatisationSettingsFlowUseCase().collect { settings ->
                climatisationSettings = settings
                initialSelectionState = mapper.toSelectionState(settings.enabledLorriZa ?: emptyList())
                resetCurrentState()
            }
        }
    }

    fun onSavePressed() {
        val capability = Capability.Climatisation
        // A true result from either check stops the save before any update is sent.
        if (capabilityStatusAlertDelegate.alertIfPowerBudgetReached(capability)) return
        if (capabilityStatusAlertDelegate.alertIfIsInPlayProtection(capability)) return

        viewModelScope.launch {
            // The value is read when the coroutine runs, not when save is pressed.
            val settings = climatisationSettings ?: return@launch
            val result = updateClimatisationSettingsUseCase(
                settings.copy(enabledLorriZa = mapper.toClimaZoneList(currentSelectionState))
            )
            handleResult(result)
        }
    }

    fun onCancelPressed() {
        // The flag is posted asynchronously, but the items below are set synchronously with value.
        mutableViewState.postValue(ClimaZoneSettingsViewState(false))

        currentSelectionState.clear()
        currentSelectionState.putAll(initialSelectionState)

        val items = mapper.toListItems(currentSelectionState)
        mutableClimaZoneItems.value = items
    }

    fun onUpPressed() {
        navigator.up()
    }

    fun onItemChanged(toggleItem: ClimaZoneSettingItem.ToggleItem) {
        val emissionPosition = toggleItem.zone
        // The stored state is the opposite of what the item currently shows. For example, an item
        // with isChecked true is stored as false.
        val selectionState = !toggleItem.isChecked

        currentSelectionState[emissionPosition] = selectionState
        val items = mapper.toListItems(currentSelectionState)
        mutableClimaZoneItems.value = items

        // Map equality compares every key and value, so toggling the same zone twice makes the
        // maps equal again and turns edit mode off.
        val selectionChanged = currentSelectionState != initialSelectionState

        if (selectionChanged)
            mutableViewState.postValue(ClimaZoneSettingsViewState(true))
        else
            mutableViewState.postValue(ClimaZoneSettingsViewState(false))
    }

    // Leaves the screen on success; otherwise navigates to a mapped error or shows a generic error message
    private fun handleResult(result: Result<String>) {
        if (result.isSuccess) {
            navigator.up()
            return
        }
        // When the mapper finds no directions for the failure, the code falls through to the
        // generic error message.
        val directions = errorMapper.map(result.exceptionOrNull())
        if (directions != null) {
            navigator.rootAction(directions)
            return
        }
        errorEventCreator.post(stringProvider.string(R.string.common_alert_error_title))
    }

    /**
     * Called after every emission so that the list always matches the newly received settings.
     */
    private fun resetCurrentState() {
        currentSelectionState.clear()
        currentSelectionState.putAll(initialSelectionState)
        mutableClimaZoneItems.value = mapper.toListItems(currentSelectionState)
    }
}
