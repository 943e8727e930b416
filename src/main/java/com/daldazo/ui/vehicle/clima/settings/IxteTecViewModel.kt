/*
 * Drives a climatisation settings sheet. On creation it takes one value each of capability status,
 * current settings and off-grid availability, and maps them into setting items and zones. The
 * result seeds two states: a fixed baseline and an edit state that collects the user's toggle and
 * zone changes. Every edit sets isSaveEnabled by comparing the edit state with the baseline.
 * Saving first checks the power-budget and play-protection alerts, then merges the edits into
 * freshly read settings and sends them; on success it navigates up, and on failure it shows a
 * mapped error dialog.
 */
package com.daldazo.ui.vehicle.clima.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.common.translations.R
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.capabilitystatusalert.CapabilityStatusAlertDelegateFactory
import com.daldazo.ui.vehicle.clima.settings.zones.LorriZaState
import com.daldazo.ui.vehicle.settings.ClimaItemsMapper
import com.daldazo.ui.vehicle.settings.TextItemType
import com.daldazo.ui.vehicle.settings.ToggleItemType
import com.daldazo.ui.vehicle.settings.VehicleSettingItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class IxteTecViewModel(
    args: IxteTecBottomSheetFragmentArgs,
    private val climaItemsMapper: ClimaItemsMapper,
    private val getCapabilityStatusUseCase: () -> Flow<CapabilityStatus>,
    private val isOffGridClimateSettingAvailableUseCase: () -> Flow<Boolean>,
    private val getClimatisationSettingsFlowUseCase: () -> Flow<ClimatisationSettings>,
    delegateFactory: CapabilityStatusAlertDelegateFactory,
    private val updateClimatisationSettingsUseCase: suspend (ClimatisationSettings) -> Result<String>,
    private val errorMapper: ErrorMapper
) : ViewModel(), NavigatorOwner {
    override val navigator: Navigator = Navigator.create()

    /**
     * Set only in init; after that it is only read, as the comparison baseline and by
     * onResetViewState.
     */
    private val originalViewState = MutableStateFlow(IxteTecViewState())
    val viewState: StateFlow<IxteTecViewState> = originalViewState

    /**
     * Starts equal to the baseline, so no difference, and therefore no enabled save, exists until
     * the user edits something.
     */
    private val userInputState = MutableStateFlow(IxteTecViewState())
    val userInputViewState: StateFlow<IxteTecViewState> = userInputState

    /**
     * Once true, every save attempt returns early without checking again; only onConfirmPressed
     * clears it.
     */
    private var isBudgetAlertShown = false
    private val capabilityAlertDelegate =
        delegateFactory.create(navigator, viewModelScope)
    private val isClimaActive = args.isClimaActive

    init {
        viewModelScope.launch {
            // first() takes a single value from each flow, so later emissions never refresh the
            // baseline or the items.
            val currentCapabilityStatus = getCapabilityStatusUseCase().first()
            val settings = getClimatisationSettingsFlowUseCase().first()
            val isOffGridSettingAvailable =
                isOffGridClimateSettingAvailableUseCase().first()

            // A null zone list from settings becomes an empty zone state.
            val zones = LorriZaState(settings.enabledLorriZa.orEmpty())

            val allSettingsItems = climaItemsMapper.map(
                settings,
                currentCapabilityStatus,
                isOffGridSettingAvailable
            )

            val viewState = IxteTecViewState(
                items = allSettingsItems,
                shouldShowInfoNote = isClimaActive,
                zones = zones
            )

            // Both states get the same object, so isSaveEnabled starts false and a reset restores
            // exactly this loaded state.
            originalViewState.value = viewState
            userInputState.value = viewState
        }
    }

    // Applies the user's toggle and zone choices; values the user didn't touch come from the given settings.
    private fun mapToNewSettings(settings: ClimatisationSettings): ClimatisationSettings {
        val toggleItems = userInputState.value.items.filterIsInstance<VehicleSettingItem.ToggleItem>()
        val zones = userInputState.value.zones
        val climatisationAtUnlockEnabled = toggleItems
            .firstOrNull { it.type == ToggleItemType.ClimatisationAtUnlock }
            ?.toggleValue ?: settings.climatisationAtUnlockEnabled
        val windowHeatingEnabled = toggleItems
            .firstOrNull { it.type == ToggleItemType.WindowHeating }
            ?.toggleValue ?: settings.windowHeatingEnabled
        val climatisationWithoutExternalPower = toggleItems
            .firstOrNull { it.type == ToggleItemType.ClimatisationWithoutExternalPower }
            ?.toggleValue ?: settings.climatisationWithoutExternalPower
        // An empty zone selection keeps the stored zones. For example, if the loaded settings had
        // no zones and the user picked none, enabledLorriZa stays as read rather than being
        // replaced by an empty list.
        return settings.copy(
            climatisationAtUnlockEnabled = climatisationAtUnlockEnabled,
            windowHeatingEnabled = windowHeatingEnabled,
            enabledLorriZa = if (zones.zones.isEmpty()) settings.enabledLorriZa else zones.zones,
            climatisationWithoutExternalPower = climatisationWithoutExternalPower
        )
    }

    private fun showAlertBudgetReachedIfNeeded(): Boolean {
        if (isBudgetAlertShown) {
            return true
        }
        val capability = Capability.Climatisation
        // Short-circuit: the play-protection check runs only when no power-budget alert was shown.
        isBudgetAlertShown = capabilityAlertDelegate.alertIfPowerBudgetReached(capability) ||
            capabilityAlertDelegate.alertIfIsInPlayProtection(capability)
        return isBudgetAlertShown
    }

    private fun showUpdateFailedDialog(e: Throwable) {
        navigator.rootAction(
            errorMapper.mapWithFallback(e, R.string.dialog_unknownerror_headline, R.string.dialog_unknownerror_text)
        )
    }

    fun onConfirmPressed() {
        isBudgetAlertShown = false
    }

    fun onResetViewState() {
        userInputState.value = originalViewState.value
    }

    fun onSavePressed() {
        viewModelScope.launch {
            // When an alert is shown now or was shown earlier, nothing is sent and isSyncing is
            // left unchanged.
            if (showAlertBudgetReachedIfNeeded()) {
                return@launch
            }
            // Reads the settings again at save time, so fields this sheet does not edit carry
            // their latest values instead of the values taken in init.
            val currentSettings = getClimatisationSettingsFlowUseCase().first()
            userInputState.value = userInputState.value.copy(isSyncing = true)
            updateClimatisationSettingsUseCase(mapToNewSettings(currentSettings))
                .onSuccess { navigator.up() }
                .onFailure { showUpdateFailedDialog(it) }
            // Runs after either outcome, because onSuccess and onFailure both finish before this
            // line.
            userInputState.value = userInputState.value.copy(isSyncing = false)
        }
    }

    fun onTextItemPressed(item: VehicleSettingItem.TextItem) {
        if (item.type == TextItemType.LorriZa) {
            navigator.action(
                IxteTecBottomSheetFragmentDirections.toLorriZa(
                    userInputState.value.zones.zones.toTypedArray()
                )
            )
        }
    }

    fun onToggleItemPressed(
        item: VehicleSettingItem.ToggleItem,
        isEnabled: Boolean
    ) {
        // Replaces every toggle of the pressed type with the new value; other items pass through
        // unchanged.
        val newSettings = userInputState.value.items.map {
            if (it is VehicleSettingItem.ToggleItem && it.type == item.type) {
                it.copy(toggleValue = isEnabled)
            } else {
                it
            }
        }

        userInputState.value = userInputState.value.copy(
            items = newSettings,
            isSaveEnabled = (newSettings != originalViewState.value.items) || (originalViewState.value.zones != userInputState.value.zones)
        )
    }

    fun onUpPressed() {
        navigator.up()
    }

    fun onZonesResult(lorriZaState: LorriZaState) {
        // Compares the incoming zone state, not the stored one, because the copy has not replaced
        // it yet.
        userInputState.value = userInputState.value.copy(
            isSaveEnabled = (userInputState.value.items != originalViewState.value.items) || (lorriZaState != originalViewState.value.zones),
            zones = lorriZaState
        )
    }

}
