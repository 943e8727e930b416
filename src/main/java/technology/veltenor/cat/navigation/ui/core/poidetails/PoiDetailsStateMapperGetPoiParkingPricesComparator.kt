/*
 * Orders parking costs by ascending price; compareValues puts a cost with a null price first.
 */
package technology.veltenor.cat.navigation.ui.core.poidetails

import technology.veltenor.cat.navigation.search.model.details.ParkingCosts

object PoiDetailsStateMapperGetPoiParkingPricesComparator : Comparator<ParkingCosts> {
    override fun compare(a: ParkingCosts, b: ParkingCosts): Int = compareValues(a.price, b.price)
}
