/*
 * Checks that the mock car key entry view model reacts to car key pushes only for its own VIN. A
 * replacement GlobalLogger captures debug and warning messages. The view model is created through
 * a fresh ViewModelStore, and its startup messages are cleared. A push for another VIN, then one
 * for the module's VIN, each runs on a MainScope and is followed by an idle. The filtered messages
 * must be exactly the ignore notice followed by the old and new status lines. The finally block
 * cancels the scope, clears the store and unsets the logger.
 */
package com.daldazo.lorvenia

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.notification.internal.HandlePushNotificationLambda
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import technology.veltenor.cat.carkeykit.common.ManufacturerIdentifier
import technology.veltenor.cat.carkeykitui.MockVehicleKeyRepository
import technology.veltenor.cat.carkeykitui.api.PairingParams
import technology.veltenor.cat.carkeykitui.entry.EntryInitViewModel
import technology.veltenor.cat.loggerinterface.GlobalLogger
import technology.veltenor.cat.loggerinterface.Logger

/** The charging and CAT features' jobs of the written classes whose first-commit pieces came in last. */
@RunWith(HostRunner::class)
class ChargingCatRemainingJobsTest {

    /**
     * The mock car key kit's entry (EntryInitViewModel on MockVehicleKeyRepository) gets the app's
     * car key pushes (HandlePushNotificationLambda into CarKeyKitAppEventFlow): a push for another
     * VIN is ignored, one for the vehicle's VIN refreshes the statuses, logging them before and after.
     */
    @Test
    fun mockCarKeyPushForAnotherVinIgnored() {
        StartApp.launch(null)
        val messages = mutableListOf<String>()
        // Only d and w keep their message; the other levels return without calling the message
        // lambda, so their text is never built.
        GlobalLogger.logger = object : Logger {
            override fun v(tag: String?, throwable: Throwable?, containsSensitiveInformation: Boolean, message: () -> String) = Unit
            override fun d(tag: String?, throwable: Throwable?, containsSensitiveInformation: Boolean, message: () -> String) { messages += message() }
            override fun i(tag: String?, throwable: Throwable?, containsSensitiveInformation: Boolean, message: () -> String) = Unit
            override fun w(tag: String?, throwable: Throwable?, containsSensitiveInformation: Boolean, message: () -> String) { messages += message() }
            override fun e(tag: String?, throwable: Throwable?, containsSensitiveInformation: Boolean, message: () -> String) = Unit
        }
        // A store of its own, so clearing it in finally clears the view model created here.
        val store = ViewModelStore()
        val scope = MainScope()
        try {
            val repository = MockVehicleKeyRepository(PairingParams(VIN, ManufacturerIdentifier.VOLKSWAGEN_PASSENGER_CARS))
            // The instance is not kept; the store holds it, and building it runs the initializer.
            ViewModelProvider.create(store, viewModelFactory { initializer { EntryInitViewModel(repository) } })[EntryInitViewModel::class]
            StartApp.idle()
            // Idling first lets the view model's startup work run, and clearing drops its messages
            // so only those caused by the pushes remain.
            messages.clear()
            // The order matters: the expected list puts the ignore notice before the status lines.
            for (vin in listOf(OTHER_VIN, VIN)) {
                // The handler is invoked with the launched coroutine's own scope as its argument.
                scope.launch { HandlePushNotificationLambda(mapOf("type" to "MDK_SERVICE_CARD_STATE_CHANGED", "vin" to vin))(this) }
                // Idling after each push finishes its handling before the next one is sent.
                StartApp.idle()
            }
            assertEquals(
                listOf(
                    "Received push-notification CarKeyKitPushNotification(vin='$OTHER_VIN', event=ServiceCardStatusChanged). " +
                        "Ignoring because received VIN=[$OTHER_VIN] does not match this module's VIN=[$VIN].",
                    "Old service card status is: true", "Old digital key status is: false", "Old activation status is: true",
                    "New service card status is: true", "New digital key status is: false", "New activation status is: true",
                ),
                messages.filter { it.startsWith("Received") || " status is: " in it },
            )
        } finally {
            // Unsets the logger even when the assertion fails. It does not restore any earlier
            // logger.
            scope.cancel()
            store.clear()
            GlobalLogger.logger = null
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
