/*
 * Wraps the payment service's stored-option request so callers receive a Result instead of a
 * NetworkResponse.
 */
package veltenor.charging.evrovex.kitten.payment.network

import veltenor.charging.evrovex.domain.toResult
import veltenor.charging.evrovex.kitten.payment.models.PaymentGetResponse

class PaymentBffBridge(private val bff: PaymentService) {

    suspend fun getPayment(): Result<PaymentGetResponse> {
        return bff.getStoredPaymentOption().toResult()
    }
}
