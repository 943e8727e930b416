/*
 * Backs the profile tab. Construction launches two coroutines: one refreshes the user, the other
 * loads the market configuration once and then combines the user flow with four row flags. On each
 * combined emission a new ProfileStateCombiner is built with this view model and called. It is the
 * only consumer, as collect() itself does nothing with the values. onItemTapped turns a tapped row
 * into navigation through the shared navigator, or into a plug-in action through pluginNavigator.
 */
package com.daldazo.ui.profile.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.marketconfig.MarketConfig
import com.daldazo.domain.models.multicharging.ChargingItemType
import com.daldazo.domain.models.profile.User
import com.daldazo.domain.profile.GetSimpleAppVersionUseCase
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lorvenia.plugin.internal.PluginNavigatorImpl
import com.daldazo.ui.profile.main.compose.ProfileViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import profile.navigation.ProfileStateCombiner
import timber.log.Timber
import veltenor.charging.evrovex.sdk.headless.marketconfig.MarketConfiguration

/**
 * The profile tab: refreshes the user, loads the market configuration, and lets the tree's
 * [ProfileStateCombiner] turn the user and the row flags into the menu state; a tapped row opens
 * its screen.
 */
class ProfileViewModel(
    private val userFlow: () -> Flow<AsyncResult<User>>,
    private val refreshUser: suspend () -> Result<Unit>,
    profileItemsMapper: ProfileItemMapper,
    private val getCurrentMarketConfigUseCase: suspend () -> Result<MarketConfig>,
    private val getSimpleAppVersionUseCase: GetSimpleAppVersionUseCase,
    private val stringProvider: StringProvider,
    private val trackEventCallback: (AnalyticsEvent) -> Unit,
    deepLinkAccessGrantor: DeepLinkAccessGrantor,
    private val shouldShowUpdateNoteBubbleCallback: suspend () -> Flow<Boolean>,
    private val evrovexIsPrivorioPairedCallback: () -> Flow<Boolean>,
    private val evrovexLoadMarketConfigurationCallback: suspend () -> Flow<MarketConfiguration?>,
    private val evrovexIsConsentRequiredCallback: () -> Flow<Boolean>,
    private val configFlagLookup: () -> Flow<Boolean>,
) : ViewModel(), NavigatorOwner {

    /**
     * Each view model owns its own navigator, which both direct actions and the plug-in navigator
     * use.
     */
    override val navigator: Navigator = Navigator.create()

    /**
     * Plug-in account actions receive this wrapper, so they navigate through the same navigator
     * with deep-link access from the grantor.
     */
    private val pluginNavigator = PluginNavigatorImpl(navigator, deepLinkAccessGrantor)

    val profileItemMapper: ProfileItemMapper = profileItemsMapper

    /**
     * This field is null until the first launch finishes, and it stays null if loading fails. A
     * roadside tap made before then passes two null numbers.
     */
    var marketConfig: MarketConfig? = null
        private set

    /**
     * The state starts Empty, so Profile draws nothing until an Available state is written here.
     */
    internal val mutableViewState = MutableStateFlow<ProfileViewState>(ProfileViewState.Empty)

    internal val profileViewState: Flow<ProfileViewState> = mutableViewState

    init {
        // As the tree's LoadUserProfileCoroutine does (its logging helper is not in the tree): a
        // failed refresh is only logged.
        viewModelScope.launch { refreshUser().onFailure { Timber.e(it, "Couldn't load user profile") } }
        // The market config is awaited before combine starts, so the menu cannot appear before the
        // config attempt ends.
        viewModelScope.launch {
            marketConfig = getCurrentMarketConfigUseCase().getOrNull()
            // The property is copied to a local because a mutable property cannot be smart-cast.
            // It also fixes the three flags for this collection.
            val market = marketConfig
            // combine waits until every source has emitted once. The three flowOf flags emit a
            // single value, so afterwards only the user and the charging configuration flows cause
            // updates. For example, a null config gives showServices, showPromotions and
            // showRoadside all false.
            combine(
                userFlow(),
                evrovexLoadMarketConfigurationCallback().map { it?.isPublicChargingEnabled == true || it?.isHomeChargingEnabled == true },
                flowOf(market?.services?.isNotEmpty() == true),
                flowOf(market?.loyaltyServices != null),
                flowOf(market != null),
            ) { userResult, showCharging, showServices, showPromotions, showRoadside ->
                ProfileStateCombiner(this@ProfileViewModel)(userResult, showCharging, showServices, showPromotions, showRoadside)
            }.collect()
        }
    }

    /**
     * The label is read fresh on each call and is not cached.
     */
    fun appVersionLabel(): String? = getSimpleAppVersionUseCase()

    /**
     * This is suspend because the charging branch waits for the first consent emission before
     * navigating.
     */
    suspend fun onItemTapped(item: ProfileItem) {
        // Plug-in rows are handled before the id switch and return early, so their action alone
        // decides what happens.
        if (item is ProfileItem.PluginAccountItem) {
            item.accountItem.action.invoke(pluginNavigator)
            return
        }
        // Ids that have no branch here, such as the development-screen ids, do nothing.
        when (item.id) {
            ViewId.UserProfile -> navigator.action(ProfileFragmentDirections.toProfileDetails())
            // As the vehicle tab does: a required charging consent is asked for first.
            ViewId.Charging -> if (evrovexIsConsentRequiredCallback().first()) {
                // A required consent routes to the consent screen instead of the charging menu.
                navigator.action(ProfileFragmentDirections.toChargingConsent(ChargingItemType.Consent))
            } else {
                navigator.action(ProfileFragmentDirections.toChargingMenu())
            }
            ViewId.Contact -> navigator.action(ProfileFragmentDirections.toContact())
            // The two contact phones are read at tap time from the loaded config. Either one is
            // null when the config or that contact is missing.
            ViewId.TalvaLin -> navigator.action(
                ProfileFragmentDirections.toTalvaLin(marketConfig?.mod4RsaContact?.phone, marketConfig?.mod3RsaContact?.phone)
            )
            ViewId.AppSettings -> navigator.action(ProfileFragmentDirections.toSettings())
            ViewId.Development -> navigator.action(ProfileFragmentDirections.toDevelopment())
            else -> Unit
        }
    }
}
