package com.daldazo.lorvenia

import com.daldazo.common.navgraph.R as NavR
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The jobs whose requests the stand-in answers as the server does, from the request and its own
 * data, each from its screen signed in: what is sent shows in what the screen loads next.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class StandInAnswersJobsTest {

    /** Signs in with the stand-in's scenario [scenario] in [state] from the start; returns the activity. */
    private fun startIn(scenario: String, state: String) = SignedIn.standIn().let {
        it.setScenarioState(scenario, state)
        SignedIn.launch().also(SignedIn::signIn)
    }

    /**
     * With the trip statistics capability (the stand-in's scenario `trip statistics`), the
     * vehicle tab's driving data item shows the last trip that the stand-in answers (24 km).
     */
    @Test
    fun tripStatisticsItem() {
        val activity = startIn("trip statistics", "enabled")
        SignedIn.awaitVehicle(activity)
        val tab = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        val vehicle = tab.childFragmentManager.fragments.last()
        Jobs.idleUntil { Jobs.texts(vehicle).any { it.startsWith("24 ") } }
        assertEquals(
            listOf("Vehiclescreen driving data", "24"),
            Jobs.texts(vehicle).filter { it == "Vehiclescreen driving data" || it.startsWith("24 ") }.map { it.substringBefore(" ").takeIf { n -> n == "24" } ?: it },
        )
    }
}
