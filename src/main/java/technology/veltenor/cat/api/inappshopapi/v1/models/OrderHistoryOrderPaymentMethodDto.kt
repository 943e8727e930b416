/*
 * Lists the eight payment methods an order history entry can carry. Each value equals the
 * constant's name.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.SerialName

/** Wire values of this field, as the serializer names them. */
enum class OrderHistoryOrderPaymentMethodDto(val value: kotlin.String) {
    /**
     * The four card types come first, followed by PAYPAL and PREPAID. NONE and NOT_AVAILABLE are
     * two separate values.
     */
    @SerialName(value = "CC_AMEX") CC_AMEX("CC_AMEX"),
    @SerialName(value = "CC_JCB") CC_JCB("CC_JCB"),
    @SerialName(value = "CC_MASTER") CC_MASTER("CC_MASTER"),
    @SerialName(value = "CC_VISA") CC_VISA("CC_VISA"),
    @SerialName(value = "PAYPAL") PAYPAL("PAYPAL"),
    @SerialName(value = "PREPAID") PREPAID("PREPAID"),
    @SerialName(value = "NONE") NONE("NONE"),
    @SerialName(value = "NOT_AVAILABLE") NOT_AVAILABLE("NOT_AVAILABLE");
}
