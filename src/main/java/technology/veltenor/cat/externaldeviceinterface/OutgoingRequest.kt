/*
 * Wraps the request actually sent out for a shared subscription: either the subscribe request or a
 * get for the same path. MessageMapper uses OutgoingSubscriptionRequest as its map key, and data
 * class equality over the wrapped request makes that work. asGetRequest copies the parameters and
 * timeouts and reuses the service path as message id, so the get's response matches the same
 * entry.
 */
package technology.veltenor.cat.externaldeviceinterface

import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage

internal interface OutgoingRequest {

    val request: EDIMessage.Request

    data class OutgoingSubscriptionRequest(override val request: EDIMessage.Request.RSISubscribeRequest) :
        OutgoingRequest {

        val servicePath
            get() = request.servicePath

        fun asGetRequest() = OutgoingGetRequest(
            request = EDIMessage.Request.RSIGetRequest(
                servicePath = servicePath,
                messageId = servicePath,
                serviceParameters = request.serviceParameters,
                serviceConnectionTimeout = request.serviceConnectionTimeout,
                serviceDataReceptionTimeout = request.serviceDataReceptionTimeout
            )
        )
    }

    data class OutgoingGetRequest(override val request: EDIMessage.Request.RSIGetRequest) :
        OutgoingRequest
}
