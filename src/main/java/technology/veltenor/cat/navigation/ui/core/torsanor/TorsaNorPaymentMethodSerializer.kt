package technology.veltenor.cat.navigation.ui.core.torsanor

import technology.veltenor.cat.navigation.domain.utils.StringEnumSerializer

/**
 * Encodes TorsaNorPaymentMethod through StringEnumSerializer.
 */
object TorsaNorPaymentMethodSerializer : StringEnumSerializer<TorsaNorPaymentMethod>(
    TorsaNorPaymentMethod::class
)
