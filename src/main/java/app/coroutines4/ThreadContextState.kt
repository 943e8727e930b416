package app.coroutines4

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * State of one thread-context update over [context]: for each ThreadContextElement met while
 * folding the context, the element and the thread value it replaced, stored in the same slot;
 * [index] is the next free slot. [size] is the number of such elements in the context.
 */
class ThreadContextState(val context: CoroutineContext, size: Int) {
    val values = arrayOfNulls<Any?>(size)
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(size)
    var index = 0
}
