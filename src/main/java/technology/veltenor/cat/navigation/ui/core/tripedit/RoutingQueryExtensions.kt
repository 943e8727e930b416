/*
 * Flattens a query's start, stopovers and destination into one list and edits that list. It then
 * copies the query back with the first entry as start, the last as destination and the middle as
 * stopovers.
 */
package technology.veltenor.cat.navigation.ui.core.tripedit

import technology.veltenor.cat.navigation.domain.routing.asAddress
import technology.veltenor.cat.navigation.routing.domain.RoutingQuery

/**
 * Index 0 is the start point; if fewer than two waypoints would remain, the query is returned
 * unchanged.
 */
internal fun RoutingQuery.removeStopover(index: Int) =
    buildList {
        requireNotNull(startPoint).let { add(it) }
        addAll(stopovers)
        requireNotNull(destinationPoint).let { add(it) }
        removeAt(index)
    }
        .takeIf { it.size >= 2 }
        ?.let { tripWaypoints ->
            copy(
                startPoint = tripWaypoints.first().asAddress(),
                destinationPoint = tripWaypoints.lastOrNull(),
                stopovers = tripWaypoints.subList(1, tripWaypoints.lastIndex)
            )
        } ?: this

/**
 * Equal indices return this unchanged; both indices use the same numbering, with the start point
 * at 0.
 */
internal fun RoutingQuery.reorderStopovers(
    from: Int,
    to: Int
) = if (from == to) this
else buildList {
    requireNotNull(startPoint).let { add(it) }
    addAll(stopovers)
    requireNotNull(destinationPoint).let { add(it) }
    move(from, to)
}.let {
    copy(
        startPoint = it.firstOrNull()?.asAddress(),
        destinationPoint = it.lastOrNull(),
        stopovers = it.subList(1, it.lastIndex)
    )
}
