/*
 * Turns an Android Bundle from a push message into a CarKeyKitPushNotification. Each subclass
 * supplies its own detection check and event mapping: PushPayload reads "serviceId" and "result",
 * and VWPushPayload reads "type" for both. `parse` first asks the subclass whether the bundle
 * belongs to this kit and returns null if not. Otherwise it reads "vin", then calls `getEvent`,
 * and wraps the first missing key or bad value as a failed Result.
 */
package technology.cariad.cat.carkeykit.pushnotification

import android.os.Bundle

import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.log.TAG

/**
 * The raw bundle, shared by the subclass checks and by `parse`, which reads "vin" from it
 * directly.
 */
sealed class CarKeyKitPushPayload(
    internal val payload: Bundle
) {

    class PushPayload(payload: Bundle) : CarKeyKitPushPayload(payload) {

        /**
         * Case-insensitive prefix test. "MobileDeviceKeyService" matches, and a missing
         * "serviceId" gives false rather than an error.
         */
        override fun isAnMDKPushMessage(): Boolean =
            payload.getString("serviceId")?.startsWith("mobileDeviceKey", true) == true

        override fun getEvent(): Result<CarKeyKitPushNotification.Event> {
            // Turns the presence of "result" into a Result, so a missing key becomes a
            // MalformedPushMessage failure instead of a null.
            val result = payload.getString("result")?.let { Result.success(it) }
                ?: Result.failure(CarKeyKitError.MalformedPushMessage("Missing required key=[result] in push notification."))
            // If there is no exception, the Elvis branch returns the mapped event at once. Only a
            // missing "result" falls through to the failure at the end. The value match below is
            // exact and case-sensitive, unlike the prefix check used for detection.
            val error = result.exceptionOrNull() ?: return result.getOrThrow().let { resultValue ->
                when (resultValue) {
                    "owner_unpaired" -> Result.success(
                        CarKeyKitPushNotification.Event.UnpairExecuted
                    )

                    "activation_state_changed" -> Result.success(
                        CarKeyKitPushNotification.Event.ActivationStatusChanged
                    )

                    "service_card_state_changed" -> Result.success(
                        CarKeyKitPushNotification.Event.ServiceCardStatusChanged
                    )

                    "owner_unpairing_soon" -> {
                        // "days" is optional. If it is absent the event has null days. "7" gives
                        // UnpairAnnounce(7), while "seven" gives a failure rather than being
                        // ignored.
                        when (val value = payload.getString("days")) {
                            null -> Result.success(
                                CarKeyKitPushNotification.Event.UnpairAnnounce(null)
                            )

                            else -> when (val valueInt = value.toIntOrNull()) {
                                null -> Result.failure(
                                    CarKeyKitError.MalformedPushMessage(
                                        "days=[$value] is not a valid integer"
                                    )
                                )

                                else -> Result.success(
                                    CarKeyKitPushNotification.Event.UnpairAnnounce(valueInt)
                                )
                            }
                        }
                    }

                    "key_expires_soon" -> {
                        // Same optional-days rule as the unpairing case. For example, "3" gives
                        // KeyExpiresSoon(3).
                        when (val value = payload.getString("days")) {
                            null -> Result.success(
                                CarKeyKitPushNotification.Event.KeyExpiresSoon(null)
                            )

                            else -> when (val valueInt = value.toIntOrNull()) {
                                null -> Result.failure(
                                    CarKeyKitError.MalformedPushMessage(
                                        "days=[$value] is not a valid integer"
                                    )
                                )

                                else -> Result.success(
                                    CarKeyKitPushNotification.Event.KeyExpiresSoon(valueInt)
                                )
                            }
                        }
                    }

                    else -> Result.failure(
                        CarKeyKitError.MalformedPushMessage(
                            "An unknown event=[$resultValue] was received."
                        )
                    )
                }
            }

            // Reached only when "result" was missing; every other path returned above.
            return Result.failure(exception = error)
        }
    }

    class VWPushPayload(payload: Bundle) : CarKeyKitPushPayload(payload) {

        /**
         * Ignores case, so "mdk_owner_unpaired" passes detection. It still falls to the
         * unknown-event failure below, because that match is exact.
         */
        override fun isAnMDKPushMessage(): Boolean =
            payload.getString("type")?.startsWith("MDK", true) == true

        override fun getEvent(): Result<CarKeyKitPushNotification.Event> {
            // The same "type" key serves both as the detection marker and as the event name.
            val result = payload.getString("type")?.let { Result.success(it) }
                ?: Result.failure(CarKeyKitError.MalformedPushMessage("Missing required key=[type] in push notification."))
            // As in PushPayload, this returns the mapped event directly and falls through only
            // when "type" is missing. The day-carrying events always get null here, because no
            // "days" key is read.
            val error = result.exceptionOrNull() ?: return result.getOrThrow().let { resultValue ->
                when (resultValue) {
                    "MDK_OWNER_UNPAIRED" -> Result.success(
                        CarKeyKitPushNotification.Event.UnpairExecuted
                    )

                    "MDK_ACTIVATION_STATE_CHANGED" -> Result.success(
                        CarKeyKitPushNotification.Event.ActivationStatusChanged
                    )

                    "MDK_SERVICE_CARD_STATE_CHANGED" -> Result.success(
                        CarKeyKitPushNotification.Event.ServiceCardStatusChanged
                    )

                    "MDK_OWNER_UNPAIRING_SOON" -> Result.success(
                        CarKeyKitPushNotification.Event.UnpairAnnounce(null)
                    )

                    "MDK_KEY_EXPIRES_SOON" -> Result.success(
                        CarKeyKitPushNotification.Event.KeyExpiresSoon(null)
                    )

                    else -> Result.failure(
                        CarKeyKitError.MalformedPushMessage(
                            "An unknown event=[$resultValue] was received."
                        )
                    )
                }
            }

            // When called through `parse` this is never reached, since detection already required
            // a non-null "type".
            return Result.failure(exception = error)
        }
    }

    /**
     * Implementations return success with an event, or failure with MalformedPushMessage for
     * missing or unrecognised fields.
     */
    internal abstract fun getEvent(): Result<CarKeyKitPushNotification.Event>
    /**
     * Decides whether `parse` handles the bundle at all.
     */
    internal abstract fun isAnMDKPushMessage(): Boolean

    /**
     * Has three outcomes: null when the bundle is not a message for this kit, failure when it is
     * one but is malformed, and success with the notification otherwise.
     */
    fun parse(): Result<CarKeyKitPushNotification>? {
        Logger.d(TAG) { "parse" }

        if (isAnMDKPushMessage()) {
            Logger.d(TAG) { "Message is an MDK push message." }

            // The vin is checked before the event. A bundle missing both is therefore reported as
            // a missing vin.
            val vin = payload.getString("vin")?.let { Result.success(it) }
                ?: Result.failure(CarKeyKitError.MalformedPushMessage("Missing required key=[vin] in push notification."))
            val vinError = vin.exceptionOrNull() ?: return vin.getOrThrow().let { vinValue ->
                val event = getEvent()
                val eventError = event.exceptionOrNull() ?: return Result.success(
                    CarKeyKitPushNotification(vinValue, event.getOrThrow())
                )

                return Result.failure(eventError)
            }
            return Result.failure(vinError)
        }

        Logger.d(TAG) { "Message is NOT an MDK push message." }

        // Null, as opposed to a failure, lets callers pass the bundle on to other handlers instead
        // of treating it as a broken message.
        return null
    }
}
