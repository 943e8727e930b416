package com.daldazo.lorvenia

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.daldazo.ui.splash.SplashFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The launcher reaches the splash destination, whose fragment runs with the view model that the
 * app's own Koin modules define (app/compose/screens6/SwitchFunction 22); the start fails if a
 * definition that the start or the splash needs is missing.
 */
@RunWith(HostRunner::class)
class StartTest {

    @Test
    fun launcherReachesSplash() {
        val activity = StartApp.launch(null)
        assertEquals("splashFragment", StartApp.destinationOf(activity))
        val host = (activity as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<NavHostFragment>().single()
        val splash = host.childFragmentManager.primaryNavigationFragment
        assertTrue(splash is SplashFragment)
        // The fragment's view is made together with its view model (ViewFragmentComponent).
        assertTrue(splash!!.view != null)
    }
}
