package com.daldazo.lorvenia

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Signing in against the stand-in of the app's servers: a code that the token endpoint refuses
 * ends in the login failed alert (a fresh start reaching login is StartTest's).
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class SignInTest {

    @Test
    fun refusedCodeEndsInLoginFailedAlert() {
        SignedIn.standIn().setScenarioState("login", "refused")
        val activity = SignedIn.launch()
        SignedIn.signIn(activity)
        assertEquals("alertDialogFragment", StartApp.destinationOf(activity))
    }
}
