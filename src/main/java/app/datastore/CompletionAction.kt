@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore

import androidx.datastore.core.DataStoreImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Runs when a collector of the store's data flow ends, normally or not: counts it out again (the
 * counterpart of [StartAction]). [completion] and [kind] are the shape of the compiler's suspend
 * lambda this stands for.
 */
internal class CompletionAction(
    private val store: DataStoreImpl<*>,
    private val completion: Continuation<*>?,
    private val kind: Int
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        store.decrementCollector()
    }
}
