package com.daldazo.lorvenia

import android.Manifest
import com.daldazo.service.notification.CloudToDeviceMessageService
import com.daldazo.service.permission.PermissionService
import com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.postRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The daemons that the daemons map starts with the app (app/reference/LambdaDispatcher 3): the
 * recommendation cards' recalculation, the in-app notifications' handler and the marketing SDK's
 * daemon, each from the start signed in.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class MarketingAndNotificationDaemonsJobsTest {

    /** With the recommendation cards on, the garage and the user in after sign-in ask the server to recalculate. */
    @Test
    fun recalculationAfterSignIn() {
        FirebaseRemoteConfig.backend["anna_codev_recommendationcards_enabled"] = "true"
        try {
            val activity = SignedIn.start()
            SignedIn.awaitVehicle(activity)
            Jobs.idleUntil { recalculations() > 0 }
            assertTrue(recalculations() > 0)
        } finally {
            FirebaseRemoteConfig.backend.clear()
        }
    }

    /** A push that tells of a changed vehicle list, handed on in the app, makes the garage load again. */
    @Test
    fun vehicleListNotificationRefreshesGarage() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        val before = garageLoads()
        val message = RemoteMessage.Builder("stand-in@fcm.googleapis.com")
            .setData(mapOf("type" to "VEHICLE_LIST_UPDATED"))
            .build()
        Robolectric.setupService(CloudToDeviceMessageService::class.java).onMessageReceived(message)
        Jobs.idleUntil { garageLoads() > before }
        assertEquals(before + 1, garageLoads())
    }

    /**
     * The marketing SDK's push follows the notification permission: granted on an earlier run, then
     * taken back and refused when asked again (push off), then granted (push on); signed in, the SDK
     * takes the marketing contact as its profile id.
     */
    @Test
    fun marketingPushFollowsPermission() {
        System.setProperty("start.granted", Manifest.permission.POST_NOTIFICATIONS)
        try {
            val activity = SignedIn.start()
            StartApp.idle()
            val permissions = GlobalContext.get().get<PermissionService>()
            val application = shadowOf(activity.application)
            application.denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
            // Robolectric's dialog grants nothing: asked again, the permission is refused.
            runBlocking { permissions.request(listOf(Manifest.permission.POST_NOTIFICATIONS)) }
            StartApp.idle()
            val refused = sdkState()
            application.grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            runBlocking { permissions.request(listOf(Manifest.permission.POST_NOTIFICATIONS)) }
            StartApp.idle()
            val granted = sdkState()
            assertEquals(listOf(false, true), listOf(refused.first, granted.first))
            assertEquals("stand-in-contact-1", granted.second)
            assertTrue(SignedIn.server!!.findAll(getRequestedFor(urlPathEqualTo("/user/v1/marketing/contact"))).isNotEmpty())
        } finally {
            System.clearProperty("start.granted")
        }
    }

    /** The SDK's push switch and profile id. */
    private fun sdkState(): Pair<Boolean, String?> {
        var state: Pair<Boolean, String?>? = null
        SFMCSdk.requestSdk { sdk ->
            val json = sdk.getSdkState()
            state = json.getJSONObject("push").getBoolean("pushEnabled") to json.getJSONObject("identity").optString("profileId", null)
        }
        return state!!
    }

    private fun recalculations() =
        SignedIn.server!!.findAll(postRequestedFor(urlPathEqualTo("/v1/users/me/recommendations/trigger-recalculation"))).size

    private fun garageLoads() = SignedIn.server!!.findAll(getRequestedFor(urlPathEqualTo("/vehicle/v2/vehicles"))).size
}
