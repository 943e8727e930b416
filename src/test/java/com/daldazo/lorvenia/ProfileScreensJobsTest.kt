package com.daldazo.lorvenia

import com.daldazo.common.navgraph.R as NavR
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The profile tab's screens that its remote flags shape, each opened from the start signed in
 * through the profile's entries, showing what the stand-in's configuration lets them show.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class ProfileScreensJobsTest {

    /** Contact and feedback: with the digital manual and feedback flags off, the customer care list alone. */
    @Test
    fun contact() {
        val activity = SignedIn.start()
        val host = Jobs.tab(activity, NavR.id.profile_tab_navigation)
        val profile = host.childFragmentManager.fragments.last()
        Jobs.idleUntil { "Common contact and feedback" in Jobs.texts(profile) }
        SignedIn.click(profile.requireView(), "Common contact and feedback")
        StartApp.idle()
        assertEquals(
            "contactFragment" to listOf(
                "Common contact and feedback", "Screen contact feedback intro text", "Screen contact feedback label check faq",
                "Screen contact feedback link call customer care", "Screen contact customercare headline",
                "Screen contact customercare generalquestions", "Screen contact customercare questionswecharge",
            ),
            Jobs.destination(activity, host.navController) to Jobs.texts(host.childFragmentManager.fragments.last()),
        )
    }
}
