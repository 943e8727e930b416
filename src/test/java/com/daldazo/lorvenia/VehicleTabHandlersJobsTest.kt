package com.daldazo.lorvenia

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.R as NavR
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.WireMockRepository
import com.daldazo.ui.vehicle.databinding.FragmentVehicleBinding
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import com.github.tomakehurst.wiremock.client.WireMock.postRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.putRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo
import com.github.tomakehurst.wiremock.client.WireMock.urlPathMatching
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The vehicle tab's handlers (VehicleViewModel with the first commit's pieces of it), each from the
 * start signed in, the tab showing the stand-in's vehicle.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class VehicleTabHandlersJobsTest {

    /**
     * A vehicle in data saving mode (the stand-in's selective status in scenario `charging
     * locations`, state `data saving mode`) shows the data saving mode sheet over the tabs
     * (VehicleFlowCollector 1 -> showDataSavingModeSyncModal).
     */
    @Test
    fun dataSavingModeSyncModal() {
        SignedIn.standIn()
        val activity = SignedIn.launch()
        runBlocking { GlobalContext.get().get<WireMockRepository>().setScenarioState("charging locations", "data saving mode") }.getOrThrow()
        SignedIn.signIn(activity)
        SignedIn.awaitVehicle(activity)
        val root = Jobs.root(activity).navController
        Jobs.idleUntil { Jobs.destination(activity, root) == "dataSavingModeFragment" }
        // Other dialogs (the notification consent) may stand over the sheet: its texts are in its own window.
        val sheet = listOf("Modal datasavingmode activated headline", "Modal datasavingmode activated text", "Common button got it")
        assertEquals(
            "dataSavingModeFragment" to sheet,
            Jobs.destination(activity, root) to Jobs.windows().map { StartApp.textsOf(it) }.first { it.containsAll(sheet) },
        )
    }

    /**
     * The battery care sheet's Activate sets the vehicle's battery care mode at the stand-in
     * (VehicleFlowCollector 2 -> onActivateMelriNiaModePressed) and goes back to the tab.
     */
    @Test
    fun batteryCareActivate() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        Jobs.open(Jobs.root(activity), MainNavigationDirections.toActivateMelriNiaMode())
        SignedIn.click(Jobs.windows().last(), "Common activate")
        val put = putRequestedFor(urlPathEqualTo("/vehicle/v1/vehicles/WVWZZZE1ZSTANDIN1/charging/care/settings"))
        Jobs.idleUntil { SignedIn.server!!.findAll(put).isNotEmpty() }
        StartApp.idle()
        // The sheet is gone and no error stands over the tab.
        val shown = Jobs.windows().flatMap { StartApp.textsOf(it) }
        assertEquals(
            listOf("{\"melriNiaMode\":\"activated\"}") to listOf(false, false),
            SignedIn.server!!.findAll(put).map { it.bodyAsString } to listOf("Common activate" in shown, "Dialog unknowerror headline" in shown),
        )
    }

    /**
     * A scanned vehicle QR code is checked for the VIN it names, not the selected vehicle's (VinUriEnrollment):
     * a vehicle that the stand-in doesn't know is refused (the enrollment's error alert, the selection stays),
     * the one that its activation knows is enrolled and selected, and the tab shows its own status (its range).
     */
    @Test
    fun qrCodeEnrollsItsVin() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        val key = "com.daldazo.ui.qrcodescanner.qr_code_scan_success"
        tab.navController.currentBackStackEntry!!.savedStateHandle[key] = "https://qr.example.invalid/enroll?vin=WVWZZZE1ZQRCODE01"
        val refused = { "Dialog unknowerror headline" in Jobs.windows().flatMap { StartApp.textsOf(it) } }
        Jobs.idleUntil(refused)
        val selected = { runBlocking { GlobalContext.get().get<SelectedVehicleRepository>().vehicleFlow.first()?.vin } }
        assertEquals(true to "WVWZZZE1ZSTANDIN1", refused() to selected())
        // The next scan comes back as the scanner's does (backWithResult): to the tab's entry, whose view is made again.
        Jobs.open(tab, VehicleFragmentDirections.toGarage())
        tab.navController.previousBackStackEntry!!.savedStateHandle[key] = "https://qr.example.invalid/enroll?vin=WVWZZZE1ZSTANDIN2"
        tab.navController.popBackStack()
        Jobs.idleUntil { selected() == "WVWZZZE1ZSTANDIN2" }
        val range = { StartApp.textsOf(tab.childFragmentManager.fragments.last().requireView()).filter { it.endsWith(" Unit km") } }
        Jobs.idleUntil { range() == listOf("268 Unit km") }
        val post = postRequestedFor(urlPathMatching("/auth/v2/users/[^/]+/qrcodecheck"))
        assertEquals(
            Triple(listOf("WVWZZZE1ZQRCODE01", "WVWZZZE1ZSTANDIN2"), "WVWZZZE1ZSTANDIN2", listOf("268 Unit km")),
            Triple(SignedIn.server!!.findAll(post).map { it.queryParameter("vin").firstValue() }, selected(), range()),
        )
    }

    /** A tap on the toolbar's title opens the vehicle status sheet (ToolbarClickLambda 2). */
    @Test
    fun toolbarTitleOpensAccessStatus() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        val toolbar = FragmentVehicleBinding.bind(tab.childFragmentManager.fragments.last().requireView()).toolbar
        SignedIn.click(toolbar, SignedIn.VEHICLE)
        val root = Jobs.root(activity).navController
        Jobs.idleUntil { Jobs.destination(activity, root) == "accessStatusFragment" }
        assertEquals("accessStatusFragment", Jobs.destination(activity, root))
    }

    /** The range tile, with no data saving mode, opens the charging sheet (DataSavingModeCheck). */
    @Test
    fun rangeTileOpensChargingSheet() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        SignedIn.click(tab.childFragmentManager.fragments.last().requireView(), "312 Unit km")
        Jobs.idleUntil { Jobs.destination(activity, tab.navController) == "chargingBottomSheetFragment" }
        assertEquals("chargingBottomSheetFragment", Jobs.destination(activity, tab.navController))
    }
}
