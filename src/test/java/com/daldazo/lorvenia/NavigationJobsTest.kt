package com.daldazo.lorvenia

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.test.platform.app.InstrumentationRegistry
import com.daldazo.common.navgraph.R as NavR
import com.daldazo.domain.models.route.CatDestination
import com.daldazo.domain.models.route.EngineType
import com.daldazo.ui.map.main.MapFragmentDirections
import androidx.activity.ComponentActivity
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PointOfInterest
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.github.tomakehurst.wiremock.common.Json
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The CAT navigation's screens, reached from the start signed in as the app reaches them (the
 * search sheet of the CAT navigation map tab: TabsJobsTest). The navigation SDK's gRPC search service
 * is answered by its own stand-in (stubs/truffles, SearchStandIn); its route planner (https) and
 * the Places text search that names the route's ends are answered by the stand-in through the
 * device's proxy setting (SignedIn.standIn). The route's map draws its start and destination
 * markers from Compose into bitmaps, which Robolectric's native graphics make.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NavigationJobsTest {

    /** Opens the routing screen through the map tab's Directions to a destination (Hannover unless given), once the vehicles are in. */
    private fun routingScreen(latitude: Double = 52.37, longitude: Double = 9.73): Triple<android.app.Activity, androidx.navigation.fragment.NavHostFragment, androidx.fragment.app.Fragment> {
        val activity = SignedIn.startOnDisplay()
        SignedIn.awaitVehicle(activity)
        val host = Jobs.tab(activity, NavR.id.map_tab_navigation)
        val destination = CatDestination.CatAddress(latitude, longitude, null, "Stand-in destination")
        val screen = Jobs.open(host, MapFragmentDirections.toCatGarteNo(52.52f, 13.40f, destination, EngineType.BEV))
        Jobs.idleUntil { "Common button edit" in Jobs.texts(screen) }
        return Triple(activity, host, screen)
    }

    /** Whether the switch tagged [tag] on the screen is on. */
    private fun isOn(view: View, tag: String): Boolean {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node else node.children.firstNotNullOfOrNull(::find)
        val roots = mutableListOf<ViewRootForTest>()
        fun collect(v: View) {
            if (v is ViewRootForTest) roots += v
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(view)
        val node = roots.firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } ?: error("No \"$tag\" on the screen")
        return node.config[SemanticsProperties.ToggleableState] == ToggleableState.On
    }

    /** The arrival of the latest route the stand-in planned (its serve events, newest first), as the overview shows it in the device's time zone. */
    private fun plannedArrival(): String {
        val answer = SignedIn.server!!.allServeEvents.first { "calculateRouteICE" in it.request.url }.response.bodyAsString
        val summary = (Json.read(answer, Map::class.java)["routes"] as List<*>).map { (it as Map<*, *>)["summary"] as Map<*, *> }.first()
        return OffsetDateTime.parse(summary["arrivalTime"] as String).atZoneSameInstant(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("hh:mm a", Locale.US))
    }

    /**
     * The routing screen shows the route's trip overview: the stand-in's route computed from Berlin
     * to Hannover (249 km, 3h 6 min at 80 km/h, and its arrival, in the device's time zone) between
     * the Places names of its ends. Its edit button
     * opens the trip edit (the route's ends, add a stop, the departure now), whose departure opens
     * the date and time edit and whose add stop opens the full-screen search (no query yet: no
     * results; its destination memory section stays hidden, as the routing SDK is built without
     * the feature, NavigationSDKFactory.kt:45); a text typed there finds the search stand-in's place.
     */
    @Test
    fun routing() {
        val (activity, host, screen) = routingScreen()
        val arrival = plannedArrival()
        val overview = Jobs.destination(activity, host.navController) to Jobs.texts(screen).filter { it.isNotEmpty() }
        SignedIn.click(screen.requireView(), "Common button edit")
        Jobs.idleUntil { "Common button done" in Jobs.texts(screen) }
        // The departure shows now or the time of day it is now.
        val tripEdit = Jobs.texts(screen).filter { it.isNotEmpty() }.map { if (it.startsWith("Common departure ")) "Common departure" else it }
        SignedIn.click(screen.requireView(), "SetArriveDepartTime")
        Jobs.idleUntil { "Common arrival" in Jobs.texts(screen) }
        // Today's date and the time now left out.
        val dateAndTime = Jobs.texts(screen).filter { it.isNotEmpty() && !it.contains(Regex("[0-9]")) }
        // Back on the trip edit, its add stop opens the full-screen search.
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        Jobs.idleUntil { "Maps add stop label" in Jobs.texts(screen) }
        SignedIn.click(screen.requireView(), "Maps add stop label")
        Jobs.idleUntil { "Maps poi no results title" in Jobs.texts(screen) }
        val search = Jobs.texts(screen).filter { it.isNotEmpty() }
        // A text finds the search stand-in's place.
        SignedIn.type(screen.requireView(), "Brand")
        Jobs.idleUntil { "Brandenburger Tor" in Jobs.texts(screen) }
        val found = Jobs.texts(screen).filter { it.isNotEmpty() }
        assertEquals(
            listOf(
                "catGarteNoFragment" to listOf(
                    "3h 6 min", "249 km", "($arrival)", "Button poi route send", "Maps route to label", "Common button edit", "Maps route view", "Stand-in ID.3",
                    "Alexanderplatz, 10178 Berlin, Germany", "3h 6 min", "(249 km)", "Stand-in destination",
                    "Ernst-August-Platz, 30159 Hannover, Germany", arrival,
                ),
                listOf(
                    "249 km", "3h 6 min", "($arrival)", "Common button done", "Alexanderplatz, 10178 Berlin, Germany", "Stand-in destination",
                    "Maps add stop label", "Common departure",
                ),
                listOf("Maps route options headline", "Common departure", "Common arrival", "Common date", "Common time", "Maps departing label Common now label"),
                listOf("Maps poi no results title", "Maps poi no results text"),
                listOf("Maps see on map", "Brandenburger Tor", "Pariser Platz"),
            ),
            listOf(overview, tripEdit, dateAndTime, search, found),
        )
    }

    /**
     * The trip overview's send (offered to a vehicle with the destination tours, which the app's
     * capabilities list gives) has the stand-in turn the route into the vehicle's destinations
     * (POST destinations/compass, without tours: the vehicle's capability status lacks them) and
     * puts them to the vehicle. To Braunschweig the overview shows the stand-in's route computed for
     * it; the Places text search knows no place there (ZERO_RESULTS), so the destination shows by
     * its name alone; the put carries Braunschweig's coordinate.
     */
    @Test
    fun sendRouteToVehicle() {
        // The earlier tests' apps leave the foreground, as on a device: the send reaches every routing
        // screen still composed (NavigationEventFlow is one for all), and a started one would show its own
        // sent snackbar, which replaces this one's.
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        StartApp.launched.mapNotNull { it.get() }.filterNot { it.isDestroyed }.forEach { instrumentation.callActivityOnPause(it); instrumentation.callActivityOnStop(it) }
        StartApp.launched.clear()
        val (_, _, screen) = routingScreen(52.2689, 10.5268)
        val arrival = plannedArrival()
        val overview = Jobs.texts(screen).filter { it.isNotEmpty() }
        SignedIn.click(screen.requireView(), "SendToCar")
        fun sent() = SignedIn.server!!.allServeEvents.reversed().filter { "destinations" in it.request.url }
            .map { "${it.request.method} ${it.request.url} ${it.response.status}" }.distinct()
        // Once put, the vehicle's one destination shows as the sent snackbar (the screen's last view), gone
        // once the app has settled (LENGTH_LONG): its text is read as it shows.
        var snackbar = ""
        Jobs.idleUntil { Jobs.texts(screen).last().also { snackbar = it } == "Destination sent successfully" }
        assertEquals("Destination sent successfully", snackbar)
        Jobs.idleUntil { sent().size == 2 }
        val put = SignedIn.server!!.allServeEvents.first { it.request.method.value() == "PUT" && "destinations" in it.request.url }.request.bodyAsString
        val destination = (Json.read(put, Map::class.java)["destinations"] as List<*>)
            .map { ((it as Map<*, *>)["geoCoordinate"] as Map<*, *>).let { c -> "${c["latitude"]},${c["longitude"]}" } }
        assertEquals(
            listOf(
                listOf(
                    "2h 27 min", "196 km", "($arrival)", "Button poi route send", "Maps route to label", "Common button edit", "Maps route view", "Stand-in ID.3",
                    "Alexanderplatz, 10178 Berlin, Germany", "2h 27 min", "(196 km)", "Stand-in destination", arrival,
                ),
                listOf(
                    "POST /navigation/v1/destinations/compass?tours=false 200",
                    "PUT /vehicle/v1/vehicles/WVWZZZE1ZSTANDIN1/destinations 204",
                ),
                listOf("52.2689,10.5268"),
            ),
            listOf(overview, sent(), destination),
        )
    }

    /**
     * The route planner's failure (the stand-in answers 500 for a destination in the sea, at
     * latitude 54.321) shows the route calculation error, whose button opens the route options.
     */
    @Test
    fun plannerError() {
        val activity = SignedIn.startOnDisplay()
        SignedIn.awaitVehicle(activity)
        val host = Jobs.tab(activity, NavR.id.map_tab_navigation)
        val destination = CatDestination.CatAddress(54.321, 5.0, null, "Stand-in destination at sea")
        val screen = Jobs.open(host, MapFragmentDirections.toCatGarteNo(52.52f, 13.40f, destination, EngineType.BEV))
        Jobs.idleUntil { "Maps route map tab error route calculation title" in Jobs.texts(screen) }
        val error = Jobs.texts(screen).filter { it.isNotEmpty() }
        SignedIn.click(screen.requireView(), "Maps route options alternativeroutes section title")
        Jobs.idleUntil { "Maps route options headline" in Jobs.texts(screen) }
        assertEquals(
            listOf(
                listOf("Maps route map tab error route calculation title", "Maps route options alternativeroutes section title"),
                "Maps route options headline",
            ),
            listOf(error, Jobs.texts(screen).first { it.isNotEmpty() }),
        )
    }

    /**
     * The trip overview's route options button opens the route options. An option turned on there
     * is stored as back leaves them, and the route options opened again show it on.
     */
    @Test
    fun routeOptions() {
        val (activity, _, screen) = routingScreen()
        SignedIn.click(screen.requireView(), "RouteOptions")
        Jobs.idleUntil { "Maps route options headline" in Jobs.texts(screen) }
        val options = Jobs.texts(screen).filter { it.isNotEmpty() }
        val ferries = "Maps route options avoidalongtheroute ferries label Toggle"
        val before = isOn(screen.requireView(), ferries)
        SignedIn.click(screen.requireView(), ferries)
        StartApp.idle()
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        Jobs.idleUntil { "Maps route options headline" !in Jobs.texts(screen) }
        SignedIn.click(screen.requireView(), "RouteOptions")
        Jobs.idleUntil { "Maps route options headline" in Jobs.texts(screen) }
        val after = isOn(screen.requireView(), ferries)
        // Off again: the route options' store is one for the process (DataModule.kt), which the later tests share.
        SignedIn.click(screen.requireView(), ferries)
        StartApp.idle()
        activity.onBackPressedDispatcher.onBackPressed()
        Jobs.idleUntil { "Maps route options headline" !in Jobs.texts(screen) }
        assertEquals(
            listOf(
                "Maps route options headline", "Common reset", "Maps route options alternativeroutes toggle footnote",
                "Maps route options avoidalongtheroute section title", "Maps route options avoidalongtheroute highways label",
                "Maps route options avoidalongtheroute tollways label", "Maps route options avoidalongtheroute ferries label",
                "Maps route options avoidalongtheroute vignettetoll label", "Maps route options avoidalongtheroute cartrains label",
                "Maps route options alternativeroutes section title", "Maps route options alternativeroutes toggle",
                "Maps route options alternativeroutes toggle footnote",
            ) to listOf(false, true),
            options to listOf(before, after),
        )
    }

    /**
     * The CAT navigation map tab's map settings button (the routing SDK's features hold it) opens the
     * map settings; back on the map, which shows the destination memory's saved home and favourite
     * (the stand-in's, GET api/destinations) as markers, a tap on one of the map's places opens its
     * POI details, whose details come from the SDK's gRPC search service: the search stand-in's
     * place of that id.
     */
    /**
     * On the CAT navigation map tab's search sheet, the refuelling filter searches the SDK's search
     * service for fuel stations: the stand-in's one, with its street (its item's details fail,
     * README: the result store keeps the map's earlier result of that place under another id).
     */
    @Test
    fun searchFilterResults() {
        FirebaseRemoteConfig.backend["anna_cat_nav_map_tab"] = "true"
        try {
            val activity = SignedIn.start()
            val host = Jobs.tab(activity, NavR.id.cat_nav_map_tab_navigation)
            val screen = host.childFragmentManager.fragments.last()
            Jobs.idleUntil { "Common refuelling" in Jobs.texts(screen) }
            SignedIn.click(screen.requireView(), "Common refuelling")
            Jobs.idleUntil { "Stand-in fuel station" in Jobs.texts(screen) }
            assertEquals(
                listOf("Maps see on map", "Stand-in fuel station", "Alexanderplatz", "Common refuelling", "Common parking"),
                Jobs.texts(screen).filter { it.isNotEmpty() },
            )
        } finally {
            FirebaseRemoteConfig.backend.clear()
        }
    }

    /**
     * A text typed on the map tab's search sheet finds the search stand-in's place, whose item
     * opens its POI details through the route summary: its name, address and rating.
     */
    @Test
    fun searchResultDetails() {
        FirebaseRemoteConfig.backend["anna_cat_nav_map_tab"] = "true"
        try {
            val activity = SignedIn.start()
            val host = Jobs.tab(activity, NavR.id.cat_nav_map_tab_navigation)
            val screen = host.childFragmentManager.fragments.last()
            Jobs.idleUntil { "Common refuelling" in Jobs.texts(screen) }
            SignedIn.type(screen.requireView(), "Brand")
            Jobs.idleUntil { "Brandenburger Tor" in Jobs.texts(screen) }
            SignedIn.click(screen.requireView(), "Brandenburger Tor")
            Jobs.idleUntil { "PoiDetails.routeButton" in Jobs.texts(screen) }
            assertEquals(
                listOf("Brandenburger Tor", "Pariser Platz, 10117 Berlin, Germany", "4.7", "(1200)", "PoiDetails.routeButton", "PoiDetails.shareButton", "Pariser Platz", "10117 Berlin"),
                Jobs.texts(screen).filter { it.isNotEmpty() },
            )
        } finally {
            FirebaseRemoteConfig.backend.clear()
        }
    }

    @Test
    fun mapSettingsAndPoiDetails() {
        FirebaseRemoteConfig.backend["anna_cat_nav_map_tab"] = "true"
        try {
            val activity = SignedIn.startOnDisplay()
            val host = Jobs.tab(activity, NavR.id.cat_nav_map_tab_navigation)
            val screen = host.childFragmentManager.fragments.last()
            SignedIn.click(screen.requireView(), "MAP_SETTINGS")
            Jobs.idleUntil { "Maps route map settings header" in Jobs.texts(screen) }
            val settings = Jobs.texts(screen).filter { it.isNotEmpty() }
            (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            Jobs.idleUntil { "Common refuelling" in Jobs.texts(screen) }
            val saved = listOf(LatLng(52.5386, 13.4104), LatLng(52.5096, 13.376))
            Jobs.idleUntil { MapsStandIn.maps.last().markers.map { it.position }.containsAll(saved) }
            val markers = MapsStandIn.maps.last().markers.map { it.position }
            MapsStandIn.maps.last().fire("OnPoiClickListener", PointOfInterest(LatLng(52.5163, 13.3777), "standin-place-poi", "Brandenburger Tor"))
            // The rating comes with the details; the address by the Places stand-in's reverse lookup.
            Jobs.idleUntil { "4.7" in Jobs.texts(screen) }
            assertEquals(
                listOf(
                    listOf("Maps route map settings header", "Filter page map view title", "Maps options maptype satellite", "Common traffic"),
                    saved,
                    listOf("Brandenburger Tor", "Pariser Platz, 10117 Berlin, Germany", "4.7", "(1200)", "PoiDetails.routeButton", "PoiDetails.shareButton", "Pariser Platz", "10117 Berlin"),
                ),
                listOf(settings, saved.filter { it in markers }, Jobs.texts(screen).filter { it.isNotEmpty() }),
            )
        } finally {
            FirebaseRemoteConfig.backend.clear()
        }
    }
}
