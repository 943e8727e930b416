package com.daldazo.lorvenia

import app.reference2.ViewModelFunctionRef
import com.daldazo.domain.repository.WireMockRepository
import com.daldazo.identitykit.IdentityKit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Signing in against the stand-in of the app's servers reaches the bottom navigation, whose
 * vehicle tab shows the stand-in's vehicle; a code that the token endpoint refuses (its scenario
 * set through the app's WireMock repository, as the development screen does) ends in the login
 * failed alert (a fresh start reaching login is StartTest's).
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class SignInTest {

    @Test
    fun signInShowsVehicleTab() {
        val activity = SignedIn.start()
        assertEquals("bottomNavFragment", StartApp.destinationOf(activity))
        SignedIn.awaitVehicle(activity)
        val texts = StartApp.textsOf(activity.window.decorView)
        assertTrue(texts.toString(), SignedIn.VEHICLE in texts)
        // References to the signed-in token's members name the member each one calls.
        val token = GlobalContext.get().get<IdentityKit>().token()
        assertEquals("getCurrentToken", ViewModelFunctionRef(token, 4).name)
        assertNotEquals(ViewModelFunctionRef(token, 4), ViewModelFunctionRef(token, 6))
    }

    @Test
    fun refusedCodeEndsInLoginFailedAlert() {
        SignedIn.standIn()
        val activity = SignedIn.launch()
        // As the development screen's WireMock scenarios do, through the app's repository.
        runBlocking { GlobalContext.get().get<WireMockRepository>().setScenarioState("login", "refused") }.getOrThrow()
        SignedIn.signIn(activity)
        assertEquals("alertDialogFragment", StartApp.destinationOf(activity))
    }
}
