package com.daldazo.lorvenia

import androidx.fragment.app.DialogFragment
import com.daldazo.common.navgraph.R as NavR
import com.daldazo.common.translations.R as TextR
import com.daldazo.lorvenia.charging.R as ChargingR
import com.daldazo.domain.models.multicharging.ChargingItemType
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The charging jobs, each reached from the signed-in start as the app reaches it: the vehicle
 * tab's charging destination (VehicleFragmentDirections.toCharging) with the entry's type, which
 * shows the charging SDK's flow; the SDK's calls are answered by the stand-in's charging mappings.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class ChargingJobsTest {

    /**
     * The charging sheet, as the vehicle tab's range opens it (VehicleViewModel.onRangePressed),
     * shows the stand-in's charging state: ready for charging (the slider offers to start), in
     * its immediate charge mode.
     */
    @Test
    fun chargingSheet() {
        val activity = SignedIn.start()
        val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        SignedIn.awaitVehicle(activity)
        val screen = Jobs.open(tab, VehicleFragmentDirections.toChargingBottomSheet()) as DialogFragment
        val shown = listOf(TextR.string.vehiclescreen_charging_start_button, TextR.string.chargemode_immediatecharging).map(activity::getString)
        Jobs.idleUntil { Jobs.texts(screen).containsAll(shown) }
        assertEquals("chargingBottomSheetFragment", Jobs.destination(activity, tab.navController))
        assertTrue(Jobs.texts(screen).toString(), Jobs.texts(screen).containsAll(shown))
    }

    /**
     * The profile's charging entry opens the charging menu (ProfileViewModel.onItemTapped, no consent
     * required); once the SDK's inputs load (the stand-in's consent header says none is required) it
     * lists the entries for no subscription in a market with public and home charging, and its first
     * entry opens the charging screen.
     */
    @Test
    fun chargingMenu() {
        val activity = SignedIn.start()
        val host = Jobs.tab(activity, NavR.id.profile_tab_navigation)
        val profile = host.childFragmentManager.fragments.last()
        val entry = activity.getString(TextR.string.common_charging)
        Jobs.idleUntil { entry in Jobs.texts(profile) }
        SignedIn.click(profile.requireView(), entry)
        StartApp.idle()
        assertEquals("chargingMenuFragment", Jobs.destination(activity, host.navController))
        val menu = host.childFragmentManager.fragments.last()
        val entries = listOf(
            TextR.string.charging_menu_subscribe,
            TextR.string.common_privorio,
            TextR.string.common_charging_sessions,
            TextR.string.common_payment_details,
            TextR.string.common_invoices,
        ).map(activity::getString)
        Jobs.idleUntil { Jobs.texts(menu).containsAll(entries) }
        assertEquals(listOf(activity.getString(ChargingR.string.charging_header_title)) + entries, Jobs.texts(menu))
        SignedIn.click(menu.requireView(), entries.first())
        StartApp.idle()
        assertEquals("chargingFragment", Jobs.destination(activity, host.navController))
    }

    /** The charging cards' add button opens the card entry, which names the stand-in's public charging provider. */
    @Test
    fun addChargingCard() {
        val add = "Multi volkswagen charging cards wallet add zenda vo button"
        val activity = SignedIn.start()
        val host = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        val screen = Jobs.open(host, VehicleFragmentDirections.toCharging(ChargingItemType.ChargingCards))
        Jobs.idleUntil { add in Jobs.texts(screen) }
        SignedIn.click(screen.requireView(), add)
        val provider = "Public charging by Stand-in Charging GmbH"
        Jobs.idleUntil { provider in Jobs.texts(screen) }
        assertTrue(Jobs.texts(screen).toString(), provider in Jobs.texts(screen))
    }
}
