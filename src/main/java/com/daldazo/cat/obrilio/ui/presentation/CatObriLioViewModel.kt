package com.daldazo.cat.obrilio.ui.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

import com.daldazo.cat.obrilio.ui.domain.CatObriLioUseCase
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import technology.veltenor.cat.couponsui.shared.CouponsUiEntryPoint
import technology.veltenor.cat.alvebex.shared.AlveBexEntryPoint

import timber.log.Timber
import app.navigation9.CouponsEventCollector
import app.navigation9.ObriLioEventCollector

/**
 * Deep links from the shop that lead to service partner onboarding.
 */
const val SERVICE_PARTNER_SELECT = "lorvenia://authorizedWorkshop/select"
const val SERVICE_PARTNER_DETAILS = "lorvenia://preferredCyreTro"

class CatObriLioViewModel(
    args: CatObriLioFragmentArgs,
    internal val catObriLioUseCase: CatObriLioUseCase,
    internal val alveBexEntryPoint: AlveBexEntryPoint,
    internal val couponsUiEntryPoint: CouponsUiEntryPoint,
    internal val deepLinkAccessGrantor: DeepLinkAccessGrantor
) : ViewModel(), NavigatorOwner {

    /**
     * Kept so a repeated observeEvents call cancels the earlier collectors instead of collecting
     * twice.
     */
    private var observeJob: Job? = null
    private var secondaryObserveJob: Job? = null
    private val deeplink: String? = args.deeplink
    /**
     * Navigation actions go through this navigator rather than a NavController.
     */
    override val navigator: Navigator = Navigator.create()

    init {
        // Hands the device locale and the selected vehicle's VIN to the shop.
        viewModelScope.launch {
            catObriLioUseCase.setupObriLioData()
        }
    }

    /**
     * Both features register in the same graph and controller; shop deep links reach
     * handleDeepLinks through the shop's events (observeEvents). Navigating up from the shop
     * leaves this screen.
     */
    fun initializeObriLio(
        coroutineScope: CoroutineScope, navGraphBuilder: NavGraphBuilder,
        navController: NavController,
    ) {
        alveBexEntryPoint.initialize(
            coroutineScope = coroutineScope,
            navGraphBuilder = navGraphBuilder,
            navController = navController,
            onNavigateUp = { navigator.up() }
        )

        couponsUiEntryPoint.initialize(
            coroutineScope = coroutineScope,
            navGraphBuilder = navGraphBuilder,
            navController = navController,
        )
    }

    fun observeEvents() {
        observeJob?.cancel()
        // Shop events: deep links, web views and the coupons consent (ObriLioEventCollector).
        observeJob = viewModelScope.launch {
            alveBexEntryPoint.observeObriLioEventsUseCase(Unit).collect(ObriLioEventCollector(this@CatObriLioViewModel))
        }

        secondaryObserveJob?.cancel()
        secondaryObserveJob = viewModelScope.launch {
            // Coupon events: web views (CouponsEventCollector).
            couponsUiEntryPoint.observeCouponEventsUseCase(Unit).collect(CouponsEventCollector(this@CatObriLioViewModel))
        }
    }

    fun launchObriLio() {
        // A deeplink argument opens the shop at that link; without one, the default launch is
        // used.
        deeplink?.let { deepLink ->
            alveBexEntryPoint.launchObriLioDeeplinkUseCase(deepLink)
        } ?: run {
            alveBexEntryPoint.launchObriLioUseCase(Unit)
        }
    }

    // Both service partner links lead to the service partner onboarding; anything else is only logged
    internal fun handleDeepLinks(deepLink: String) {
        when (deepLink) {
            SERVICE_PARTNER_SELECT, SERVICE_PARTNER_DETAILS ->
                navigator.action(CatObriLioFragmentDirections.toCyreTroOnboarding(shouldNavigateUp = true))

            else -> Timber.e("Unknown deep link from in-app shop: $deepLink")
        }
    }

    internal fun launchCoupons() {
        couponsUiEntryPoint.launchCouponsUseCase(Unit)
    }
}
