package com.daldazo.lorvenia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.daldazo.service.notification.CloudToDeviceMessageService
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The app's daemons that keep the selected vehicle's status and the device's MDM registration, from the signed-in start. */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class StatusAndMdmDaemonsJobsTest {

    /** The GETs of the vehicle's [resource] that the stand-in has had so far. */
    private fun gets(resource: String): Int = SignedIn.server!!.allServeEvents
        .count { it.request.method.value() == "GET" && it.request.url.contains("/WVWZZZE1ZSTANDIN1/$resource") }

    /**
     * Signed in with the vehicle selected and the app in the foreground, the status daemon asks
     * for the vehicle's status again 30 s after its last round (each round reads the vehicle's
     * capabilities first); once the app is in the background it runs no round. The status
     * request itself is held back until 30 s of the host's time (the app's HTTP cache clock,
     * `CachedAdapterFactoryKt.clockProvider`) have passed since the last one, so the host's time
     * goes on with the app's here.
     */
    @Test
    fun statusRefreshesEvery30sInTheForeground() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        // A round has just run.
        val rounds = gets("capabilities")
        for (i in 1..400) if (gets("capabilities") == rounds) StartApp.step(100)
        val status = gets("selectivestatus")
        repeat(62) {
            StartApp.step(500)
            Thread.sleep(500)
        }
        assertEquals(status + 1, gets("selectivestatus"))
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED
        StartApp.idle()
        val background = gets("capabilities") to gets("selectivestatus")
        repeat(70) { StartApp.step(500) }
        assertEquals(background, gets("capabilities") to gets("selectivestatus"))
    }

    /**
     * Signed in, the MDM daemon registers the device as a client and ties it to the user; the
     * push token waits for the device's token, and the token that the messaging service gets
     * next goes to the client's push token.
     */
    @Test
    fun mdmRegistersThePushToken() {
        SignedIn.start()
        StartApp.idle()
        fun mdm() = SignedIn.server!!.allServeEvents.filter { "/mdm/" in it.request.url }.reversed()
            .map { "${it.request.method} ${it.request.url} ${it.request.bodyAsString}".trim() }
        assertEquals(
            listOf(
                "POST /user/v1/mdm/register",
                "PUT /user/v1/mdm/register/standin-com.daldazo.lorvenia/idpUser",
            ),
            mdm().map { it.substringBefore(" {") },
        )
        Robolectric.setupService(CloudToDeviceMessageService::class.java).onNewToken("stand-in-token-1")
        StartApp.idle()
        assertEquals("""PUT /user/v1/mdm/standin-com.daldazo.lorvenia/pushtoken {"pushToken":"stand-in-token-1"}""", mdm().last())
    }
}
