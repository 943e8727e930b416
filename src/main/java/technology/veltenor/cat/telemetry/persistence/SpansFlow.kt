/*
 * Adapts the DataStore's Preferences flow into a flow of span lists. Each collect call subscribes
 * to the source again and wraps the downstream collector in a SpansCollector, which decodes every
 * snapshot as it arrives.
 */
package technology.veltenor.cat.telemetry.persistence

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import technology.veltenor.cat.telemetry.serialization.PersistableSpanData

internal class SpansFlow(
    private val source: Flow<Preferences>,
    private val persistence: DataStoreSpanPersistence
) : Flow<List<PersistableSpanData>> {
    override suspend fun collect(collector: FlowCollector<List<PersistableSpanData>>) {
        source.collect(SpansCollector(collector, persistence))
    }
}
