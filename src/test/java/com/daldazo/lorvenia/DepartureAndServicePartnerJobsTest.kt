package com.daldazo.lorvenia

import android.app.Activity
import android.view.View
import com.daldazo.common.navgraph.R as NavR
import app.departure.lambdas.ToLocationDetailDirections
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.models.vehicle.ixdator.PreferredChargingTimes
import com.daldazo.ui.cyretro.databinding.FragmentCyreTroOnboardingBinding
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationDetailFragmentDirections
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import java.time.LocalTime
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The vehicle tab's departure-time and service partner screens, signed in against the stand-in,
 * each opened with the Directions of the screen that calls it.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class DepartureAndServicePartnerJobsTest {

    private fun vehicleTab(activity: Activity = SignedIn.start()) = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)

    private fun destination(host: androidx.navigation.fragment.NavHostFragment) =
        host.resources.getResourceEntryName(host.navController.currentDestination!!.id)

    /** The service card's way to a service partner for a vehicle that has none yet. */
    @Test
    fun servicePartnerOnboarding() {
        val host = vehicleTab()
        val screen = Jobs.open(host, VehicleFragmentDirections.toCyreTroOnboarding())
        assertEquals("cyreTroOnboardingFragment", destination(host))
        assertEquals(
            listOf("Service partner introduction button next", "Service partner introduction description", "Service partner introduction title"),
            Jobs.texts(screen),
        )
    }

    /** Next on the introduction opens the partner choice: a map page and a list page under tabs. */
    @Test
    fun changeServicePartnerFromTheOnboarding() {
        val host = vehicleTab()
        val onboarding = Jobs.open(host, VehicleFragmentDirections.toCyreTroOnboarding())
        FragmentCyreTroOnboardingBinding.bind(onboarding.requireView()).action.performClick()
        StartApp.idle()
        assertEquals("changeCyreTroFragment", destination(host))
        assertEquals(
            listOf("Service partner map list segmented ctrl map", "Service partner map list segmented ctrl list"),
            Jobs.texts(host.childFragmentManager.fragments.last()).take(2),
        )
    }

    @Test
    fun oneTonCargoDepartureTimes() {
        val host = vehicleTab()
        val screen = Jobs.open(host, VehicleFragmentDirections.toOneTonCargoFragment())
        assertEquals("oneTonCargoFragment", destination(host))
        assertEquals(listOf("Vehiclescreen ixdator", "Departure times timer oneton title", "Departure times timer oneton read only text"), Jobs.texts(screen))
    }

    /**
     * The departure profiles' charging locations: their header and what the list is for. Opened by
     * its node: the route through a timer's details needs the vehicle's status, which the signed-in
     * start doesn't load yet (the garage isn't shown).
     */
    @Test
    fun chargingLocationsList() {
        val host = vehicleTab()
        host.navController.navigate(NavR.id.chargingLocationsListFragment)
        StartApp.idle()
        assertEquals("chargingLocationsListFragment", destination(host))
        assertEquals(
            listOf("Departure timer managecharginglocations subscreen header", "Departure timer subscreen managecharginglocations infotext"),
            Jobs.texts(host.childFragmentManager.fragments.last()),
        )
    }

    /**
     * A new charging location's preferred charging times, opened from its details with their
     * Directions (reached from the list with the add button's Directions, as no location loads yet).
     */
    @Test
    fun preferredChargingTimes() {
        val host = vehicleTab()
        host.navController.navigate(NavR.id.chargingLocationsListFragment)
        StartApp.idle()
        Jobs.open(host, ToLocationDetailDirections(1, true, false))
        val time = IxdaTorProfile.PreferredChargingTime(1, true, ZoneOffset.UTC, LocalTime.of(22, 0), LocalTime.of(6, 0))
        val screen = Jobs.open(
            host,
            ChargingLocationDetailFragmentDirections.toPreferredChargingTimes(PreferredChargingTimes.OfProfileLocation(true, 1, listOf(time))),
        )
        assertEquals("preferredChargingTimesRdpFragment", destination(host))
        assertEquals(listOf("Screen chargingsettings preferredtimes text"), Jobs.texts(screen))
    }
}
