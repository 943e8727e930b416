/*
 * Orders payment methods alphabetically by constant name, unlike the mapper's sort by declaration
 * order.
 */
package technology.veltenor.cat.navigation.ui.core.poidetails

import technology.veltenor.cat.navigation.search.model.details.PaymentMethod

object PoiDetailsStateMapperGetPaymentInfoComparator : Comparator<PaymentMethod> {
    override fun compare(a: PaymentMethod, b: PaymentMethod): Int = compareValues(a.name, b.name)
}
