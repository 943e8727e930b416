package com.daldazo.ui.vehicle

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.lorvenia.common.resources.R as ResourcesR
import com.daldazo.lorvenia.HostRunner
import com.daldazo.lorvenia.SignedIn
import com.daldazo.lorvenia.StartApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The part's screens, from the app's start against the stand-in of the app's servers: each test
 * goes where the app's own Directions lead and checks what the screen shows.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class VehicleJobTest {

    /** The root nav controller (main_navigation), whose global actions the tabs' screens take. */
    private fun root(activity: Activity): NavController =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController

    @Test
    fun electricDriveShareOpensWithItsTitle() {
        // From the start (the login screen), by the global action the bottom navigation's screens take.
        val activity = SignedIn.standIn().let { SignedIn.launch() }
        root(activity).navigate(MainNavigationDirections.toCatEvleTec())
        StartApp.idle()
        assertEquals("catEvleTecFragment", StartApp.destinationOf(activity))
        val texts = StartApp.textsOf(activity.window.decorView)
        assertTrue(texts.toString(), activity.getString(ResourcesR.string.item_electric_driveshare) in texts)
    }
}
