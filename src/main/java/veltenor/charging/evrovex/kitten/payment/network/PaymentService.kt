/*
 * Declares the Retrofit endpoint that fetches the stored payment option. The call sends API
 * version 2 in a header and yields either the parsed body or a BffError.
 */
package veltenor.charging.evrovex.kitten.payment.network

import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.kitten.payment.models.PaymentGetResponse
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Headers

interface PaymentService {
    @Headers("X-Api-Version: 2")
    @GET("payment")
    suspend fun getStoredPaymentOption(): NetworkResponse<PaymentGetResponse, BffError>
}
