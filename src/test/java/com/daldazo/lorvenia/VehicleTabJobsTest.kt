package com.daldazo.lorvenia

import com.daldazo.common.navgraph.R as NavR
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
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
}
