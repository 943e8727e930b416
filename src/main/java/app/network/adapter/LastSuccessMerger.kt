/*
 * Combines a freshly parsed network response with the last successful response replayed from the
 * owner's flow, using the owner's processor as the combining function.
 */
package app.network.adapter

import com.daldazo.service.http.retrofit.AsyncResponse
import com.daldazo.service.http.retrofit.adapter.UpdateableFlow

/**
 * Merges a network response with the most recent successful response.
 *
 * @property owner  host for the processor and flow
 */
internal class LastSuccessMerger(val owner: TimedCall, val kind: Int) :
    (Any) -> Any {
    override fun invoke(new: Any): Any {

        when (kind) {
            0 -> {
                return merge(new)
            }

            else -> {
                return merge(new)
            }
        }
    }

    private fun merge(response: Any): Any {

        // Without a processor, the new response passes through unchanged.
        val processor = owner.processor
            ?: return response

        val flow: UpdateableFlow<Any>? = owner.flow
        val lastSuccessResponse =
            replayLast(flow)

        // The processor receives the last success first and the new response second. If it returns
        // null, the new response is returned instead.
        @Suppress("UNCHECKED_CAST")
        return (processor as (Any?, Any?) -> Any?)(lastSuccessResponse, response) ?: response
    }

    private fun replayLast(flow: UpdateableFlow<Any>?): Any? {
        return (flow?.replayLast() as AsyncResponse<*>?)?.lastSuccess
    }
}
