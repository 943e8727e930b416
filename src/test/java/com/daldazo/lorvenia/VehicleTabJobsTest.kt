package com.daldazo.lorvenia

import com.daldazo.common.navgraph.R as NavR
import com.daldazo.ui.vehicle.databinding.FragmentClimaTimersListBinding
import com.daldazo.ui.vehicle.databinding.ItemTorneToBinding
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import com.github.tomakehurst.wiremock.client.WireMock.putRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The vehicle tab's screens, each opened signed in with the Directions its caller uses, showing
 * its texts; then its first action.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class VehicleTabJobsTest {

    /** Once the vehicle is selected, the tab shows when the stand-in's status was synchronised. */
    @Test
    fun vehicleStatus() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        // The status was captured 2026-01-01T08:00:00Z; the time shown is the device's local one.
        val synchronised = { StartApp.textsOf(activity.window.decorView).any { it.startsWith("Vehiclescreen synchronised text 1/1/26, ") } }
        Jobs.idleUntil(synchronised)
        assertTrue(StartApp.textsOf(activity.window.decorView).toString(), synchronised())
    }

    /**
     * The garage, as the vehicle tab's toolbar opens it: its title and the button that connects
     * another vehicle (the garage's vehicles arrive once the garage daemon fills the garage).
     */
    @Test
    fun garage() {
        val activity = SignedIn.start()
        val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        val screen = Jobs.open(tab, VehicleFragmentDirections.toGarage())
        assertEquals(
            "garageFragment" to listOf("Vehicle selection screen headline", "Garage connect further vehicle plusbutton"),
            Jobs.destination(activity, tab.navController) to Jobs.texts(screen),
        )
    }

    /** A vehicle picked in the garage is selected: the garage closes back to the vehicle tab. */
    @Test
    fun garagePick() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        val screen = Jobs.open(tab, VehicleFragmentDirections.toGarage())
        Jobs.idleUntil { SignedIn.VEHICLE in Jobs.texts(screen) }
        SignedIn.click(screen.requireView(), SignedIn.VEHICLE)
        // The selection refreshes the vehicle's whole status before the garage closes.
        repeat(3) { Jobs.idleUntil { Jobs.destination(activity, tab.navController) != "garageFragment" } }
        assertEquals("vehicleFragment", Jobs.destination(activity, tab.navController))
    }

    /**
     * The ventilation timers, as the vehicle tab's ventilation opens them (VelraRelNavHandler):
     * the stand-in's timer; switching it on sends the vehicle its timers with that one enabled.
     */
    @Test
    fun ventilationTimers() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        val screen = Jobs.open(Jobs.tab(activity, NavR.id.vehicle_tab_navigation), VehicleFragmentDirections.toVentilationTimers())
        val list = FragmentClimaTimersListBinding.bind(screen.requireView()).timers
        Jobs.idleUntil { list.childCount > 0 }
        val texts = Jobs.texts(screen)
        ItemTorneToBinding.bind(list.getChildAt(0)).ctaSwitch.performClick()
        val put = putRequestedFor(urlPathEqualTo("/vehicle/v1/vehicles/WVWZZZE1ZSTANDIN1/activeventilation/timers"))
        Jobs.idleUntil { SignedIn.server!!.findAll(put).isNotEmpty() }
        assertEquals(
            listOf(
                "Departure timer subscreen header",
                "Departure timer subscreen mon, Departure timer subscreen tue, Departure timer subscreen wed, " +
                    "Departure timer subscreen thu, Departure timer subscreen fri",
                "6:30 AM",
            ) to listOf(true),
            texts to SignedIn.server!!.findAll(put).map { "\"enabled\":true" in it.bodyAsString },
        )
    }

    /**
     * The auxiliary heating timers, as the vehicle tab opens them (VelraRelNavHandler): the
     * stand-in's timer.
     */
    @Test
    fun auxiliaryHeatingTimers() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        val screen = Jobs.open(Jobs.tab(activity, NavR.id.vehicle_tab_navigation), VehicleFragmentDirections.toGalsaTroTimers())
        val list = FragmentClimaTimersListBinding.bind(screen.requireView()).timers
        Jobs.idleUntil { list.childCount > 0 }
        assertEquals(
            listOf(
                "Departure timer subscreen header",
                "Departure timer subscreen mon, Departure timer subscreen tue, Departure timer subscreen wed, " +
                    "Departure timer subscreen thu, Departure timer subscreen fri",
                "6:45 AM",
            ),
            Jobs.texts(screen),
        )
    }

    /**
     * The departure profiles, as the vehicle tab opens them (VelraRelNavHandler): the stand-in's
     * weekday timer at 7:00.
     */
    @Test
    fun departureProfiles() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        val screen = Jobs.open(Jobs.tab(activity, NavR.id.vehicle_tab_navigation), VehicleFragmentDirections.toDepartureProfiles())
        val list = FragmentClimaTimersListBinding.bind(screen.requireView()).timers
        Jobs.idleUntil { list.childCount > 0 }
        assertEquals(
            listOf("Departure timer subscreen header", "Departure timer subscreen intro flexfunctional", "Departure timer subscreen weekdays", "7:00 AM"),
            Jobs.texts(screen),
        )
    }
}
