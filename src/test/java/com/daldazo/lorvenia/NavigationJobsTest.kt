package com.daldazo.lorvenia

import com.daldazo.common.navgraph.R as NavR
import com.daldazo.domain.models.route.CatDestination
import com.daldazo.domain.models.route.EngineType
import com.daldazo.ui.map.main.MapFragmentDirections
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The CAT navigation's screens, reached from the start signed in as the app reaches them (the
 * search sheet of the CAT navigation map tab: TabsJobsTest). The navigation SDK's gRPC search service
 * is a fixed host that the app's WireMock environment does not reach; its route planner (https) is
 * answered by the stand-in through the device's proxy setting (SignedIn.standIn), which has no route.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class NavigationJobsTest {

    /**
     * The map tab's Directions to a destination open the routing screen: once the vehicles are in,
     * it shows the route's trip overview, here with the route planner's error.
     */
    @Test
    fun routing() {
        val activity = SignedIn.startOnDisplay()
        SignedIn.awaitVehicle(activity)
        val host = Jobs.tab(activity, NavR.id.map_tab_navigation)
        val destination = CatDestination.CatAddress(52.37, 9.73, null, "Stand-in destination")
        val screen = Jobs.open(host, MapFragmentDirections.toCatGarteNo(52.52f, 13.40f, destination, EngineType.BEV))
        Jobs.idleUntil { Jobs.texts(screen).isNotEmpty() }
        assertEquals(
            "catGarteNoFragment" to listOf("Maps route map tab error route calculation title", "Maps route options alternativeroutes section title"),
            Jobs.destination(activity, host.navController) to Jobs.texts(screen).filter { it.isNotEmpty() },
        )
    }

    /** The routing screen's error offers the route options (its button), which open them. */
    @Test
    fun routeOptions() {
        val activity = SignedIn.startOnDisplay()
        SignedIn.awaitVehicle(activity)
        val host = Jobs.tab(activity, NavR.id.map_tab_navigation)
        val destination = CatDestination.CatAddress(52.37, 9.73, null, "Stand-in destination")
        val screen = Jobs.open(host, MapFragmentDirections.toCatGarteNo(52.52f, 13.40f, destination, EngineType.BEV))
        Jobs.idleUntil { Jobs.texts(screen).isNotEmpty() }
        SignedIn.click(screen.requireView(), "Maps route options alternativeroutes section title")
        Jobs.idleUntil { "Maps route options headline" in Jobs.texts(screen) }
        assertEquals(
            listOf(
                "Maps route options headline", "Common reset", "Maps route options alternativeroutes toggle footnote",
                "Maps route options avoidalongtheroute section title", "Maps route options avoidalongtheroute highways label",
                "Maps route options avoidalongtheroute tollways label", "Maps route options avoidalongtheroute ferries label",
                "Maps route options avoidalongtheroute vignettetoll label", "Maps route options avoidalongtheroute cartrains label",
                "Maps route options alternativeroutes section title", "Maps route options alternativeroutes toggle",
            ),
            Jobs.texts(screen).filter { it.isNotEmpty() },
        )
    }

    /** The CAT navigation map tab's map settings button (the routing SDK's features hold it) opens the map settings. */
    @Test
    fun mapSettings() {
        FirebaseRemoteConfig.backend["anna_cat_nav_map_tab"] = "true"
        try {
            val activity = SignedIn.start()
            val host = Jobs.tab(activity, NavR.id.cat_nav_map_tab_navigation)
            val screen = host.childFragmentManager.fragments.last()
            SignedIn.click(screen.requireView(), "MAP_SETTINGS")
            Jobs.idleUntil { "Maps route map settings header" in Jobs.texts(screen) }
            assertEquals(
                listOf("Maps route map settings header", "Filter page map view title", "Maps options maptype satellite", "Common traffic"),
                Jobs.texts(screen).filter { it.isNotEmpty() },
            )
        } finally {
            FirebaseRemoteConfig.backend.clear()
        }
    }
}
