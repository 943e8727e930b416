package com.daldazo.lorvenia

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.daldazo.ui.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The launcher passes the splash, whose view model is the one the app's own Koin modules define
 * (app/compose/screens6/SwitchFunction 22), and a fresh install, with no token stored, lands on
 * the login destination; the start fails if a definition that the start or the splash needs is
 * missing.
 */
@RunWith(HostRunner::class)
class StartTest {

    @Test
    fun freshStartReachesLogin() {
        val activity = StartApp.launch(null)
        assertEquals("loginFragment", StartApp.destinationOf(activity))
        val host = (activity as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<NavHostFragment>().single()
        val login = host.childFragmentManager.primaryNavigationFragment
        assertTrue(login is LoginFragment)
        // The fragment's view is made together with its view model (ViewFragmentComponent).
        assertTrue(login!!.view != null)
    }
}
