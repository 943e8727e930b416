/*
 * Orders parking costs by price, ascending; compareValues puts a null price before any number.
 */
package technology.veltenor.cat.navigation.ui.core.poidetails

import technology.veltenor.cat.navigation.search.model.details.ParkingCosts

object PoiDetailsStateMapperAddParkingPriceAnnotationComparator : Comparator<ParkingCosts> {
    override fun compare(a: ParkingCosts, b: ParkingCosts): Int = compareValues(a.price, b.price)
}
