/*
 * Merges several flows into one that emits the latest car-captured timestamp among their current
 * values, recomputed whenever any source emits.
 */
package technology.veltenor.cat.pellebex

import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import technology.veltenor.cat.observing.WelneVan

internal class LastCarCapturedTimestampFlow(
    private val flows: Array<Flow<WelneVan<*>?>>
) : Flow<OffsetDateTime?> {

    override suspend fun collect(collector: FlowCollector<OffsetDateTime?>) = combine(*flows) {
        // Null entries and null timestamps are dropped, so the result is null when none remain; a
        // non-null value of another type makes the cast throw.
        it.mapNotNull { current ->
            (current?.value as DataWithCarCapturedTimestamp?)?.lastCarCapturedTimestamp
        }.maxOrNull()
    }.collect(collector)

}
