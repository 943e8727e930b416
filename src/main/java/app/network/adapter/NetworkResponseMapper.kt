/*
 * Maps a received Retrofit response into an emitted result. The timing and response are parsed
 * through CallMapper, using a DispatchingFunction1 built from the processor and flow as the
 * transform. The parsed status is then mixed into the prior AsyncResponse and handed to the
 * emitter.
 */
package app.network.adapter

import app.binding.factory.DispatchingFunction1
import com.daldazo.service.http.retrofit.AsyncResponse
import com.daldazo.service.http.retrofit.adapter.CallMapper
import com.daldazo.service.http.retrofit.adapter.Processor
import com.daldazo.service.http.retrofit.adapter.UpdateableFlow
import retrofit2.Response

internal class NetworkResponseMapper(
    val startTime: Long,
    val endTime: Long,
    val response: Response<*>,
    val processor: Processor<*>?,
    val flow: UpdateableFlow<*>,
) : ((Any?) -> Unit, AsyncResponse<Any>?) -> Unit {

    override fun invoke(emitter: (Any?) -> Unit, asyncResponse: AsyncResponse<Any>?) {
        val function = DispatchingFunction1(
            processor,
            flow,
            4
        )

        // The response is cast to Response<Any> to fit the parser's generic signature, and the
        // throwable slot stays null because an actual Response is present.
        @Suppress("UNCHECKED_CAST")
        val status = CallMapper.parseNetworkResponse(
            startTime,
            endTime,
            response as Response<Any>,
            null,
            function as (Any) -> Any
        )

        val map = with(CallMapper) { asyncResponse.mixedWith(status) }
        emitter(map)
    }


}
