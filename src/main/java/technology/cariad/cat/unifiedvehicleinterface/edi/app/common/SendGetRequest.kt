package technology.cariad.cat.unifiedvehicleinterface.edi.app.common

import java.util.UUID
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.serializer
import technology.cariad.cat.unifiedvehicleinterface.edi.app.services.hvac.HvacEndpoints
import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterface
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.sendGetRequestInlined

/**
 * Sends one RSI GET for [endpoint]'s path and returns its body decoded as [T]. The response is
 * awaited in [scope] by sendGetRequestInlined (bounded by EDI_REQUEST_TIMEOUT); the request is sent
 * only once that waiter listens, so the response cannot be missed. A send error, an error
 * response, a timeout or a decoding failure comes back as a failed Result.
 */
internal suspend inline fun <reified T> ExternalDeviceInterface.App.sendGetRequest(
    scope: CoroutineScope,
    endpoint: HvacEndpoints,
): Result<T> {
    val app = this
    @Suppress("UNCHECKED_CAST")
    val strategy = serializer<T>() as DeserializationStrategy<Any?>
    // Each request gets its own id, which the response carries back.
    val messageId = UUID.randomUUID().toString()
    // Held until the waiter is ready to receive; sendRequestAwaitResponse releases it.
    val mutex = Mutex(locked = true)
    val continuationRef = Ref.ObjectRef<CancellableContinuation<Result<Any?>>?>()
    val result = suspendCancellableCoroutine<Result<Any?>> { continuation ->
        continuationRef.element = continuation
        val waiter = scope.launch {
            sendGetRequestInlined(continuationRef, mutex, app, app, messageId, strategy)
        }
        val sender = scope.launch {
            mutex.lock()
            app.sendRequest(EDIMessage.Request.RSIGetRequest(servicePath = endpoint.path, messageId = messageId))
                ?.let { error ->
                    waiter.cancel()
                    if (continuation.isActive) continuation.resume(Result.failure(error))
                }
        }
        continuation.invokeOnCancellation {
            waiter.cancel()
            sender.cancel()
        }
    }
    @Suppress("UNCHECKED_CAST")
    return result as Result<T>
}
