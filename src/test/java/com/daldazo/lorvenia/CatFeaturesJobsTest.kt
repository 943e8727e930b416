package com.daldazo.lorvenia

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import com.daldazo.cat.alvetra.ui.di.provideCapabilitiesFinderConnector
import com.daldazo.cat.alvetra.ui.di.provideHttpClient
import com.daldazo.cat.alvetra.ui.di.providePelleBexConnector
import com.daldazo.cat.remotetripstatistics.ui.CAT_REMOTE_TRIP_STATISTICS_TRAILING_TAG
import com.daldazo.identitykit.IdKitToken
import com.daldazo.identitykit.data.AuthToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.flowOf
import technology.veltenor.cat.utility.result.Failure
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.R as NavR
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import com.github.tomakehurst.wiremock.client.WireMock.deleteRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.urlEqualTo
import com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import com.daldazo.domain.repository.WireMockRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import technology.veltenor.cat.navigation.shared.NavigationDelegate
import technology.veltenor.cat.analytics.Analytics
import technology.veltenor.cat.analytics.TrackableEntity
import technology.veltenor.cat.analytics.sink.AnalyticsSink
import technology.cariad.cat.carkeykit.ActivityResultHandler
import technology.veltenor.cat.carkeykit.CarKeyFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The CAT vehicle and customer features, each opened signed in with the Directions its caller
 * uses, showing its texts.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class CatFeaturesJobsTest {

    /**
     * Vehicle health's remote diagnostics entry opens the remote diagnostics on the vehicle tab:
     * once the vehicle is selected, its title and start button. Started, the stand-in's diagnose
     * shows its result (one technical event), whose details list the event.
     */
    @Test
    fun remoteDiagnostics() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        val screen = Jobs.open(tab, ActionOnlyNavDirections(NavR.id.catAlveTraFragment))
        repeat(3) { Jobs.idleUntil { Jobs.texts(screen).isNotEmpty() } }
        assertEquals(
            "catAlveTraFragment" to listOf("Vehicle diagnostics", "Vehicle diagnostics", "", "Start diagnostics"),
            Jobs.destination(activity, tab.navController) to Jobs.texts(screen),
        )
        SignedIn.click(screen.requireView(), "Start diagnostics")
        repeat(3) { Jobs.idleUntil { "View details" in Jobs.texts(screen) } }
        val result = Jobs.texts(screen)
        SignedIn.click(screen.requireView(), "View details")
        repeat(3) { Jobs.idleUntil { "Tyre pressure monitoring" in Jobs.texts(screen) } }
        assertEquals(
            listOf(
                listOf("Vehicle diagnostics", "Technical events found", "Your vehicle reported technical events.", "Recommendations", "Have the vehicle checked by a service partner", "Stand-in disclaimer", "Contact workshop", "View details"),
                listOf("Vehicle diagnostics", "1 technical events", "Your vehicle reported technical events.", "Tyres", "Tyre pressure too low", "Tyre pressure monitoring", "Event code: C1234", "Check as soon as possible", "Contact workshop"),
            ),
            listOf(result, Jobs.texts(screen)),
        )
        // With no current token (no one signed in), its connectors answer the token lookup and a
        // capabilities lookup with a failure.
        val noToken = object : IdKitToken {
            override fun getCurrentToken(): AuthToken? = null
            override fun getTokenSync(): AuthToken? = null
            override fun tokenFlow() = flowOf<AuthToken?>(null)
            override fun deleteToken() {}
            override fun onTokenExchangeSuccess(rawToken: AuthToken.Raw) {}
        }
        val koin = GlobalContext.get()
        val capabilities = provideCapabilitiesFinderConnector(provideHttpClient(), koin.get(), { noToken })
        val connector = koin.scopeRegistry.rootScope.providePelleBexConnector(provideHttpClient(), koin.get(), capabilities, { java.util.Locale.GERMANY }, { noToken })
        val lookups = CoroutineScope(Dispatchers.IO).async { listOf(connector.accessTokenProvider(), capabilities.loadCapabilities(vin = "WVWZZZE1ZSTANDIN1")) }
        Jobs.idleUntil { lookups.isCompleted }
        assertEquals(listOf(true, true), lookups.takeIf { it.isCompleted }?.let { runBlocking { it.await() } }?.map { it is Failure })
    }

    /**
     * With the lifestyle switched on, the vehicle tab shows the lifestyle card (the lifestyle
     * service's overview tile; the service is a fixed https host, which the stand-in answers through
     * the device's proxy setting). The card opens the lifestyle overview with its tiles; the news
     * tile opens the news feed with its post, and back on the overview (the feed's back arrow), the
     * wallbox tile the Elli overview with the stand-in's wallbox, whose back arrow returns to the overview.
     */
    @Test
    fun lifestyle() {
        FirebaseRemoteConfig.backend["anna_codev_lifestyle_enabled"] = "true"
        try {
            val activity = SignedIn.start()
            SignedIn.awaitVehicle(activity)
            val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
            val vehicle = tab.childFragmentManager.fragments.last()
            repeat(3) { Jobs.idleUntil { "Stand-in lifestyle" in Jobs.texts(vehicle) } }
            val card = Jobs.texts(vehicle).filter { it.startsWith("Stand-in lifestyle") || it.startsWith("News and offers") }
            SignedIn.click(vehicle.requireView(), "Stand-in lifestyle")
            Jobs.idleUntil { Jobs.destination(activity, tab.navController) == "catLifestyleFragment" }
            val screen = tab.childFragmentManager.fragments.last()
            repeat(3) { Jobs.idleUntil { "Stand-in news" in Jobs.texts(screen) } }
            // A tile's text ends in its chevron, inline content that the text holds as U+FFFD.
            val overview = Jobs.destination(activity, tab.navController) to Jobs.texts(screen).map { it.trimEnd('\uFFFD') }
            SignedIn.click(screen.requireView(), "Stand-in news")
            repeat(3) { Jobs.idleUntil { "Stand-in post: winter tyres are in" in Jobs.texts(screen) } }
            // The post's age ("3 days ago") follows today's date.
            val news = Jobs.texts(screen).drop(1)
            // The news feed's back arrow returns to the overview.
            SignedIn.click(screen.requireView(), "back")
            Jobs.idleUntil { "Stand-in wallbox offers" in Jobs.texts(screen) }
            SignedIn.click(screen.requireView(), "Stand-in wallbox offers")
            repeat(3) { Jobs.idleUntil { "The stand-in wallbox" in Jobs.texts(screen) } }
            assertEquals(
                listOf(
                    listOf("Stand-in lifestyle", "News and offers for your vehicle"),
                    "catLifestyleFragment" to listOf("Stand-in news", "The latest posts", "Stand-in wallbox offers", "Charge at home", "Lifestyle Testlib"),
                    listOf("Stand-in post: winter tyres are in", "Volkswagen cat greencode newsfeed no more posts", "Volkswagen cat greencode newsfeed back to top", "Volkswagen cat greencode newsfeed screen header"),
                    listOf("Charge at home", "Up to 11 kW", "See prices", "The stand-in wallbox", "Compare", "Why a wallbox", "Faster charging", "See prices", "Stand-in wallbox"),
                ),
                listOf(card, overview, news, Jobs.texts(screen)),
            )
            // The Elli overview's back arrow returns to the overview as well.
            SignedIn.click(screen.requireView(), "back")
            Jobs.idleUntil { "Stand-in news" in Jobs.texts(screen) }
            assertEquals("catLifestyleFragment" to true, Jobs.destination(activity, tab.navController) to ("Stand-in news" in Jobs.texts(screen)))
        } finally {
            FirebaseRemoteConfig.backend.clear()
        }
    }

    /**
     * With the tab teaser and the recommendation cards switched on, the vehicle tab shows the
     * recommendation service's card (RecommendationCardsViewModel; the account's, as no vehicle is
     * handed to the cards) and the teaser service's teaser (NorsaLiaViewModel): fixed https hosts,
     * which the stand-in answers through the device's proxy setting. The video teaser opens its
     * preview over the tabs (the bottom navigation's overlay, VideoPreviewViewModel), whose button
     * opens the player (VideoPlayerViewModel), which lets the screen turn with the device.
     */
    @Test
    fun tabTeaser() {
        FirebaseRemoteConfig.backend["anna_codev_c4c_teaser_enabled"] = "true"
        FirebaseRemoteConfig.backend["anna_codev_recommendationcards_enabled"] = "true"
        try {
            freshNavigationDelegate()
            val activity = SignedIn.start()
            SignedIn.awaitVehicle(activity)
            val vehicle = Jobs.tab(activity, NavR.id.vehicle_tab_navigation).childFragmentManager.fragments.last()
            val card = "Stand-in recommendation: charge to 80 % for a longer battery life"
            repeat(3) { Jobs.idleUntil { Jobs.texts(vehicle).containsAll(listOf(card, "Stand-in winter video")) } }
            assertEquals(
                listOf(SignedIn.VEHICLE, card, "Stand-in winter video", "See your car in the snow"),
                Jobs.texts(vehicle).filter { it.startsWith("Stand-in") || it.startsWith("See your car") },
            )
            val overlay = activity.requireViewById<View>(com.daldazo.ui.bottomnav.R.id.compose_overlay)
            SignedIn.click(vehicle.requireView(), "Stand-in winter video")
            Jobs.idleUntil { "Watch the video" in Jobs.texts(overlay) }
            val preview = Jobs.texts(overlay)
            SignedIn.click(overlay, "Watch the video")
            Jobs.idleUntil { activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR }
            assertEquals(
                listOf(listOf("Common button close", "Watch the video"), emptyList()) to ActivityInfo.SCREEN_ORIENTATION_SENSOR,
                listOf(preview, Jobs.texts(overlay)) to activity.requestedOrientation,
            )
        } finally {
            FirebaseRemoteConfig.backend.clear()
        }
    }

    /**
     * With the tab teaser and the shop's live recommendations switched on, the teaser service's
     * coupons teaser (scenario `tab teaser`, state `coupons consent`) stores the coupons
     * configuration and opens the coupon consent (its Directions from the vehicle tab): the coupons
     * service's consent page (CouponConsentViewModel), granted, whose set preferences button opens
     * the coupon preferences (CouponPreferencesViewModel) with the stand-in's categories and
     * frequency; back on the consent, the link in its text opens the web view.
     */
    @Test
    fun couponConsent() {
        FirebaseRemoteConfig.backend["anna_codev_c4c_teaser_enabled"] = "true"
        FirebaseRemoteConfig.backend["anna_codev_shop_live_recommendations_enabled"] = "true"
        try {
            freshNavigationDelegate()
            SignedIn.standIn()
            val activity = SignedIn.launch()
            runBlocking { GlobalContext.get().get<WireMockRepository>().setScenarioState("tab teaser", "coupons consent") }.getOrThrow()
            SignedIn.signIn(activity)
            SignedIn.awaitVehicle(activity)
            val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
            val vehicle = tab.childFragmentManager.fragments.last()
            Jobs.idleUntil { "Stand-in coupons" in Jobs.texts(vehicle) }
            SignedIn.click(vehicle.requireView(), "Stand-in coupons")
            Jobs.idleUntil { Jobs.destination(activity, tab.navController) == "catNorsaLiaCouponConsentFragment" }
            val screen = tab.childFragmentManager.fragments.last()
            Jobs.idleUntil { "Set preferences" in Jobs.texts(screen) }
            val consent = Jobs.destination(activity, tab.navController) to Jobs.texts(screen)
            SignedIn.click(screen.requireView(), "Set preferences")
            Jobs.idleUntil { "Stand-in categories" in Jobs.texts(screen) }
            val preferences = Jobs.destination(activity, tab.navController) to Jobs.texts(screen)
            (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            Jobs.idleUntil { "Set preferences" in Jobs.texts(screen) }
            clickLink(screen.requireView(), "terms")
            Jobs.idleUntil { Jobs.destination(activity, Jobs.root(activity).navController) == "webViewFragment" }
            assertEquals(
                listOf(
                    "catNorsaLiaCouponConsentFragment" to listOf("Stand-in offers near you", "Coupons from partners on your way", "I agree to receive offers (terms)", "Set preferences", "Stand-in local offers"),
                    "catNorsaLiaCouponConsentFragment" to listOf("Stand-in categories", "Food and drink", "", "Shopping", "", "Stand-in offers per week", "Per week", "3 offers", "Stand-in offer preferences"),
                    "webViewFragment",
                ),
                listOf(consent, preferences, Jobs.destination(activity, Jobs.root(activity).navController)),
            )
        } finally {
            FirebaseRemoteConfig.backend.clear()
        }
    }

    /**
     * The development menu's electric drive share entry opens it over the tabs: once the vehicle
     * is selected, its detail (DetailViewModel) with the stand-in's electric share of the week;
     * entering the detail is tracked.
     */
    @Test
    fun electricDriveShare() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        val tracked = java.util.concurrent.CopyOnWriteArrayList<String>()
        val sink = object : AnalyticsSink() {
            override suspend fun track(trackableEntity: TrackableEntity, includeNullValues: Boolean) {
                tracked += trackableEntity.identifier
            }
        }
        // A shutdown before it (as on a reset) leaves analytics to be configured again.
        Analytics.shutdown()
        Analytics.configure(arrayOf(sink))
        try {
            val screen = Jobs.open(Jobs.root(activity), MainNavigationDirections.toCatEvleTec())
            repeat(3) { Jobs.idleUntil { "55%" in Jobs.texts(screen) } }
            Jobs.idleUntil { "CAT_EvleTecUi_Entered_Screen" in tracked }
            assertEquals(
                Triple("catEvleTecFragment", listOf("Item electric driveshare", "Current week", "Since 14.12.2026", "55%", "Total mileage", "120 km", "Electric share", "66 km"), true),
                Triple(Jobs.destination(activity, Jobs.root(activity).navController), Jobs.texts(screen).filter { it.isNotEmpty() && !it.startsWith("This is a dummy") }, "CAT_EvleTecUi_Entered_Screen" in tracked),
            )
        } finally {
            Analytics.sinks.remove(sink)
        }
    }

    /**
     * With the loyalty products switched on, service and maintenance shows the market's loyalty
     * carousel (the stand-in's service plans); its view details button opens the product
     * (LoyaltyProductViewModel).
     */
    @Test
    fun loyaltyProduct() {
        FirebaseRemoteConfig.backend["anna_loyalty_products_enabled"] = "true"
        FirebaseRemoteConfig.backend["anna_appointment_booking_enabled"] = "true"
        try {
            val activity = SignedIn.start()
            val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
            val maintenance = Jobs.open(tab, VehicleFragmentDirections.toServiceAndMaintenance())
            repeat(3) { Jobs.idleUntil { Jobs.texts(maintenance).size > 2 } }
            val carousel = Jobs.texts(maintenance)
            SignedIn.click(maintenance.requireView(), "Common view details button[icon]")
            StartApp.idle()
            val screen = tab.childFragmentManager.fragments.last()
            repeat(3) { Jobs.idleUntil { Jobs.texts(screen).size > 1 } }
            // The market's texts are looked up as string resources by name; the app has none under
            // those names, so the names show.
            assertEquals(
                listOf("LP_service_inspection_entrypoint_title_DE", "Common view details button[icon]") to
                    ("loyaltyProductDetailFragment" to listOf("LP_service_and_inspection_screen_header_DE", "Common view details button")),
                carousel.filter { "title" in it || "button" in it } to
                    (Jobs.destination(activity, tab.navController) to Jobs.texts(screen).filter { "header" in it || "button" in it }),
            )
        } finally {
            FirebaseRemoteConfig.backend.clear()
        }
    }

    /**
     * The vehicle tab's trip statistics entry opens the trip statistics: once the vehicle is
     * selected, its dashboard with the stand-in's latest single and cyclic trips.
     */
    @Test
    fun tripStatistics() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        val screen = Jobs.open(tab, VehicleFragmentDirections.toCatRemoteIxvaZoFragment())
        repeat(3) { Jobs.idleUntil { "112 km" in Jobs.texts(screen) } }
        assertEquals(
            "catRemoteIxvaZoFragment" to listOf("Volkswagen cat snowshoe rts driving data screen header", "24 km", "112 km"),
            Jobs.destination(activity, tab.navController) to Jobs.texts(screen).filter { it.endsWith(" header") || it.matches(Regex("\\d+ km")) },
        )
    }

    /**
     * The trip statistics dashboard's all statistics button opens the overall statistics, by day,
     * month or period (the stand-in answers the averages it asks for): by day, today's, from the
     * stand-in's two trips of today (18 and 24 km) within this week's period; on the months tab,
     * this month's, from the same trips.
     */
    @Test
    fun tripStatisticsOverall() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        val screen = Jobs.open(tab, VehicleFragmentDirections.toCatRemoteIxvaZoFragment())
        val button = "Volkswagen cat snowshoe rts view all statistics button"
        repeat(3) { Jobs.idleUntil { button in Jobs.texts(screen) } }
        SignedIn.click(screen.requireView(), button)
        val header = "Volkswagen cat snowshoe rts statistics all screen header"
        repeat(3) { Jobs.idleUntil { header in Jobs.texts(screen) && "42 km" in Jobs.texts(screen) } }
        assertEquals(
            listOf(header, "Volkswagen cat snowshoe rts days tab", "Volkswagen cat snowshoe rts months tab", "Volkswagen cat snowshoe rts period tab") to
                listOf("42 km", "Volkswagen cat snowshoe rts duration minutes 55"),
            Jobs.texts(screen).take(4) to Jobs.texts(screen).filter { it == "42 km" || it.startsWith("Volkswagen cat snowshoe rts duration") },
        )
        // The months tab, pressed, is selected: it asks for this year's averages by month, and this
        // month's, under its name, are today's trips.
        SignedIn.click(screen.requireView(), "Volkswagen cat snowshoe rts months tab")
        val month = LocalDate.now().format(DateTimeFormatter.ofPattern("MMMM yyyy"))
        repeat(3) { Jobs.idleUntil { month in Jobs.texts(screen) } }
        assertEquals(
            listOf(month, "42 km", "Volkswagen cat snowshoe rts duration minutes 55"),
            Jobs.texts(screen).filter { it == month || it == "42 km" || it.startsWith("Volkswagen cat snowshoe rts duration") },
        )
    }

    /**
     * The trip statistics dashboard's link under the last single trip opens all single trips
     * (RtsAllStatisticsScreenViewModel): the stand-in's latest single trip first.
     */
    @Test
    fun tripStatisticsSingleTrips() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        val screen = Jobs.open(tab, VehicleFragmentDirections.toCatRemoteIxvaZoFragment())
        val link = "Volkswagen cat snowshoe rts single trips all link"
        repeat(3) { Jobs.idleUntil { link in Jobs.texts(screen) } }
        SignedIn.click(screen.requireView(), link)
        repeat(3) { Jobs.idleUntil { "Volkswagen cat snowshoe rts all tab" in Jobs.texts(screen) } }
        val texts = Jobs.texts(screen)
        assertEquals(
            listOf("Volkswagen cat snowshoe rts single trips", "Volkswagen cat snowshoe rts all tab", "Volkswagen cat snowshoe rts period tab") to "24 km",
            texts.take(3) to texts.first { it.matches(Regex("\\d+ km")) },
        )
    }

    /**
     * With the remote config's trip statistics export on (as a user's config switches it on), the
     * single trips' all-trips tab, drawn as on a device, lists both of today's trips (they end on
     * one day, the rows' title), and its toolbar icon is the export: it opens the export screen for this month, whose
     * trips of each type the stand-in answers (no "no trip data" page), with its export button.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun tripStatisticsExport() {
        FirebaseRemoteConfig.backend["anna_rts_cat_module_export_enabled"] = "true"
        try {
            val activity = SignedIn.start()
            SignedIn.awaitVehicle(activity)
            val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
            val screen = Jobs.open(tab, VehicleFragmentDirections.toCatRemoteIxvaZoFragment())
            val link = "Volkswagen cat snowshoe rts single trips all link"
            repeat(3) { Jobs.idleUntil { link in Jobs.texts(screen) } }
            SignedIn.click(screen.requireView(), link)
            repeat(3) { Jobs.idleUntil { "Volkswagen cat snowshoe rts all tab" in Jobs.texts(screen) } }
            // The all-trips tab lists both of today's trips, which end on the same day, latest first.
            val times = listOf(LocalTime.of(7, 30), LocalTime.of(6, 0)).map { it.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)) }
            Jobs.idleUntil { Jobs.texts(screen).containsAll(times) }
            assertEquals(times, Jobs.texts(screen).filter { it in times })
            SignedIn.click(screen.requireView(), CAT_REMOTE_TRIP_STATISTICS_TRAILING_TAG)
            val header = "Volkswagen cat snowshoe rts export trips header"
            repeat(3) { Jobs.idleUntil { header in Jobs.texts(screen) } }
            // Its period is this month so far. It asks the period's trips of each type, cyclic last
            // (TripType's order), and the stand-in answers each (no trips request left unmatched).
            val trips = "/vehicle/v1/trips/WVWZZZE1ZSTANDIN1/"
            Jobs.idleUntil { SignedIn.server!!.findAll(getRequestedFor(urlPathEqualTo("${trips}cyclic"))).isNotEmpty() }
            assertEquals(
                listOf(header, "Volkswagen cat snowshoe rts export trips hint", "Volkswagen cat snowshoe rts time frame", "Volkswagen cat snowshoe rts export csvfile button") to
                    emptyList<String>(),
                Jobs.texts(screen).filterNot { it.matches(Regex("01\\.\\d\\d\\.\\d{4} - \\d\\d\\.\\d\\d\\.\\d{4}")) } to
                    SignedIn.server!!.findAllUnmatchedRequests().map { it.url }.filter { it.startsWith(trips) },
            )
        } finally {
            FirebaseRemoteConfig.backend.clear()
        }
    }

    /**
     * The vehicle tab's mobile device key opens the car key kit's entry for the selected vehicle
     * (EntryInitViewModel): it creates the car key manager, which asks the phone's car-key service
     * whether it holds digital keys; the stand-in's service is unavailable, so the kit shows that
     * the phone is incompatible.
     */
    @Test
    fun carKeyKitEntry() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        val screen = Jobs.open(tab, VehicleFragmentDirections.toMobileDeviceKey())
        try {
            val title = "Mdk overview incompatible infobox title"
            repeat(3) { Jobs.idleUntil { title in Jobs.texts(screen) } }
            assertEquals(
                listOf("Mdk entry point header title", title, "Mdk overview incompatible infobox text", "Mdk overview incompatible infobox button"),
                Jobs.texts(screen).take(4),
            )
            // The requirements link opens its page in a new task (the kit's resources hold the app's context).
            val app = shadowOf(RuntimeEnvironment.getApplication())
            while (app.nextStartedActivity != null) Unit
            clickLast(screen.requireView(), "Mdk overview incompatible infobox button")
            val opened = app.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to Intent.FLAG_ACTIVITY_NEW_TASK, opened.action to (opened.flags and Intent.FLAG_ACTIVITY_NEW_TASK))
        } finally {
            // The kit's entry ends its push subscription (CarKeyKitAppEventFlow, one for the process).
            screen.viewModelStore.clear()
        }
    }

    /**
     * With the car key kit's own switch that skips the phone check (the system property
     * technology.cariad.cat.carkeykit.SKIP_COMPATIBILITY_CHECK, IsSupportedRepositoryImpl.kt:18;
     * the check itself asks Play services, which the host lacks), the kit makes its car key manager
     * and the entry loads the stand-in's key status: not paired, so the key item opens the key
     * setup (SetupKeyViewModel) and the service card item the service card (ServiceCardViewModel).
     * Once the stand-in reports the key paired (scenario `mobile device key`, set as the development
     * screen sets it), the service card's refresh brings that to the entry, whose key item then
     * opens the paired key (PairedKeyViewModel). A pairing's error that the wallet app hands back
     * while the entry shows has the entry open the key setup, which shows that error.
     */
    @Test
    fun carKeyKitKeyScreens() {
        System.setProperty(SKIP_COMPATIBILITY_CHECK, "true")
        var opened: Fragment? = null
        try {
            val activity = SignedIn.start() as ComponentActivity
            SignedIn.awaitVehicle(activity)
            val screen = Jobs.open(Jobs.tab(activity, NavR.id.vehicle_tab_navigation), VehicleFragmentDirections.toMobileDeviceKey())
            opened = screen
            val setUp = "Mdk entry point navigation activate digital key"
            val card = "Mdk entry point navigation activate service card"
            repeat(3) { Jobs.idleUntil { setUp in Jobs.texts(screen) } }
            SignedIn.click(screen.requireView(), setUp)
            Jobs.idleUntil { "Set up Digital Key" in Jobs.texts(screen) }
            val setup = Jobs.texts(screen)
            activity.onBackPressedDispatcher.onBackPressed()
            Jobs.idleUntil { card in Jobs.texts(screen) }
            walletPairingResult(21006)
            Jobs.idleUntil { "Set up Digital Key" in Jobs.texts(screen) }
            val failed = Jobs.texts(screen).filter { it.startsWith("Pairing failed") }
            activity.onBackPressedDispatcher.onBackPressed()
            Jobs.idleUntil { card in Jobs.texts(screen) }
            runBlocking { GlobalContext.get().get<WireMockRepository>().setScenarioState("mobile device key", "paired") }.getOrThrow()
            SignedIn.click(screen.requireView(), card)
            Jobs.idleUntil { "Mdk header service card" in Jobs.texts(screen) }
            val serviceCard = Jobs.texts(screen).take(3)
            activity.onBackPressedDispatcher.onBackPressed()
            Jobs.idleUntil { "Mdk overview state active" in Jobs.texts(screen) }
            val paired = Jobs.texts(screen).drop(6).take(3)
            SignedIn.click(screen.requireView(), "Digital Key")
            Jobs.idleUntil { "Digital Key" !in Jobs.texts(screen) }
            assertEquals(
                listOf(
                    "Set up Digital Key", "Mdk how it works section title", "Mdk how it works bulletpoint 1 nfc",
                    "Mdk header service card", "Mdk activate service card no mdk title", "Mdk activate service card no mdk text",
                    "Digital Key", "Mdk overview manage digital key", "Mdk overview state active",
                    "Mdk entry point header title", "Mdk detail screen text", "Mdk lost smartphone header title",
                    "Pairing failed due to an internal error.",
                ),
                setup.take(3) + serviceCard + paired + Jobs.texts(screen).take(3) + failed,
            )
        } finally {
            System.clearProperty(SKIP_COMPATIBILITY_CHECK)
            // The kit's entry ends its push subscription (CarKeyKitAppEventFlow, one for the process).
            opened?.viewModelStore?.clear()
        }
    }

    /**
     * The paired key's unpair, confirmed in its popup, has the stand-in unpair the key (DELETE
     * <vin>/pairings, mdk-unpair.json) and the popup shows the result: its one button back to the
     * overview, in place of the confirm and cancel (PairedKeyViewModel.unpair).
     */
    @Test
    fun carKeyKitUnpair() {
        System.setProperty(SKIP_COMPATIBILITY_CHECK, "true")
        var opened: Fragment? = null
        try {
            val activity = SignedIn.start()
            SignedIn.awaitVehicle(activity)
            runBlocking { GlobalContext.get().get<WireMockRepository>().setScenarioState("mobile device key", "paired") }.getOrThrow()
            val screen = Jobs.open(Jobs.tab(activity, NavR.id.vehicle_tab_navigation), VehicleFragmentDirections.toMobileDeviceKey())
            opened = screen
            repeat(3) { Jobs.idleUntil { "Mdk overview state active" in Jobs.texts(screen) } }
            SignedIn.click(screen.requireView(), "Digital Key")
            Jobs.idleUntil { "Unpair Digital Key" in Jobs.texts(screen) }
            SignedIn.click(screen.requireView(), "Unpair Digital Key")
            Jobs.idleUntil { "Common button cancel" in Jobs.texts(screen) }
            clickLast(screen.requireView(), "Unpair Digital Key")
            Jobs.idleUntil { Jobs.texts(screen).count { it == "Unpair Digital Key" } == 1 }
            assertEquals(
                listOf(
                    "Mdk entry point header title", "Mdk detail screen text", "Mdk lost smartphone header title", "Mdk lost smartphone text",
                    "Mdk how it works header title", "Mdk how it works header text", "Unpair Digital Key", "Common button cancel",
                ) to 1,
                Jobs.texts(screen) to SignedIn.server!!.findAll(deleteRequestedFor(urlEqualTo("/WVWZZZE1ZSTANDIN1/pairings"))).size,
            )
        } finally {
            System.clearProperty(SKIP_COMPATIBILITY_CHECK)
            // The kit's entry ends its push subscription (CarKeyKitAppEventFlow, one for the process).
            opened?.viewModelStore?.clear()
        }
    }

    /**
     * With the in-car shop switched on (the backend's remote config), the vehicle tab's digital
     * extras item opens the shop's overview (OverviewViewModel) with the stand-in's one upgrade.
     * Its menu's availability check opens the shop country (CountrySelectionInfoViewModel), whose
     * card opens the stand-in's countries (CountrySelectionViewModel); choosing Austria brings it
     * back as the country to change to. Back on the overview, the upgrade opens its detail
     * (ProductDetailViewModel).
     */
    @Test
    fun inCarShop() {
        FirebaseRemoteConfig.backend["anna_codev_shop_enabled"] = "true"
        FirebaseRemoteConfig.backend["anna_codev_shop_native_product_detail_enabled"] = "true"
        try {
            val activity = SignedIn.start()
            SignedIn.awaitVehicle(activity)
            val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
            val vehicle = tab.childFragmentManager.fragments.last()
            repeat(3) { Jobs.idleUntil { "Digital extras" in Jobs.texts(vehicle) } }
            SignedIn.click(vehicle.requireView(), "Digital extras")
            StartApp.idle()
            val shop = tab.childFragmentManager.fragments.last()
            repeat(3) { Jobs.idleUntil { "Stand-in upgrade" in Jobs.texts(shop) } }
            val overview = Jobs.texts(shop)
            SignedIn.click(shop.requireView(), "obriLio_MenuButton_nav")
            StartApp.idle()
            Jobs.windows().reversed().first { runCatching { SignedIn.click(it, "Check availability") }.isSuccess }
            StartApp.idle()
            clickWithin(shop.requireView(), "obriLio_Card_countrySelection")
            repeat(3) { Jobs.idleUntil { "Österreich" in Jobs.texts(shop) } }
            val countries = Jobs.texts(shop)
            SignedIn.click(shop.requireView(), "Österreich")
            repeat(3) { Jobs.idleUntil { "Change country" in Jobs.texts(shop) } }
            val country = Jobs.texts(shop)
            SignedIn.click(shop.requireView(), "Cancel")
            repeat(3) { Jobs.idleUntil { "Stand-in upgrade" in Jobs.texts(shop) } }
            SignedIn.click(shop.requireView(), "Stand-in upgrade")
            repeat(3) { Jobs.idleUntil { "More range for the stand-in" in Jobs.texts(shop) } }
            assertEquals(
                listOf(
                    listOf("Stand-in upgrade", "A stand-in upgrade of the vehicle.", "Stand-in digital extras"),
                    listOf("Deutschland", "🇩🇪", "Österreich", "🇦🇹", "Country"),
                    listOf("Shop country", "Österreich", "The shop shows the extras of this country.", "Change country", "Cancel", "Country"),
                    listOf("More range for the stand-in"),
                ),
                listOf(overview, countries, country, Jobs.texts(shop).filter { it == "More range for the stand-in" }.distinct()),
            )
        } finally {
            FirebaseRemoteConfig.backend.clear()
        }
    }

    /**
     * The features' NavigationDelegate is one per process and skips a scope whose collector runs:
     * an earlier test's overlay or consent page (its activity is never destroyed in this JVM) would
     * keep the teaser's and the coupons' collectors, as a new process has none.
     */
    private fun freshNavigationDelegate() {
        val jobs = NavigationDelegate::class.java.getDeclaredField("jobsByScope").apply { isAccessible = true }
        (jobs.get(NavigationDelegate) as MutableMap<*, *>).run { values.toList().forEach { (it as Job).cancel() }; clear() }
    }

    /** Clicks the link [link] of a text on the screen (a clickable node within the text's). */
    private fun clickLink(view: View, link: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { link in it.text } == true) node
            else node.children.firstNotNullOfOrNull(::find)
        val roots = mutableListOf<ViewRootForTest>()
        fun collect(v: View) {
            if (v is ViewRootForTest) roots += v
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(view)
        val text = roots.firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } ?: error("No \"$link\" on the screen")
        fun clickable(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else node.children.firstNotNullOfOrNull(::clickable)
        val linkNode = text.children.firstNotNullOfOrNull(::clickable) ?: error("No link in \"${text.config[SemanticsProperties.Text]}\"")
        linkNode.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Clicks the last node that shows [text] (a popup's button over the screen's own of that text). */
    private fun clickLast(view: View, text: String) {
        fun all(node: SemanticsNode): List<SemanticsNode> =
            (if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) listOf(node) else emptyList()) +
                node.children.flatMap(::all)
        val roots = mutableListOf<ViewRootForTest>()
        fun collect(v: View) {
            if (v is ViewRootForTest) roots += v
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(view)
        var node = roots.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }.lastOrNull() ?: error("No \"$text\" on the screen")
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: error("\"$text\" is not clickable")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        StartApp.idle()
    }

    /** Clicks the first clickable node within the one tagged [tag] (a card whose row takes the click). */
    private fun clickWithin(view: View, tag: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node else node.children.firstNotNullOfOrNull(::find)
        fun clickable(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else node.children.firstNotNullOfOrNull(::clickable)
        val roots = mutableListOf<ViewRootForTest>()
        fun collect(v: View) {
            if (v is ViewRootForTest) roots += v
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(view)
        val node = roots.firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }?.let(::clickable)
            ?: error("Nothing clickable in \"$tag\"")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        StartApp.idle()
    }

    /**
     * Hands the car key kit the wallet app's result [resultCode] of a pairing, as the host
     * activity's onActivityResult does with the kit's ActivityResultHandler (request code 32768,
     * GoogleCarKeyFactory's).
     */
    private fun walletPairingResult(resultCode: Int) {
        val delegate = CarKeyFactory::class.java.getDeclaredField("component\$delegate").apply { isAccessible = true }
        val component = (delegate.get(GlobalContext.get().get<CarKeyFactory>()) as Lazy<*>).value!!
        val handler = component.javaClass.getMethod("activityResultHandler").apply { isAccessible = true }.invoke(component)
        (handler as ActivityResultHandler).onActivityResult(32768, resultCode)
        StartApp.idle()
    }

    private companion object {
        /** The car key kit's own switch that skips the phone check (IsSupportedRepositoryImpl.kt:10,18). */
        const val SKIP_COMPATIBILITY_CHECK = "technology.cariad.cat.carkeykit.SKIP_COMPATIBILITY_CHECK"
    }
}
