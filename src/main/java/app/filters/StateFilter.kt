@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.filters

import androidx.datastore.core.Data
import kotlin.coroutines.Continuation

/**
 * Drops cached store states that are not newer than [startState], the state already emitted when
 * collection began: a Data state whose version is at most the start state's version is skipped.
 * [completion] and [kind] are the shape of the compiler's suspend lambda this stands for.
 */
internal class StateFilter(
    private val startState: androidx.datastore.core.State<*>,
    private val completion: Continuation<*>?,
    private val kind: Int
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean =
        state is Data<*> && state.version <= startState.version
}
