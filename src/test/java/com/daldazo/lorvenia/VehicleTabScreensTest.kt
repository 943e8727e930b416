package com.daldazo.lorvenia

import com.daldazo.common.navgraph.R as NavR
import com.daldazo.ui.bottomnav.BottomNavFragmentDirections
import com.daldazo.ui.vehicle.databinding.FragmentVinInputBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The screens that the vehicle tab opens, signed in, each through the Directions its caller
 * uses, showing its texts; then its first action.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class VehicleTabScreensTest {

    /** The vehicle tab's garage card opens the VIN input over the tabs (VehicleGarageUIModel). */
    @Test
    fun vinInput() = assertEquals(
        "vinInputFragment" to listOf("Vin input screen declaration text part two", "Vin input screen headline"),
        Jobs.show(SignedIn.start(), BottomNavFragmentDirections.toVinInput()),
    )

    /** A full VIN is sent to the vehicle activation; one that it refuses as invalid ends in its alert. */
    @Test
    fun invalidVin() {
        val activity = SignedIn.start()
        val screen = Jobs.open(Jobs.root(activity), BottomNavFragmentDirections.toVinInput())
        val binding = FragmentVinInputBinding.bind(screen.requireView())
        binding.input.setText("wvwzzz1kzaw000001")
        binding.ctaContinue.performClick()
        Jobs.idleUntil { Jobs.destination(activity, Jobs.root(activity).navController) != "vinInputFragment" }
        StartApp.idle()
        assertEquals(
            "alertDialogFragment" to listOf("Dialog vininput error vininvalid headline", "Vin input alert 404 copy", "Vin input alert 404 button check vin", "Common button cancel"),
            Jobs.destination(activity, Jobs.root(activity).navController) to Jobs.texts(Jobs.root(activity).childFragmentManager.fragments.last()),
        )
    }

    /** Adding a vehicle: what to do in the vehicle, the two items to tick and Continue. */
    @Test
    fun addVehicle() {
        val activity = SignedIn.start()
        val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        tab.navController.navigate(NavR.id.addVehicleFragment)
        StartApp.idle()
        val screen = tab.childFragmentManager.fragments.last()
        assertEquals(
            listOf(
                "Garage connect further vehicle page title", "Garage connect vehicle educational title", "Garage connect vehicle educational text",
                "Garage connect vehicle educational bulletpoint 1", "Garage connect vehicle educational bulletpoint 2", "Garage connect further vehicle continue button",
            ),
            Jobs.texts(screen),
        )
    }
}
