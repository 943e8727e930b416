package com.daldazo.lorvenia

import com.daldazo.common.navgraph.R as NavR
import com.daldazo.domain.repository.WireMockRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import technology.veltenor.cat.navigation.shared.NavigationDelegate

/**
 * The charging and CAT features' jobs that the first commit's handlers of the project's own
 * classes carry, each opened signed in as its caller opens it.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class ChargingCatHandlersJobsTest {

    /**
     * The coupons teaser opens the consent page (CouponConsentViewModel); while the coupons
     * service fails (scenario `coupons consent`, state `failing`) the page shows its error, whose
     * try-again button loads it again, then showing the consent.
     */
    @Test
    fun couponConsentRetry() {
        FirebaseRemoteConfig.backend["anna_codev_c4c_teaser_enabled"] = "true"
        FirebaseRemoteConfig.backend["anna_codev_shop_live_recommendations_enabled"] = "true"
        try {
            // The teaser's and the coupons' collectors of an earlier test's activity would answer
            // the teaser's events; a new process has none.
            val jobs = NavigationDelegate::class.java.getDeclaredField("jobsByScope").apply { isAccessible = true }
            (jobs.get(NavigationDelegate) as MutableMap<*, *>).run { values.toList().forEach { (it as Job).cancel() }; clear() }
            SignedIn.standIn()
            val activity = SignedIn.launch()
            val wireMock = GlobalContext.get().get<WireMockRepository>()
            runBlocking { wireMock.setScenarioState("tab teaser", "coupons consent") }.getOrThrow()
            runBlocking { wireMock.setScenarioState("coupons consent", "failing") }.getOrThrow()
            SignedIn.signIn(activity)
            SignedIn.awaitVehicle(activity)
            val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
            val vehicle = tab.childFragmentManager.fragments.last()
            Jobs.idleUntil { "Stand-in coupons" in Jobs.texts(vehicle) }
            SignedIn.click(vehicle.requireView(), "Stand-in coupons")
            Jobs.idleUntil { Jobs.destination(activity, tab.navController) == "catNorsaLiaCouponConsentFragment" }
            val screen = tab.childFragmentManager.fragments.last()
            val tryAgain = activity.getString(technology.veltenor.cat.translations.volkswagen.R.string.volkswagen_cat_common_buttonTryAgain)
            Jobs.idleUntil { tryAgain in Jobs.texts(screen) }
            val error = Jobs.texts(screen)
            SignedIn.click(screen.requireView(), tryAgain)
            Jobs.idleUntil { "Set preferences" in Jobs.texts(screen) }
            assertEquals(
                listOf(
                    listOf("Volkswagen cat greencode obrilio overview error title", "Volkswagen cat greencode obrilio overview error text", tryAgain, "Stand-in local offers"),
                    listOf("Stand-in offers near you", "Coupons from partners on your way", "I agree to receive offers (terms)", "Set preferences", "Stand-in local offers"),
                ),
                listOf(error, Jobs.texts(screen)),
            )
        } finally {
            FirebaseRemoteConfig.backend.clear()
        }
    }
}
