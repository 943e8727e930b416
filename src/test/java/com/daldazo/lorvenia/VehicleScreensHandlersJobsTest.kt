package com.daldazo.lorvenia

import com.daldazo.common.navgraph.R as NavR
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewModel
import com.daldazo.ui.vehicle.databinding.FragmentChargingLocationOverviewBinding
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.viewModelForClass
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The vehicle screens' handlers that the first commit's pieces hand to the classes written here,
 * each reached signed in from the vehicle tab through the Directions its caller uses.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class VehicleScreensHandlersJobsTest {

    /**
     * The hybrid's auxiliary heating sheet: its mode switch (the sheet's onModeSwitchPressed) opens
     * the mode selection with the modes the climate status supports; the stand-in's vehicle
     * supports neither window heating nor the automatic mode, so auxiliary heating and climate.
     */
    @Test
    fun hybridAuxiliaryHeatingModeSwitchOpensTheModeSelection() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        val sheet = Jobs.open(tab, VehicleFragmentDirections.toHybridGalsaTroBottomSheet())
        sheet.viewModelForClass(HybridAuxiliaryHeatingViewModel::class).value.onModeChangePressed()
        StartApp.idle()
        assertEquals(
            "modeSelectionFragment" to listOf(
                "Layer airconditioning select mode title", "Common auxiliary heater", "LAYER AIRCONDITIONING SELECT MODE AUXHEAUTING TEXT",
                "Common airconditioning", "LAYER AIRCONDITIONING SELECT MODE AC USING BATTERY TEXT",
            ),
            Jobs.destination(activity, tab.navController) to StartApp.textsOf(Jobs.windows().last()),
        )
    }

    /**
     * The remote departure timers (the charging location overview without a location): the rows
     * RemoteTimerProfileCollector builds from the stand-in's profile, which has no timers, so only
     * the closing info row, under the departure timers' title.
     */
    @Test
    fun remoteDepartureTimersEndWithTheirInfoRow() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        val overview = Jobs.open(tab, VehicleFragmentDirections.toChargingLocationOverviewFragment())
        Jobs.idleUntil { FragmentChargingLocationOverviewBinding.bind(overview.requireView()).timers.childCount > 0 }
        assertEquals(
            "chargingLocationOverviewFragment" to listOf("Departure timer subscreen intro flexfunctional", "Departure timer subscreen header"),
            Jobs.destination(activity, tab.navController) to Jobs.texts(overview),
        )
    }
}
