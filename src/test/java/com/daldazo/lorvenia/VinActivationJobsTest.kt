package com.daldazo.lorvenia

import com.daldazo.common.navgraph.R as NavR
import com.daldazo.ui.bottomnav.BottomNavFragmentDirections
import com.daldazo.ui.vehicle.databinding.FragmentVinInputBinding
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import com.daldazo.ui.vehicle.newvehicle.VinInputViewModel
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Adding a vehicle by its VIN, signed in: the VIN input sends the VIN to the vehicle activation
 * (VehicleActivationRepositoryImpl), whose answer opens the activation page or an alert.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class VinActivationJobsTest {

    /**
     * A VIN that the stand-in knows opens its activation page in the app's web view; the page ends
     * in the app's lorvenia://vas/success, and the garage then lists the new vehicle.
     */
    @Test
    fun knownVin() {
        val activity = SignedIn.start()
        val root = Jobs.root(activity)
        val screen = Jobs.open(root, BottomNavFragmentDirections.toVinInput())
        val binding = FragmentVinInputBinding.bind(screen.requireView())
        binding.input.setText("wvwzzze1zstandin2")
        binding.ctaContinue.performClick()
        Jobs.idleUntil { Jobs.destination(activity, root.navController) == "webViewFragment" }
        SignedIn.webPage(activity)
        Jobs.idleUntil { Jobs.destination(activity, root.navController) != "webViewFragment" }
        // The deep link leaves the VIN input and the web view for a new bottom navigation (which may ask for the notification consent over it).
        assertEquals(
            listOf("main_navigation", "bottomNavFragment"),
            root.navController.currentBackStack.value.map { activity.resources.getResourceEntryName(it.destination.id) }.filter { it != "alertDialogFragment" },
        )
        val garage = Jobs.open(Jobs.tab(activity, NavR.id.vehicle_tab_navigation), VehicleFragmentDirections.toGarage())
        Jobs.idleUntil { "Stand-in ID.4" in Jobs.texts(garage) }
        assertEquals(listOf(SignedIn.VEHICLE, "Stand-in ID.4"), Jobs.texts(garage).filter { it.startsWith("Stand-in") })
    }

    /** A new VIN input holds no full VIN; a full VIN that the vehicle activation refuses as invalid ends in its alert. */
    @Test
    fun unknownVin() {
        val activity = SignedIn.start()
        assertEquals(false, GlobalContext.get().get<VinInputViewModel>().isFullVinEntered.value)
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
}
