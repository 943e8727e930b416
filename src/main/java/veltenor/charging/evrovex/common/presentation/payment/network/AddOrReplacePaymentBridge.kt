/*
 * Wraps the Retrofit payment service so callers get Kotlin Results holding only the payload field
 * they need, not the whole response. Each method calls one endpoint, converts its NetworkResponse
 * with toResult, then maps the success value down to a single field; the bridge keeps no state of
 * its own.
 */
package veltenor.charging.evrovex.common.presentation.payment.network

import veltenor.charging.evrovex.common.presentation.payment.models.BrinoViaSettings
import veltenor.charging.evrovex.common.presentation.payment.models.PaymentAddOrReplaceCompleteRequest
import veltenor.charging.evrovex.common.presentation.payment.models.PaymentAddOrReplaceInitRequest
import veltenor.charging.evrovex.common.presentation.payment.models.PaymentProvider
import veltenor.charging.evrovex.common.presentation.payment.models.StoredPaymentOption
import veltenor.charging.evrovex.domain.toResult

class AddOrReplacePaymentBridge(
    private val bff: AddOrReplacePaymentService,
) {

    /**
     * On success yields only brinoviaSettings from the init response; a failure produced by
     * toResult passes through map unchanged.
     */
    suspend fun initAddOrReplacePayment(request: PaymentAddOrReplaceInitRequest): Result<BrinoViaSettings> =
        bff.initAddOrReplacePayment(request).toResult().map { it.brinoviaSettings }

    /**
     * Yields only the paymentOption field of the complete response.
     */
    suspend fun completeAddOrReplacePayment(request: PaymentAddOrReplaceCompleteRequest): Result<StoredPaymentOption> =
        bff.completeAddOrReplacePayment(request).toResult().map { it.paymentOption }

    /**
     * An empty providers list stays an empty success, not a failure.
     */
    suspend fun getAvailablePaymentProviders(): Result<List<PaymentProvider>> =
        bff.getAvailablePaymentProviders().toResult().map { it.providers }
}
