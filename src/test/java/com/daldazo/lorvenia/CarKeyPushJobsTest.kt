/*
 * Launches the app with the MDK push flag set in the remote config's backend map and creates the
 * car key kit's entry view model over a mock key repository for one VIN. It then hands a Firebase
 * RemoteMessage for another VIN to the messaging service. Warning log lines are captured through
 * GlobalLogger to see the kit drop the push, and the posted notifications are read from
 * Robolectric's NotificationManager shadow. The finally block resets the process-wide state it
 * changed: the view model store, the global logger and the remote config map.
 */
package com.daldazo.lorvenia

import android.app.Notification
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.daldazo.service.notification.CloudToDeviceMessageService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import technology.veltenor.cat.carkeykit.common.ManufacturerIdentifier
import technology.veltenor.cat.carkeykitui.MockVehicleKeyRepository
import technology.veltenor.cat.carkeykitui.api.PairingParams
import technology.veltenor.cat.carkeykitui.entry.EntryInitViewModel
import technology.veltenor.cat.loggerinterface.GlobalLogger
import technology.veltenor.cat.loggerinterface.Logger

/** The car key pushes that Firebase delivers, as the notification repository hands them to the car key kit. */
@RunWith(HostRunner::class)
class CarKeyPushJobsTest {

    /**
     * With the MDK pushes switched on, a car key push that Firebase hands to the manifest's
     * messaging service reaches the kit's entry (through CarKeyKitAppEventFlow), which ignores it
     * for a VIN other than its own; the push shows once as a system notification.
     */
    @Test
    fun carKeyPushReachesTheKit() {
        // Set before the app launches, so the flag is in the backend map when the app starts.
        FirebaseRemoteConfig.backend["anna_mdk2_0_pushes_enabled"] = "true"
        StartApp.launch(null)
        val messages = mutableListOf<String>()
        // Only warnings are kept, and their message lambdas are evaluated; the other levels are
        // dropped without building their text.
        GlobalLogger.logger = object : Logger {
            override fun v(tag: String?, throwable: Throwable?, containsSensitiveInformation: Boolean, message: () -> String) = Unit
            override fun d(tag: String?, throwable: Throwable?, containsSensitiveInformation: Boolean, message: () -> String) = Unit
            override fun i(tag: String?, throwable: Throwable?, containsSensitiveInformation: Boolean, message: () -> String) = Unit
            override fun w(tag: String?, throwable: Throwable?, containsSensitiveInformation: Boolean, message: () -> String) { messages += message() }
            override fun e(tag: String?, throwable: Throwable?, containsSensitiveInformation: Boolean, message: () -> String) = Unit
        }
        // A ViewModelStore outside any activity holds the entry view model, so the finally block
        // can clear it.
        val store = ViewModelStore()
        try {
            val repository = MockVehicleKeyRepository(PairingParams(VIN, ManufacturerIdentifier.VOLKSWAGEN_PASSENGER_CARS))
            // The view model is created only for what its creation starts; the instance is not
            // used. The idle that follows lets that work run before the push arrives.
            ViewModelProvider.create(store, viewModelFactory { initializer { EntryInitViewModel(repository) } })[EntryInitViewModel::class]
            StartApp.idle()
            // The push names OTHER_VIN, which differs from the repository's VIN, so the kit must
            // log the mismatch and ignore it.
            val message = RemoteMessage.Builder("stand-in@fcm.googleapis.com")
                .setData(mapOf("alert" to "true", "type" to "MDK_SERVICE_CARD_STATE_CHANGED", "vin" to OTHER_VIN))
                .build()
            // setupService creates the service through its lifecycle, and then the message is
            // handed to it directly, as Firebase would deliver it.
            Robolectric.setupService(CloudToDeviceMessageService::class.java).onMessageReceived(message)
            StartApp.idle()
            // Filtering on "Received" keeps just the kit's push log line, and exactly one such
            // line is expected.
            assertEquals(
                listOf(
                    "Received push-notification CarKeyKitPushNotification(vin='$OTHER_VIN', event=ServiceCardStatusChanged). " +
                        "Ignoring because received VIN=[$OTHER_VIN] does not match this module's VIN=[$VIN].",
                ),
                messages.filter { it.startsWith("Received") },
            )
            val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
            assertEquals(
                listOf("Mdk push notification statuschanged servicecard title"),
                // The group's summary, posted with it, has no texts.
                shadowOf(manager).allNotifications.filter { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
                    .map { it.extras.getString(NotificationCompat.EXTRA_TITLE) },
            )
        } finally {
            // The logger and the remote config map are shared across the process, so they are
            // reset even when an assertion fails.
            store.clear()
            GlobalLogger.logger = null
            FirebaseRemoteConfig.backend.clear()
        }
    }

    private companion object {
        /**
         * The two VINs differ only in their last character.
         */
        const val VIN = "WVWZZZE1ZMOCKKEY1"
        const val OTHER_VIN = "WVWZZZE1ZMOCKKEY2"
    }
}
