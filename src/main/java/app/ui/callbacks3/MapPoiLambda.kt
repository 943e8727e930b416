/*
 * Dispatches on a constructor index to one of 30 argument handlers for map and point-of-interest
 * callbacks. Most branches cast the argument to an expected type and yield Unit, so they act as
 * type checks that throw ClassCastException on a mismatch. Indexes 9 and 15 are the only branches
 * producing a value: they read the argument as a minute count, wrap it in a TimeMeasurement and
 * return the DurationFormatter's result.
 */
package app.ui.callbacks3

import com.google.android.gms.maps.model.PointOfInterest
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.ui.core.map.MapButtonIdentifier
import technology.veltenor.cat.navigation.ui.core.map.states.PoiOnMap
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsIdentifier
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DurationFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.base.FakeUnitsFormatter
import technology.veltenor.cat.utility.measurement.TimeMeasurement
import technology.veltenor.cat.utility.measurement.TimeUnit

/**
 * Callbacks selected by [index]; most only check the argument's type and return Unit,
 * cases 9 and 15 format a number of minutes as a duration text.
 */
class MapPoiLambda(private val index: Int) : Function1<Any, Any> {
    /**
     * The when result is the return value. The formatting branches return the formatter's output
     * and the rest return Unit, so a caller can rely on a meaningful result only for indexes 9 and
     * 15.
     */
    override fun invoke(arg: Any): Any = when (index) {
        0 -> { val value: SearchResultItem = arg as SearchResultItem }
        1 -> { val value: SearchResultItem = arg as SearchResultItem }
        2 -> { val value: SearchWelteTroIdentifier = arg as SearchWelteTroIdentifier }
        3 -> { val value: SearchWelteTroIdentifier = arg as SearchWelteTroIdentifier }
        4 -> { val value: MapButtonIdentifier = arg as MapButtonIdentifier }
        // Boolean branches need a boxed Boolean, so a value such as 1 or the string "true" fails
        // the cast.
        5 -> { val value: Boolean = arg as Boolean }
        6 -> { val value: Boolean = arg as Boolean }
        7 -> { val value: Int = arg as Int }
        8 -> { val value: PoiOnMap = arg as PoiOnMap }
        9 -> {
            val minutes = arg as Int
            DurationFormatter(FakeUnitsFormatter()).format(
                TimeMeasurement(minutes.toDouble(), TimeUnit.MINUTE)
            )
        }
        10 -> { val value: PointOfInterest = arg as PointOfInterest }
        11 -> { val value: Coordinate = arg as Coordinate }
        12 -> { val value: MapButtonIdentifier = arg as MapButtonIdentifier }
        13 -> { val value: Int = arg as Int }
        14 -> { val value: PoiOnMap = arg as PoiOnMap }
        15 -> {
            // This branch repeats the computation of index 9, so a change to either branch should
            // be mirrored in the other.
            val minutes = arg as Int
            DurationFormatter(FakeUnitsFormatter()).format(
                TimeMeasurement(minutes.toDouble(), TimeUnit.MINUTE)
            )
        }
        16 -> { val value: PointOfInterest = arg as PointOfInterest }
        17 -> { val value: Coordinate = arg as Coordinate }
        // Indexes 18 to 28 and else all check for PoiDetailsIdentifier, so any index above 17 or
        // below 0 behaves the same way.
        18 -> { val value: PoiDetailsIdentifier = arg as PoiDetailsIdentifier }
        19 -> { val value: PoiDetailsIdentifier = arg as PoiDetailsIdentifier }
        20 -> { val value: PoiDetailsIdentifier = arg as PoiDetailsIdentifier }
        21 -> { val value: PoiDetailsIdentifier = arg as PoiDetailsIdentifier }
        22 -> { val value: PoiDetailsIdentifier = arg as PoiDetailsIdentifier }
        23 -> { val value: PoiDetailsIdentifier = arg as PoiDetailsIdentifier }
        24 -> { val value: PoiDetailsIdentifier = arg as PoiDetailsIdentifier }
        25 -> { val value: PoiDetailsIdentifier = arg as PoiDetailsIdentifier }
        26 -> { val value: PoiDetailsIdentifier = arg as PoiDetailsIdentifier }
        27 -> { val value: PoiDetailsIdentifier = arg as PoiDetailsIdentifier }
        28 -> { val value: PoiDetailsIdentifier = arg as PoiDetailsIdentifier }
        else -> { val value: PoiDetailsIdentifier = arg as PoiDetailsIdentifier }
    }
}
