package com.daldazo.lorvenia

import com.daldazo.common.navgraph.R as NavR
import app.departure.lambdas.ToLocationDetailDirections
import android.view.inputmethod.EditorInfo
import androidx.activity.ComponentDialog
import androidx.fragment.app.DialogFragment
import com.daldazo.domain.repository.WireMockRepository
import com.daldazo.ui.secureoperations.databinding.FragmentEldaVoBinding
import com.daldazo.ui.vehicle.databinding.FragmentClimaTimersListBinding
import com.daldazo.ui.vehicle.ixdator.galsatro.EditAuxiliaryHeatingTimerViewModel
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.viewModelForClass
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The vehicle screens' handlers that the first commit's pieces hand to the classes written here
 * (the rest of those of VehicleScreensHandlersJobsTest), each reached signed in from the vehicle
 * tab through the Directions its caller uses.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class VehicleScreensRemainingJobsTest {

    /**
     * A charging location whose deletion the vehicle's service refuses (the stand-in's scenario
     * `charging location deletion`, state `refused`; the location "Work" of the scenario
     * `charging locations` has no timer, so the delete is sent): the error is shown and the
     * location's details stay (ChargingLocationDetailViewModel.deleteLocation).
     */
    @Test
    fun aRefusedChargingLocationDeletionShowsTheError() {
        val activity = SignedIn.start()
        val wireMock = GlobalContext.get().get<WireMockRepository>()
        runBlocking { wireMock.setScenarioState("charging locations", "two locations") }.getOrThrow()
        runBlocking { wireMock.setScenarioState("charging location deletion", "refused") }.getOrThrow()
        SignedIn.awaitVehicle(activity)
        val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        tab.navController.navigate(NavR.id.chargingLocationsListFragment)
        StartApp.idle()
        val details = Jobs.open(tab, ToLocationDetailDirections(2, false, false))
        Jobs.idleUntil { "Common delete" in Jobs.texts(details) }
        val windows = Jobs.windows().size
        SignedIn.click(details.requireView(), "Common delete")
        Jobs.idleUntil { Jobs.windows().size > windows }
        assertEquals(
            "chargingLocationDetailFragment" to listOf("Common alert error title", "Dialog unknownerror text", "OK"),
            Jobs.destination(activity, tab.navController) to StartApp.textsOf(Jobs.windows().last()),
        )
    }

    /**
     * An auxiliary heating timer moved to 7:00 and sent with the S-PIN, which the vehicle's
     * service refuses (the stand-in's scenario `auxiliary heating timers`, state `refused`): the
     * PIN screen shows the error; closed, it leaves the timer's editor with the edit kept
     * (EditAuxiliaryHeatingTimerViewModel.onPinClosed, which tracks the failed change).
     */
    @Test
    fun aRefusedAuxiliaryHeatingTimerEditShowsTheFailure() {
        val activity = SignedIn.start()
        runBlocking { GlobalContext.get().get<WireMockRepository>().setScenarioState("auxiliary heating timers", "refused") }.getOrThrow()
        SignedIn.awaitVehicle(activity)
        val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        val timers = FragmentClimaTimersListBinding.bind(Jobs.open(tab, VehicleFragmentDirections.toGalsaTroTimers()).requireView()).timers
        Jobs.idleUntil { timers.childCount > 0 }
        timers.getChildAt(0).performClick()
        StartApp.idle()
        val edit = tab.childFragmentManager.fragments.last()
        Jobs.idleUntil { Jobs.texts(edit).isNotEmpty() }
        val viewModel = edit.viewModelForClass(EditAuxiliaryHeatingTimerViewModel::class).value
        viewModel.updateTime(7, 0)
        StartApp.idle()
        viewModel.saveChanges()
        StartApp.idle()
        val root = Jobs.root(activity)
        val windows = Jobs.windows().size
        FragmentEldaVoBinding.bind(root.childFragmentManager.fragments.last().requireView())
            .spinInput.onCreateInputConnection(EditorInfo()).commitText("1234", 1)
        Jobs.idleUntil { Jobs.windows().size > windows }
        val error = Jobs.destination(activity, root.navController) to StartApp.textsOf(Jobs.windows().last())
        root.navController.popBackStack()
        StartApp.idle()
        // The device's back goes to the PIN dialog's own window, whose dispatcher closes it.
        ((root.childFragmentManager.fragments.last { it is DialogFragment } as DialogFragment).requireDialog() as ComponentDialog).onBackPressedDispatcher.onBackPressed()
        Jobs.idleUntil { Jobs.destination(activity, root.navController) != "eldaVoFragment" }
        assertEquals(
            listOf(
                "alertDialogFragment" to listOf("Dialog unknownerror headline", "Dialog unknownerror text", "OK"),
                "editAuxiliaryHeatingTimerFragment", listOf("7", ":", "00"),
            ),
            listOf(error, Jobs.destination(activity, tab.navController), Jobs.texts(edit).drop(1).take(3)),
        )
    }
}
