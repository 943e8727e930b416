package technology.veltenor.cat.navigation.ui.core.poidetails

import technology.veltenor.cat.navigation.domain.InternalApi
import java.time.LocalTime

/**
 * Stores information about the availability of an opening time.
 */
@InternalApi
sealed interface POIOpeningTimeStatus {

    /**
     * The Point of Interest (POI) is open 24 hours a day.
     */
    @InternalApi
    data object Open24Hour : POIOpeningTimeStatus

    /**
     * The Point of Interest (POI) is closing at a specific [time].
     *
     * @param time The time of the date when the POI will close.
     */
    @InternalApi
    data class ClosingAt(val time: LocalTime) : POIOpeningTimeStatus

    /**
     * The Point of Interest (POI) is open until a certain [time].
     *
     * @param time The time until which the POI is open.
     */
    @InternalApi
    data class OpenUntil(val time: LocalTime) : POIOpeningTimeStatus

    /**
     * The Point of Interest (POI) is closed until a certain [time].
     *
     * @param time The time until which the POI will remain closed.
     */
    @InternalApi
    data class ClosedUntil(val time: LocalTime) : POIOpeningTimeStatus
}
