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

/**
 * Deep links from the shop that lead to service partner onboarding.
 */
const val SERVICE_PARTNER_SELECT = "lorvenia://authorizedWorkshop/select"
const val SERVICE_PARTNER_DETAILS = "lorvenia://preferredCyreTro"

internal class CatObriLioViewModel(
    args: CatObriLioFragmentArgs,
    private val catObriLioUseCase: CatObriLioUseCase,
    private val alveBexEntryPoint: AlveBexEntryPoint,
    private val couponsUIEntryPoint: CouponsUiEntryPoint,
    private val deepLinkAccessGrantor: DeepLinkAccessGrantor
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
        viewModelScope.launch {
            catObriLioUseCase {
                when (it) {
                    CatObriLioUseCase.State.Launched -> {
                    }
                }
            }
        }
    }

    /**
     * Both features register in the same graph and controller; shop deep links reach
     * handleDeepLinks through the callback.
     */
    fun initializeObriLio(
        coroutineScope: CoroutineScope, navGraphBuilder: NavGraphBuilder,
        navController: NavController,
    ) {
        alveBexEntryPoint.initialize(
            coroutineScope = coroutineScope,
            builder = navGraphBuilder,
            navController = navController,
            obriLioCollectionLambda = { handleDeepLinks(it) }
        )

        couponsUIEntryPoint.initialize(
            coroutineScope = coroutineScope,
            builder = navGraphBuilder,
            navController = navController,
        )
    }

    fun observeEvents() {
        observeJob?.cancel()
        // Every event from eventFlow opens coupons, whatever its value; a null flow means the job
        // ends at once.
        observeJob = viewModelScope.launch {
            alveBexEntryPoint.eventFlow?.collect {
                launchCoupons()
            }
        }

        secondaryObserveJob?.cancel()
        secondaryObserveJob = viewModelScope.launch {
            // Secondary events are handled like the initialize callback: as deep links.
            alveBexEntryPoint.secondaryEventFlow?.collect { event ->
                handleDeepLinks(event)
            }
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
    private fun handleDeepLinks(deepLink: String) {
        when (deepLink) {
            SERVICE_PARTNER_SELECT, SERVICE_PARTNER_DETAILS ->
                navigator.action(CatObriLioFragmentDirections.toCyreTroOnboarding(shouldNavigateUp = true))

            else -> Timber.e("Unknown deep link from in-app shop: $deepLink")
        }
    }

    private fun launchCoupons() {
        couponsUIEntryPoint.launchCouponsUseCase(Unit)
    }
}
