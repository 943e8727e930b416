/*
 * Lets several local subscribers to one service path share a single outgoing subscription, then
 * fans each response back out to every subscriber. The subscriptions map keys the shared outgoing
 * request by path and lists the original subscribe requests behind it. The first subscriber for a
 * path sends a subscribe. Later ones send a get for the current state instead, and an unsubscribe
 * goes out only when the last subscriber leaves. Requests other than subscribe requests pass
 * through unchanged. removeSubscriptions drops all of this shared state at once.
 */
package technology.veltenor.cat.externaldeviceinterface

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage

internal class MessageMapper {

    private val subscriptions = ConcurrentHashMap<OutgoingRequest.OutgoingSubscriptionRequest, CopyOnWriteArrayList<EDIMessage.Request>>()

    fun handleRequest(incomingRequest: EDIMessage.Request): EDIMessage.Request? {
        logVerbose { "Handling request $incomingRequest" }
        return mapToOutgoingMessage(incomingRequest)
    }

    /**
     * For example, subscribers with message ids "a" and "b" on path "/x" share one entry, so a
     * response with message id "/x" becomes two responses, addressed to "a" and "b".
     */
    fun handleResponse(response: EDIMessage.Response): List<EDIMessage.Response> {
        logVerbose { "Mapping response $response" }
        val mapper: (EDIMessage) -> EDIMessage.Response = when (response) {
            is EDIMessage.Response.RSIErrorResponse -> {
                { it.toErrorResponse(response) }
            }

            is EDIMessage.Response.RSIGetResponse -> {
                { it.toSubscribeResponse(response) }
            }

            is EDIMessage.Response.RSISubscriptionResponse -> {
                { it.toPostResponse(response) }
            }

            is EDIMessage.Response.RSIPostResponse -> {
                // Returns from handleResponse itself: post responses are never matched against
                // subscriptions.
                return listOf(response)
            }
        }

        val matchingOutgoingRequest =
            subscriptions.entries.firstOrNull { it.key.servicePath == response.messageId }

        // With no matching entry, the response is returned alone and unchanged.
        return matchingOutgoingRequest?.value?.map {
            mapper(it)
        } ?: listOf(response)
    }

    fun removeSubscriptions() {
        logVerbose { "Removing all subscriptions." }
        subscriptions.clear()
    }

    /**
     * A null from the unsubscribe branch means nothing is sent, because the shared subscription is
     * still in use or was never known.
     */
    private fun mapToOutgoingMessage(originalRequest: EDIMessage.Request): EDIMessage.Request? =
        when (originalRequest) {
            is EDIMessage.Request.RSISubscribeRequest -> when (originalRequest.subscribe) {
                true -> addNewSubscription(originalRequest)
                else -> removeSubscription(originalRequest)
            }?.request

            else                                      -> originalRequest
        }

    private fun addNewSubscription(originalRequest: EDIMessage.Request.RSISubscribeRequest): OutgoingRequest? {
        logVerbose { "Adding subscription for ${originalRequest.servicePath}" }

        // An existing entry for the path is reused rather than adding a second one. Example: the
        // first subscriber makes the list size 1, so the subscribe goes out. A second subscriber
        // makes it size 2, so only a get is sent.
        when (subscriptions.entries.any { it.key.servicePath == originalRequest.servicePath }) {
            true  -> {
                val matchingOutgoingRequest =
                    subscriptions.entries.first { it.key.servicePath == originalRequest.servicePath }

                matchingOutgoingRequest.value.add(originalRequest)
                val outgoingRequest = matchingOutgoingRequest.key

                return when (matchingOutgoingRequest.value.size > 1) {
                    true  -> outgoingRequest.asGetRequest()
                    false -> outgoingRequest
                }
            }

            false -> {
                // The service path doubles as message id, which responses are matched against
                subscriptions[OutgoingRequest.OutgoingSubscriptionRequest(
                    originalRequest.copy(messageId = originalRequest.servicePath)
                )] = CopyOnWriteArrayList()
                // Looks up the just-inserted entry to reuse the same add-and-choose step. The list
                // is fresh here, so this normally returns the subscription request.
                return subscriptions.entries.first { it.key.servicePath == originalRequest.servicePath }
                    .let { matchingOutgoingRequest ->
                        matchingOutgoingRequest.value.add(originalRequest)
                        val outgoingRequest = matchingOutgoingRequest.key
                        return when (matchingOutgoingRequest.value.size > 1) {
                            true  -> outgoingRequest.asGetRequest()
                            false -> outgoingRequest
                        }
                    }
            }
        }
    }

    private fun removeSubscription(originalRequest: EDIMessage.Request.RSISubscribeRequest): OutgoingRequest? {
        logVerbose { "Removing subscription for ${originalRequest.servicePath}" }

        val matchingOutgoingRequest =
            subscriptions.entries.firstOrNull { it.key.servicePath == originalRequest.servicePath }

        if (matchingOutgoingRequest == null) {
            logInfo { "No subscription found for ${originalRequest.servicePath}" }
            return null
        }

        val subscription = matchingOutgoingRequest.toPair()
        // Matches first by subscription id. Failing that, it falls back to any entry with the same
        // path, which every entry in this list has, so the oldest subscriber is removed.
        val leavingSubscriber = subscription.second.firstOrNull {
            (it as? EDIMessage.Request.RSISubscribeRequest)?.subscriptionId == originalRequest.subscriptionId
        } ?: subscription.second.firstOrNull { it.servicePath == originalRequest.servicePath }
        leavingSubscriber?.let { subscription.second.remove(it) }

        // Only unsubscribe remotely once no subscriber is left
        val obsoleteOutgoingRequest = subscription.takeIf { it.second.isEmpty() }?.first
        return if (obsoleteOutgoingRequest != null) {
            // Drops the entry first, so a later subscriber on this path starts a fresh
            // subscription.
            subscriptions.remove(obsoleteOutgoingRequest)
            // The copied request keeps the service path as its message id, so the unsubscribe
            // reply still matches by path.
            OutgoingRequest.OutgoingSubscriptionRequest(
                obsoleteOutgoingRequest.request.copy(subscribe = false)
            )
        } else {
            logInfo { "Subscription ${subscription.first.servicePath} is still in use: ${subscription.second}" }
            null
        }
    }
}

/*
 * A shared subscription's response, readdressed to one caller (the receiver: that caller's own
 * request): it carries the caller's message id and, for subscriptions, the caller's subscription id.
 */
private fun EDIMessage.toErrorResponse(response: EDIMessage.Response.RSIErrorResponse): EDIMessage.Response =
    response.copy(messageId = (this as EDIMessage.Request).messageId)

// A get sent for a later subscriber reaches that subscriber as a subscription response.
private fun EDIMessage.toSubscribeResponse(response: EDIMessage.Response.RSIGetResponse): EDIMessage.Response {
    // Every value list in subscriptions holds only RSISubscribeRequest entries, which is what this
    // cast relies on.
    val request = this as EDIMessage.Request.RSISubscribeRequest
    return EDIMessage.Response.RSISubscriptionResponse(
        messageId = request.messageId,
        statusCode = response.statusCode,
        body = response.body,
        servicePath = request.servicePath,
        subscriptionId = request.subscriptionId
    )
}

/**
 * Keeps the shared response's status and body, readdressed with the subscriber's own message and
 * subscription ids.
 */
private fun EDIMessage.toPostResponse(response: EDIMessage.Response.RSISubscriptionResponse): EDIMessage.Response {
    val request = this as EDIMessage.Request.RSISubscribeRequest
    return response.copy(messageId = request.messageId, subscriptionId = request.subscriptionId)
}
