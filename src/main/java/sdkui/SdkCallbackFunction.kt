/*
 * Maps a fixed index to one callback body over an EvroVexSdkImpl. Indices 0 and 1 ignore their
 * argument and return a message containing sdk.label. The rest look up a service through
 * sdk.lokator, pass the argument to it and return Unit.
 */
package sdkui

import veltenor.charging.evrovex.bff.api.models.HeadlessConsentHeader
import veltenor.charging.evrovex.domain.ConsentStatusHolder
import veltenor.charging.evrovex.sdk.headless.subscription.internal.SubscriptionHashCallback
import veltenor.charging.evrovex.sdk.internal.EvroVexSdkImpl

/**
 * Callbacks of [EvroVexSdkImpl]: log messages (0, 1), consent updates (2, 3)
 * and the subscription hash (any other index).
 */
internal class SdkCallbackFunction(
    private val switchIndex: Int,
    private val sdk: EvroVexSdkImpl,
) : Function1<Any?, Any> {
    override fun invoke(values: Any?): Any =
        when (switchIndex) {
            0 -> {
                "Closing instance of EvroVexSdk (${sdk.label})"
            }

            1 -> {
                "Init new instance of the EvroVexSdk (${sdk.label})"
            }

            2 -> {
                // The casts here and below throw if values has another type or is null, so each
                // index must be paired with the matching argument type.
                sdk.lokator.get(ConsentStatusHolder::class).update(values as HeadlessConsentHeader)
                Unit
            }

            3 -> {
                sdk.lokator.get(ConsentStatusHolder::class).on428(values as Boolean)
                Unit
            }

            else -> {
                sdk.lokator.get(SubscriptionHashCallback::class).onSubscriptionHash(values as String)
                Unit
            }
        }
}
