package com.daldazo.lorvenia

import com.daldazo.common.navgraph.R as NavR
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The tabs of the bottom navigation, each selected from the start signed in as a tap selects it,
 * showing its screen with the stand-in's data, and its first action.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class TabsJobsTest {

    @Test
    fun profileTab() {
        val activity = SignedIn.start()
        val host = Jobs.tab(activity, NavR.id.profile_tab_navigation)
        val profile = host.childFragmentManager.fragments.last()
        // The charging entry comes once the charging SDK has the stand-in's market configuration.
        Jobs.idleUntil { "Common charging" in Jobs.texts(profile) }
        assertEquals(
            "profileFragment" to listOf("Alex", "Profile screen profile sharing", "Common charging", "Common contact and feedback", "Common roadside assistance", "Common settings", "3.48.2"),
            Jobs.destination(activity, host.navController) to Jobs.texts(profile),
        )
        // The user's entry opens the profile's details with the stand-in's user.
        SignedIn.click(profile.requireView(), "Alex")
        StartApp.idle()
        assertEquals(
            "profileDetailsFragment" to listOf("Profile screen button logout", "driver@standin.example", "Alex", "Driver", "Alex"),
            Jobs.destination(activity, host.navController) to Jobs.texts(host.childFragmentManager.fragments.last()),
        )
    }
}
