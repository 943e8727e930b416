/*
 * Declares the Retrofit endpoints for adding or replacing a payment method and for listing
 * available payment providers. Each suspend call returns a NetworkResponse typed with its success
 * body and BffError for errors, which AddOrReplacePaymentBridge turns into Results. Add-or-replace
 * is split into an init POST and a complete POST, while providers come from a GET with no
 * parameters.
 */
package veltenor.charging.evrovex.common.presentation.payment.network

import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.common.presentation.payment.models.PaymentAddOrReplaceCompleteRequest
import veltenor.charging.evrovex.common.presentation.payment.models.PaymentAddOrReplaceCompleteResponse
import veltenor.charging.evrovex.common.presentation.payment.models.PaymentAddOrReplaceInitRequest
import veltenor.charging.evrovex.common.presentation.payment.models.PaymentAddOrReplaceInitResponse
import veltenor.charging.evrovex.common.presentation.payment.models.PaymentAvailableProvidersGetResponse
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface AddOrReplacePaymentService {
    /**
     * All three endpoints send X-Api-Version: 2 as a static header, so changing the version means
     * editing each annotation.
     */
    @Headers("X-Api-Version: 2")
    @POST("payment/edit/add-or-replace/init")
    suspend fun initAddOrReplacePayment(
        @Body request: PaymentAddOrReplaceInitRequest,
    ): NetworkResponse<PaymentAddOrReplaceInitResponse, BffError>

    @Headers("X-Api-Version: 2")
    @POST("payment/edit/add-or-replace/complete")
    suspend fun completeAddOrReplacePayment(
        @Body request: PaymentAddOrReplaceCompleteRequest,
    ): NetworkResponse<PaymentAddOrReplaceCompleteResponse, BffError>

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL like the
     * other two.
     */
    @Headers("X-Api-Version: 2")
    @GET("payment/available-payment-providers")
    suspend fun getAvailablePaymentProviders(): NetworkResponse<PaymentAvailableProvidersGetResponse, BffError>
}
