package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage

/**
 * A currently running subscription to one or more data points
 */
data class Subscription<T>(
    /**
     * The updates from the subscription, with type T.
     */
    val updates: StateFlow<T>,
    /**
     * The coroutine job for this subscription.
     */
    val job: Job,
    /**
     * The original request that we made to EDI.
     */
    val originalRequest: EDIMessage.Request.RSISubscribeRequest
)
