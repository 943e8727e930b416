/*
 * Retrofit call adapter that wraps each call in a NetworkResponseCall sharing one mapper.
 * responseType reports the given returnType for body conversion.
 */
package veltenor.charging.evrovex.retrofit.coroutineAdapter

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class SuspendAdapter<Data : Any, Error : Any>(

    private val mapper: CallMapper<Data, Error>,

    private val returnType: Type,

) : CallAdapter<Data, Call<NetworkResponse<Data, Error>>> {

    override fun adapt(call: Call<Data>): NetworkResponseCall<Data, Error> =
        NetworkResponseCall(call, mapper)

    override fun responseType(): Type = returnType
}
