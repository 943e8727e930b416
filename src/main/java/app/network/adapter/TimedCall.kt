package app.network.adapter

import app.garvivia.compose.ModuleLambdaDispatcher
import app.compose.lambdas.ScreenLambda
import com.daldazo.service.http.retrofit.NetworkResponse
import com.daldazo.service.http.retrofit.adapter.CallMapper
import com.daldazo.service.http.retrofit.adapter.EnqueueCallback
import com.daldazo.service.http.retrofit.adapter.Processor
import com.daldazo.service.http.retrofit.adapter.UpdateableFlow
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Wraps a Retrofit Call to time it with clockProvider, report to the flow and parse the outcome;
 * cancel, state, request and timeout forward to source.
 */
@Suppress("UNCHECKED_CAST")
internal class TimedCall(
    val source: Call<Any?>,
    public val flow: UpdateableFlow<Any>?,
    val clockProvider: () -> Number,
    public val processor: Processor<Any>?
) :
    Call<Any?> {


    override fun cancel() {
        source.cancel()
    }

    /**
     * The clone shares flow, clock and processor, so its updates reach the same flow.
     */
    override fun clone(): Call<Any?> =
        TimedCall(source.clone(), flow, clockProvider, processor)

    override fun enqueue(callback: Callback<Any?>) {

        // Start time is read before the flow update and the enqueue, so the measured span includes
        // both; the callback wrapper receives this TimedCall and the start time.
        val startTime = clockProvider().toLong()
        flow?.update(ModuleLambdaDispatcher(7) as ((Any) -> Unit, Any?) -> Unit);
        
        source.enqueue(EnqueueCallback(startTime, this, callback))
        
    }

    override fun execute(): Response<Any?> {
        // Start timing and notify the flow
        val start = clockProvider().toLong()
        flow?.update(ModuleLambdaDispatcher(8) as ((Any) -> Unit, Any?) -> Unit)

        // Call the source; a thrown error is kept and parsed into the response
        var timedRes: Response<Any?>? = null
        var thrown: Throwable? = null
        // Any Throwable from source.execute is caught and handed to the parser, so it does not
        // propagate from this call.
        try {
            timedRes = source.execute()
        } catch (t: Throwable) {
            thrown = t

        }

        // Parse into a single NetworkResponse
        val end = clockProvider().toLong()

        // merges the parsed response with the last successful one
        val carry = LastSuccessMerger(this, 0)

        // At most one of timedRes and thrown is non-null: a throw leaves timedRes null, a return
        // leaves thrown null.
        val parsed: NetworkResponse<Any> = CallMapper.parseNetworkResponse(
            start,
            end,
            timedRes as Response<Any>?,   // may be null when thrown
            thrown,     // non-null when the source threw
            carry
        )

        // Publish to the flow
        publish(parsed)

        // Return a successful Retrofit response with the parsed NetworkResponse as the body.
        return Response.success(parsed)
    }


    override fun isCanceled(): Boolean {
        return source.isCanceled
    }

    override fun isExecuted(): Boolean {
        return source.isExecuted
    }

    override fun request(): Request {
        return source.request()
    }

    override fun timeout(): Timeout {
        return source.timeout()
    }

    /**
     * Does nothing when flow is null.
     */
    fun publish(response: NetworkResponse<*>) {
        flow?.update(ScreenLambda(response, 21) as ((Any) -> Unit, Any?) -> Unit)
    }
}
