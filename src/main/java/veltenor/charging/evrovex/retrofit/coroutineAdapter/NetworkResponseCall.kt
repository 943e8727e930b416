/*
 * Wraps a Retrofit call of raw Data so that callers receive a NetworkResponse, built by the shared
 * CallMapper. The synchronous execute maps either the response or any thrown error, and always
 * returns it as a successful Response. enqueue hands this call and the caller's callback to
 * DispatchingCallback. Cancellation, request and timeout forward to the delegate.
 */
package veltenor.charging.evrovex.retrofit.coroutineAdapter

import app.interop.DispatchingCallback
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NetworkResponseCall<Data : Any, Error : Any>(
    private val delegate: Call<Data>,
    internal val mapper: CallMapper<Data, Error>
) : Call<NetworkResponse<Data, Error>> {
    override fun enqueue(callback: Callback<NetworkResponse<Data, Error>>) {
        // The cast lets the delegate, which is typed to Data, accept a callback that was built for
        // NetworkResponse.
        delegate.enqueue(
            @Suppress("UNCHECKED_CAST")
            (DispatchingCallback(
                this,
                callback
            ) as Callback<Data>)
        )
    }

    override fun isExecuted() = delegate.isExecuted

    override fun clone(): NetworkResponseCall<Data, Error> =
        NetworkResponseCall(delegate.clone(), mapper)

    override fun cancel() = delegate.cancel()

    override fun isCanceled() = delegate.isCanceled

    override fun request(): Request =
        delegate.request()

    override fun timeout(): Timeout =
        delegate.timeout()

    /**
     * A Throwable from either the delegate or parseResponse goes to parseException, so failures
     * surface in the body, not as exceptions.
     */
    override fun execute(): Response<NetworkResponse<Data, Error>> =
        try {
            mapper.parseResponse(
                response = delegate.execute()
            )
        } catch (throwable: Throwable) {
            mapper.parseException(
                throwable = throwable
            )
        }.let { Response.success(it) }
}
