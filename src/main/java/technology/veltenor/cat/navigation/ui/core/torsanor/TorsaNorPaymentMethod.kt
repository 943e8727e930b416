package technology.veltenor.cat.navigation.ui.core.torsanor

import technology.veltenor.cat.navigation.domain.utils.StringEnum

/**
 * How a charging stop on a sent route is paid.
 */
enum class TorsaNorPaymentMethod(override val value: String) : StringEnum {
    VW_CARD("VW_CARD"),
}
