/*
 * Resets filter items, formats instants by pattern, and filters and maps lists in one pass.
 */
package veltenor.charging.evrovex.kitten.charginghistory.presentation.home.common

import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryFilterItem
import java.time.ZoneId
import kotlin.time.ExperimentalTime
import kotlin.time.toJavaInstant
import kotlinx.datetime.Instant
import kotlinx.datetime.toStdlibInstant

/**
 * Returns a copy with display back at initialDisplayValue and deselected.
 */
@Suppress("ChainMethodCall")
fun HomeChargingHistoryFilterItem.clear() =
    this.copy(
        display = this.initialDisplayValue,
        isSelected = false
    )

/**
 * Formats in zoneId, UTC by default; epoch 0 with "yyyy-MM" gives "1970-01".
 */
@OptIn(ExperimentalTime::class)
fun Instant.toString(
    pattern: String,
    zoneId: ZoneId = ZoneId.of("UTC")
) =
    java.time.format.DateTimeFormatter.ofPattern(pattern)
        .withZone(zoneId)
        .format(this.toStdlibInstant().toJavaInstant())

/**
 * Maps only matching elements; listOf(1, 2, 3).mapIf({ it > 1 }) { it * 10 } gives [20, 30].
 */
fun <T, R> Iterable<T>.mapIf(predicate: (T) -> Boolean, transform: (T) -> R) =
    this.fold(mutableListOf<R>()) { tempList, elem ->
        if (predicate(elem)) {
            tempList += transform(elem)
            tempList
        } else {
            tempList
        }
    }

/**
 * Fills and returns the given collection, so a set target drops duplicate results.
 */
fun <T, R, C : MutableCollection<in R>> Iterable<T>.mapIf(
    collection: C,
    predicate: (T) -> Boolean,
    transform: (T) -> R
) =
    this.fold(collection) { tempList, elem ->
        if (predicate(elem)) {
            tempList += transform(elem)
            tempList
        } else {
            tempList
        }
    }
