package com.daldazo.lorvenia

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.R as NavR
import com.daldazo.ui.bottomnav.BottomNavFragmentDirections
import com.daldazo.ui.vehicle.databinding.FragmentVinInputBinding
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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

    /** Adding a vehicle, as the garage's plus button opens it: what to do in the vehicle, the two items to tick and Continue. */
    @Test
    fun addVehicle() {
        val activity = SignedIn.start()
        val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        val garage = Jobs.open(tab, VehicleFragmentDirections.toGarage())
        SignedIn.click(garage.requireView(), "Garage connect further vehicle plusbutton")
        StartApp.idle()
        assertEquals(
            "addVehicleFragment" to listOf(
                "Garage connect further vehicle page title", "Garage connect vehicle educational title", "Garage connect vehicle educational text",
                "Garage connect vehicle educational bulletpoint 1", "Garage connect vehicle educational bulletpoint 2", "Garage connect further vehicle continue button",
            ),
            Jobs.destination(activity, tab.navController) to Jobs.texts(tab.childFragmentManager.fragments.last()),
        )
    }

    /**
     * The battery care recommendation, as the vehicle tab's battery care card opens it
     * (VehicleCardsUIModel), over the tabs in a sheet of its own.
     */
    @Test
    fun batteryCare() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        Jobs.open(Jobs.root(activity), MainNavigationDirections.toActivateMelriNiaMode())
        assertEquals(
            "activateMelriNiaModeFragment" to listOf(
                "Battery care mode recommended", "Battery care mode limits charging to 80 % to protect the battery.", "Common activate", "Common maybe later",
            ),
            Jobs.destination(activity, Jobs.root(activity).navController) to StartApp.textsOf(Jobs.windows().last()),
        )
    }

    /**
     * The vehicle status sheet, as the vehicle tab's title opens it (VehicleToolbarUIModel) over
     * the tabs: what an unavailable status means, and Got it.
     */
    @Test
    fun accessStatus() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        Jobs.open(Jobs.root(activity), MainNavigationDirections.toAccessStatus())
        assertEquals(
            "accessStatusFragment" to listOf(
                "Vehicle status", "The vehicle status is currently not available. Some functions cannot be used.", "Common button got it",
            ),
            Jobs.destination(activity, Jobs.root(activity).navController) to StartApp.textsOf(Jobs.windows().last()),
        )
    }

    /**
     * The VIN input's camera button with the ML Kit consent on (the backend's flag) and not given:
     * agreeing to the consent goes on to the VIN scanner (VinInputViewModel.onConsentHandled).
     */
    @Test
    fun vinScannerAfterTheMlKitConsent() {
        FirebaseRemoteConfig.backend["anna_google_mlkit_banner_enabled"] = "true"
        try {
            val activity = SignedIn.start()
            val root = Jobs.root(activity)
            val input = Jobs.open(root, BottomNavFragmentDirections.toVinInput())
            FragmentVinInputBinding.bind(input.requireView()).ctaCamera.performClick()
            StartApp.idle()
            val consent = root.childFragmentManager.fragments.last()
            Jobs.idleUntil { "Ml kit consent agree" in Jobs.texts(consent) }
            SignedIn.click(consent.requireView(), "Ml kit consent agree")
            Jobs.idleUntil { Jobs.destination(activity, root.navController) != "mlKitConsentFragment" }
            StartApp.idle()
            // The scanner is on the root graph's back stack (a camera permission alert may lie over it).
            root.navController.getBackStackEntry(NavR.id.vinScanFragment)
        } finally {
            FirebaseRemoteConfig.backend.clear()
        }
    }
}
