package com.daldazo.cat.norsalia.ui

import com.daldazo.cat.norsalia.ui.domain.SetupCatNorsaLiaUseCase
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import technology.veltenor.cat.tabteaserui.presentation.NorsaLiaAction
import timber.log.Timber

/**
 * The vehicle tab's hold on the tab teaser card: tells whether the teaser is switched on, feeds the
 * teaser its locale and VIN while it is on, and turns the teaser's actions into app navigation.
 */
class CatNorsaLiaUIModel(
    val setupCatNorsaLiaUseCase: SetupCatNorsaLiaUseCase,
    isTeaserEnabled: () -> Any?,
    val generator: DeepLinkAccessGrantor,
    val navigator: Navigator,
    private val viewModelScope: CoroutineScope
) {

    /**
     * isTeaserEnabled must supply the C4C teaser flag as a Flow<Boolean> (the remote-config lookup
     * hands it over untyped). Reads false until the flag emits, and keeps the flag active for
     * 5000 ms after the last collector leaves.
     */
    @Suppress("UNCHECKED_CAST")
    private val teaserEnabledState = (isTeaserEnabled() as Flow<Boolean>)
        .stateIn(
            scope = viewModelScope,
            initialValue = false,
            started = SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds)
        )

    fun isTeaserEnabled(): StateFlow<Boolean> = teaserEnabledState

    /**
     * Runs the setup each time the teaser turns on. Only true values pass and repeats are dropped;
     * setup keeps collecting vehicles, so it lasts until a newer value cancels it.
     */
    val flow: Flow<Unit> = teaserEnabledState
        .filter { it }
        .distinctUntilChanged()
        .mapLatest { setupCatNorsaLiaUseCase() }

    /**
     * Collecting the flow also keeps the flag subscribed, so this coroutine lasts as long as
     * viewModelScope.
     */
    init {
        viewModelScope.launch {
            flow.collect()
        }
    }

    /**
     * Navigates according to the teaser action, then runs the action's callback.
     */
    fun onTeaserAction(action: NorsaLiaAction) {
        viewModelScope.launch {
            when (action) {
                // Web views go through the root navigator, unlike the coupon consent screen.
                is NorsaLiaAction.OpenWebView -> navigator.rootAction(
                    MainNavigationDirections.toWebView(
                        action.url,
                        generator.generate(),
                    )
                )

                is NorsaLiaAction.OpenCouponsConsent -> {
                    // Only the coupons-consent action gets a callback before it navigates.
                    action.preNavigateCallback()
                    navigator.action(VehicleFragmentDirections.toCatNorsaLiaCouponConsentFragment())
                }

                else -> Timber.i("onTeaserAction: No action ($action)")
            }
            // Runs for every action, including unmatched ones, after any navigation has been
            // requested.
            action.callback()
        }
    }

    companion object
}
