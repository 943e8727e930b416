/*
 * Turns a failed call into an emitted result. The captured timing and throwable are parsed with no
 * Response, mixed into the prior AsyncResponse, and passed to the emitter.
 */
package app.network.adapter

import com.daldazo.service.http.retrofit.AsyncResponse
import com.daldazo.service.http.retrofit.adapter.CallMapper

class ErrorResponseMapper(
    val startTime: Long,
    val endTime: Long,
    val error: Throwable
) :
    ((Any?) -> Unit, AsyncResponse<Any>?) -> Unit {
    override fun invoke(emitter: (Any?) -> Unit, asyncResponse: AsyncResponse<Any>?) {
        val response = CallMapper.parseNetworkResponse<Any>(startTime, endTime, null, error)
        val asyncResult = with(CallMapper) { asyncResponse.mixedWith(response) }
        emitter(asyncResult)
    }
}
