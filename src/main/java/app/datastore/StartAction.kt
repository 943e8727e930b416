@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore

import androidx.datastore.core.DataStoreImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Runs when a collector starts on the store's data flow: counts the collector in, so the store
 * keeps reading updates while anyone collects. [completion] and [kind] are the shape of the
 * compiler's suspend lambda this stands for.
 */
internal class StartAction(
    private val store: DataStoreImpl<*>,
    private val completion: Continuation<*>?,
    private val kind: Int
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        store.incrementCollector()
    }
}
