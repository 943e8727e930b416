package com.daldazo.lorvenia.charging

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.charging.navigation.ChargingMenuStateUpdater
import app.charging.navigation.ToChargingConsentDirections
import app.charging.navigation.ToChargingDirections
import com.daldazo.domain.models.multicharging.ChargingItem
import com.daldazo.domain.models.multicharging.ChargingItemType
import com.daldazo.lib.flow.combine
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import veltenor.charging.evrovex.sdk.EvroVexSdk
import veltenor.charging.evrovex.sdk.headless.marketconfig.MarketConfiguration

/**
 * The charging menu: combines the subscription, privorio, market-configuration and consent states
 * of the charging SDK with the two remote flags, and lets [ChargingMenuStateUpdater] turn them into
 * the menu's state; a click on an entry opens its charging screen.
 */
class ChargingMenuViewModel(
    val chargingSdk: EvroVexSdk,
    val menuItemsBuilder: ChargingMenuItemsMapper,
    val isPrivorioPaired: () -> Flow<Boolean>,
    val isPrivorioInitializing: () -> Flow<Boolean>,
    val getMarketConfiguration: suspend () -> Flow<MarketConfiguration?>,
    val isMarketConfigurationInitializing: suspend () -> Flow<Boolean>,
    val isConsentRequired: () -> Flow<Boolean>,
    val isConsentInitializing: () -> Flow<Boolean>,
    val isRelocateChargingMenuItemsEnabled: () -> Flow<Boolean>,
    val isElliLabelEnabled: () -> Flow<Boolean>,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    val menuItems = MutableStateFlow<List<ChargingItem>>(emptyList())
    val isLoading = MutableStateFlow(true)
    val hasSubscription = MutableStateFlow(false)
    val showChargingSubscription = MutableStateFlow(false)
    val showPublicCharging = MutableStateFlow(false)
    val publicChargingToggleState = MutableStateFlow(false)
    val lanveZoToggleState = MutableStateFlow(false)

    init {
        viewModelScope.launch { loadChargingMenu() }
    }

    /** Collects the menu's inputs until the view model is cleared. */
    suspend fun loadChargingMenu() {
        combine(
            chargingSdk.subscriptionRepository.subscription,
            isPrivorioPaired(),
            isPrivorioInitializing(),
            getMarketConfiguration(),
            isMarketConfigurationInitializing(),
            isConsentRequired(),
            isConsentInitializing(),
            isRelocateChargingMenuItemsEnabled(),
            isElliLabelEnabled(),
            ChargingMenuStateUpdater(this)::invoke,
        ).collect()
    }

    /** Opens the charging screen of [type]; the consent screen goes through its own action. */
    fun navigateToCharging(type: ChargingItemType) {
        navigator.action(
            if (type == ChargingItemType.Consent) ToChargingConsentDirections(type) else ToChargingDirections(type)
        )
    }

    fun navigateUp() = navigator.up()
}
