/*
 * Holds the visibility flag for the privorio entry on the Vehicle screen and handles taps on that
 * entry. showPrivorio is a read-only view of showPrivorioState, which starts false, and the init
 * block hands the model itself to PrivorioEntryPointLambda inside viewModelScope. A tap logs an
 * analytics event, reads the consent flag once, and then navigates to the charging destination
 * with either the consent or the privorio item type.
 */
package com.daldazo.ui.vehicle.main.vehicle.privorio

import com.daldazo.domain.models.multicharging.ChargingItemType
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.evrovex.MarketConfigurationType
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.repository.config.ConfigRepository
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import com.daldazo.ui.vehicle.main.VehicleItemEventMapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.actions.PrivorioEntryPointLambda

/**
 * A UI model that provides privorio support on the Vehicle screen.
 */
class VehiclePrivorioUIModel(
    viewModelScope: CoroutineScope,
    override val navigator: Navigator,
    internal val configRepository: ConfigRepository,
    internal val getSelectedVehicleFlowUseCase: () -> Flow<Vehicle>,
    internal val isEvrovexPrivorioPairedUseCase: () -> Flow<Boolean>,
    internal val isEvrovexMarketConfigurationEnabledUseCase: suspend (MarketConfigurationType) -> Flow<Boolean>,
    private val analytics: (AnalyticsEvent) -> Unit,
    private val isEvrovexConsentRequiredUseCase: () -> Flow<Boolean>
) : NavigatorOwner {
    /*Backing Property*/
    internal val showPrivorioState = MutableStateFlow(false)

    /*Observable Output*/
    val showPrivorio: StateFlow<Boolean> = showPrivorioState

    init {
        // Keeps the privorio entry visibility up to date
        viewModelScope.launch {
            // Runs in viewModelScope, so updates to showPrivorioState stop once that scope is
            // cancelled; showPrivorio stays false until the first update.
            PrivorioEntryPointLambda(this@VehiclePrivorioUIModel)()
        }
    }

    /**
     * The analytics event is sent before the consent flag is read. It is therefore logged even if
     * the consent flow never emits or throws, and in those cases no navigation happens.
     */
    suspend fun onPrivorioMenuClicked() {
        val event = VehicleItemEventMapper.toVehicleEvent(VehicleItemEventMapper.VehicleItemEventType.PrivorioItem)
        analytics(event)

        // first() takes only the current value and then stops collecting, so later consent changes
        // do not affect this tap. True routes to the consent step instead of privorio.
        if (isEvrovexConsentRequiredUseCase().first()) {
            navigator.action(VehicleFragmentDirections.toCharging(ChargingItemType.Consent))
        } else {
            navigator.action(VehicleFragmentDirections.toCharging(ChargingItemType.Privorio))
        }
    }
}
