package app.requests

import technology.veltenor.cat.httpclient.HttpClient
import technology.veltenor.cat.httpclient.Request

/**
 * The test over a client's pending worker registrations that picks those of [request]
 * (`it.request == request`): kind 1 drops them once the request has completed.
 */
internal class RequestMatcher(
    private val request: Request<*, *, *>,
    private val kind: Int,
) : (HttpClient.PerformedRequest<*, *, *>) -> Boolean {
    override fun invoke(performed: HttpClient.PerformedRequest<*, *, *>): Boolean = when (kind) {
        1 -> performed.request == request
        else -> throw IllegalStateException("RequestMatcher: no case $kind")
    }
}
