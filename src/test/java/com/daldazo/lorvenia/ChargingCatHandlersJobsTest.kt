package com.daldazo.lorvenia

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import com.daldazo.common.navgraph.R as NavR
import com.daldazo.domain.models.multicharging.ChargingItemType
import com.daldazo.domain.repository.WireMockRepository
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import technology.veltenor.cat.navigation.shared.NavigationDelegate
import veltenor.charging.evrovex.sdk.volkswagen.R as SdkR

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

    /**
     * The charging menu's credit entry opens the coupons overview (CouponsOverviewViewModel) with
     * the stand-in's coupons; its terms open the PDF downloader (PdfDownloaderScreen), which
     * fetches the terms from the stand-in, offers the file to the apps that take a PDF and goes
     * back to the overview.
     */
    @Test
    fun couponsTermsPdf() {
        val activity = SignedIn.start()
        val terms = activity.getString(SdkR.string.multi_volkswagen_vouchers_redeemVoucher_termsAndConditions_disclaimer_text)
        assertEquals(
            listOf("15,00 €", 1, Intent.ACTION_CHOOSER, Intent.ACTION_SEND, "application/pdf", true),
            sendsPdf(activity, ChargingItemType.ChargingCredit, terms, "15,00 €", "/resources/coupons-terms-pdf"),
        )
    }

    /**
     * The charging menu's invoices list the stand-in's invoice, whose tap opens the PDF downloader,
     * which fetches the invoice from the stand-in by its id, offers it to the apps that take a PDF
     * and goes back to the list.
     */
    @Test
    fun invoicePdf() {
        val activity = SignedIn.start()
        assertEquals(
            listOf("12,40 €", 1, Intent.ACTION_CHOOSER, Intent.ACTION_SEND, "application/pdf", true),
            sendsPdf(activity, ChargingItemType.Invoices, "Invoice March 2026", "12,40 €", "/mock/invoices/invoice-1"),
        )
    }

    /**
     * Opens the charging screen of [type], waits for [link], notes whether [shown] is there, taps
     * [link] and waits for the chooser the PDF downloader starts; gives what was shown, how often
     * the stand-in served [path], the chooser's and its intent's action and type, and whether the
     * screen shows [link] again.
     */
    private fun sendsPdf(activity: Activity, type: ChargingItemType, link: String, shown: String, path: String): List<Any?> {
        // FileProvider keeps its roots (the files and cache folders) for the process, from the first
        // file it shares; each test's app has folders of its own, so the previous test's are dropped.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        val host = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        val screen = Jobs.open(host, VehicleFragmentDirections.toCharging(type))
        Jobs.idleUntil { link in Jobs.texts(screen) }
        val before = Jobs.texts(screen)
        // Activities started before the tap (the sign-in's) are not the downloader's.
        val application = shadowOf(activity.application)
        while (application.nextStartedActivity != null) Unit
        SignedIn.click(screen.requireView(), link)
        Jobs.idleUntil { application.peekNextStartedActivity() != null }
        val chooser = application.nextStartedActivity
        Jobs.idleUntil { link in Jobs.texts(screen) }
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
        return listOf(
            shown.takeIf { it in before },
            SignedIn.server!!.findAll(getRequestedFor(urlPathEqualTo(path))).size,
            chooser.action,
            send?.action,
            send?.type,
            link in Jobs.texts(screen),
        )
    }
}
