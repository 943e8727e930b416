/*
 * Orders open–close intervals by their opening text through compareValues, which gives character
 * order, not clock order.
 */
package technology.veltenor.cat.navigation.ui.core.poidetails

import technology.veltenor.cat.navigation.search.model.details.OpenCloseTime

object PoiDetailsStateMapperGetOpeningHoursComparator : Comparator<OpenCloseTime> {
    override fun compare(a: OpenCloseTime, b: OpenCloseTime): Int = compareValues(a.opening, b.opening)
}
