/*
 * Orders persisted span batches by creation timestamp, oldest first, so that takeLast in
 * SpansCollector keeps the newest batches.
 */
package technology.veltenor.cat.telemetry.persistence

import technology.veltenor.cat.telemetry.serialization.PersistableSpanData

internal class PersistedSpansComparator : Comparator<PersistableSpanData> {
    override fun compare(
        o1: PersistableSpanData,
        o2: PersistableSpanData
    ): Int =
        compareValues(o1.creationTimeStamp, o2.creationTimeStamp)
}
