/*
 * Supplies the charge mode selection screen with its item list and handles its two user actions.
 * Creating the view model starts a refresh in viewModelScope. elreFen merges three flows and
 * rebuilds the list through the mapper whenever any of them emits. A tap runs a result sender
 * asynchronously, and the close button navigates up.
 */
package com.daldazo.ui.vehicle.elrefen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daldazo.domain.models.vehicle.chargemode.ChargeModeSettings
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ChargeModeSelectionViewModel(
    args: ChargeModeSelectionFragmentArgs,
    private val fetchElreFenUseCase: suspend () -> Result<Unit>,
    private val getChargeModeSettingsUseCase: () -> Flow<ChargeModeSettings>,
    private val getClimateStatusUseCase: () -> Flow<GetClimateStatusUseCase.ClimateStatus>,
    private val chargeModeItemsMapper: ChargeModeItemsMapper,
    private val showTemperatureForTimerModeEnabled: () -> Flow<Boolean>
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    /**
     * Read once from the navigation arguments; it may be null and is passed to the mapper
     * unchanged on every rebuild.
     */
    private val selectedChargeMode: String? = args.selectedChargeMode

    init {
        // Refresh on init of view model
        viewModelScope.launch { fetchElreFenUseCase() }
    }

    /**
     * With lazy, the combined flow is created on first access and the same instance is returned on
     * every later read. combine emits nothing until all three sources have emitted at least once,
     * so the screen shows its empty initial list until then. Only an AirConditioning climate
     * status supplies a temperature; any other status gives the mapper null.
     */
    val elreFen: Flow<List<ChargeModeItem>> by lazy {
        combine(
            getChargeModeSettingsUseCase(),
            getClimateStatusUseCase(),
            showTemperatureForTimerModeEnabled()
        ) { cfg, climate, showTempForTimer ->
            chargeModeItemsMapper.map(
                cfg,
                selectedChargeMode,
                (climate as? GetClimateStatusUseCase.ClimateStatus.AirConditioning)?.temperature,
                showTempForTimer
            )
        }
    }

    /**
     * Returns the `Deferred` so callers can await the selection. The chosen chip's mode value is
     * sent back under [SET_CHARGE_MODE_RESULT].
     */
    fun onItemPressed(chargeModeCta: ChargeModeItem.Cta): Deferred<Unit> = viewModelScope.async {
        // The work runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it finishes.
        ChargeModeResultSender(this@ChargeModeSelectionViewModel, chargeModeCta)()
    }

    fun onUpPressed() {
        navigator.up()
    }
}

const val SET_CHARGE_MODE_RESULT = "com.daldazo.ui.vehicle.chargingmodes.set_charge_mode"
