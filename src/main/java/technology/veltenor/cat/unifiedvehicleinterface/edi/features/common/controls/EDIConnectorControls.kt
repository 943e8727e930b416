package technology.veltenor.cat.unifiedvehicleinterface.edi.features.common.controls

import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.Subscription
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.ControlResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.sendRequestAwaitResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.subscribeJob
import technology.veltenor.cat.unifiedvehicleinterface.edi.connector.EDIConnector
import technology.veltenor.cat.unifiedvehicleinterface.edi.connector.EDI_REQUEST_TIMEOUT

/*
 * The connector side of EDIControl: one RSI GET or POST on the control's data object (the URI of
 * its initial response), and a subscription to that object's pushes. Each request gets its own
 * message id; the response carrying it back is awaited for at most EDI_REQUEST_TIMEOUT, and the
 * request goes out only once the waiter listens (as the tree's sendGetRequest does). A send error,
 * an error response, another response type or a timeout fails the call with an exception.
 */

/** Subscription ids of this process, counted from 1. */
private val nextSubscriptionId = AtomicInteger(1)

private suspend fun EDIConnector.exchange(request: (messageId: String) -> EDIMessage.Request): EDIMessage.Response {
    val messageId = UUID.randomUUID().toString()
    // Held until the waiter is ready to receive; sendRequestAwaitResponse releases it.
    val mutex = Mutex(locked = true)
    return coroutineScope {
        val waiter = async {
            withTimeoutOrNull(EDI_REQUEST_TIMEOUT) { sendRequestAwaitResponse(mutex, app, app, messageId) }
        }
        mutex.lock()
        app.sendRequest(request(messageId))?.let { error ->
            waiter.cancel()
            throw error
        }
        val response = waiter.await() ?: error("Timeout while waiting for response")
        if (response is EDIMessage.Response.RSIErrorResponse) {
            error("Request failed for messageId $messageId: $response")
        }
        response
    }
}

/** Reads the control's current response. */
internal suspend fun <T, R, C : ControlResponse<R>> EDIConnector.getControl(control: EDIControl<T, R, C>): C {
    val response = exchange { messageId ->
        EDIMessage.Request.RSIGetRequest(servicePath = control.initialControlResponse.uri, messageId = messageId)
    }
    val body = (response as? EDIMessage.Response.RSIGetResponse)?.body
        ?: error("Unexpected response type: $response")
    return Json.decodeFromJsonElement(control.controlSerializer, body)
}

/** Posts [newControlResponse] to the control's data object and returns the response the vehicle sends back. */
internal suspend fun <T, R, C : ControlResponse<R>> EDIConnector.postControl(
    control: EDIControl<T, R, C>,
    newControlResponse: C,
): C {
    val response = exchange { messageId ->
        EDIMessage.Request.RSIPostRequest(
            servicePath = control.initialControlResponse.uri,
            messageId = messageId,
            body = Json.encodeToJsonElement(control.controlSerializer, newControlResponse),
        )
    }
    val body = (response as? EDIMessage.Response.RSIPostResponse)?.body
        ?: error("Unexpected response type: $response")
    return Json.decodeFromJsonElement(control.controlSerializer, body)
}

/**
 * Subscribes to the control's data object. The returned subscription's updates start at null and
 * then hold each decoded push (null again for a push that does not decode); its job collects the
 * pushes in the connector scope until it is cancelled.
 */
internal suspend fun <T, R, C : ControlResponse<R>> EDIConnector.subscribeControl(
    control: EDIControl<T, R, C>,
    serializer: KSerializer<C>,
): Subscription<C?> {
    lateinit var request: EDIMessage.Request.RSISubscribeRequest
    val response = exchange { messageId ->
        EDIMessage.Request.RSISubscribeRequest(
            servicePath = control.initialControlResponse.uri,
            messageId = messageId,
            subscriptionId = nextSubscriptionId.getAndIncrement(),
            subscribe = true,
        ).also { request = it }
    }
    if (response !is EDIMessage.Response.RSISubscriptionResponse) error("Unexpected response type: $response")
    val flow = MutableStateFlow<Any?>(null)
    @Suppress("UNCHECKED_CAST")
    val job = coroutineScope.launch {
        subscribeJob(app, request.messageId, app, serializer as DeserializationStrategy<Any?>, flow) { request }
    }
    @Suppress("UNCHECKED_CAST")
    return Subscription(flow as StateFlow<C?>, job, request)
}
