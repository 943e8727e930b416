/*
 * Turns each Preferences snapshot from the span store into the sorted, capped list of span batches
 * that SpansFlow passes downstream.
 */
package technology.veltenor.cat.telemetry.persistence

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import technology.veltenor.cat.persistence.defaultJson
import technology.veltenor.cat.persistence.getObjectInternal
import technology.veltenor.cat.persistence.objectPreferencesKey
import technology.veltenor.cat.telemetry.serialization.PersistableSpanData

internal class SpansCollector(
    private val collector: FlowCollector<List<PersistableSpanData>>,
    private val persistence: DataStoreSpanPersistence
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Each entry is read again through an object key built from its name, and entries for
        // which getObjectInternal returns null are dropped. Sorting oldest first and then takeLast
        // keeps the newest batches. With a cap of 500 and 503 batches, the three oldest are
        // omitted. A cap of zero yields an empty list, and a negative cap makes takeLast throw.
        val spans =
            value
                .asMap()
                .mapNotNull { spanEntry ->
                    value.getObjectInternal(
                        key = objectPreferencesKey(spanEntry.key.name, 1),
                        serializer = PersistableSpanData.serializer(),
                        json = defaultJson,
                    )
                }
                .sortedWith(PersistedSpansComparator())
                .takeLast(persistence.maxPersistedItemsCount)
        collector.emit(spans)
    }
}
