@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.web.auth

import com.daldazo.ui.web.DataUrlHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspended state of ensureStoragePermission; the spilled fields, result and stateFlags
 * carry values from one resume to the next.
 */
class DataUrlHandlerContinuation(
    @JvmField val dataUrlHandler: DataUrlHandler,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    // Locals kept across suspension points by the handler's state machine.
    @JvmField var spilledFirst: Any? = null
    @JvmField var spilledSecond: Any? = null
    @JvmField var spilledThird: Any? = null
    @JvmField var result: Any? = null
    @JvmField var stateFlags: Int = 0

    /**
     * Resumes ensureStoragePermission with null as its first argument and this object as the
     * continuation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit tells the handler that it is being resumed.
        stateFlags = stateFlags or Int.MIN_VALUE
        return dataUrlHandler.ensureStoragePermission(null, this)
    }
}
