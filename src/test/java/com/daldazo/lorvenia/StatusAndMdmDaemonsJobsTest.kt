package com.daldazo.lorvenia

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
