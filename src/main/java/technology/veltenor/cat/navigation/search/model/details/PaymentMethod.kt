package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.Serializable
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.domain.utils.StringEnum
import technology.veltenor.cat.navigation.search.utils.PaymentMethodSerializer

/**
 * A way to pay at a place. Written as its constant name on the wire.
 */
@InternalApi
@Serializable(with = PaymentMethodSerializer::class)
enum class PaymentMethod : StringEnum {
    FREE,
    CASH,
    DEBIT_CARD,
    CREDIT_CARD,
    NFC_MOBILE_WALLET,
    ONLINE_PAY,
    CARRIER_BILLING_SMS,
    CARRIER_BILLING_CALL;

    override val value: String get() = name
}
