/*
 * Keeps the saved locals and resume point for a suspended checkUpdateInfo call, and on resumption
 * re-enters that method so it continues from the stored state.
 */
package com.daldazo.domain.update

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of PlayStoreUpdateDelegate.checkUpdateInfo
class CheckUpdateInfoContinuation(val delegate: PlayStoreUpdateDelegate,
                                  continuation: Continuation<Any?>?) :
        ContinuationImpl(continuation) {

    var updateInfo : Any? = null
    var flowState : Any? = null
    var forceUpdate : Boolean = false
    var callback : Any? = null
    var scope : Any? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks this call as a resumption, while the lower bits keep the resume
        // point.
        this.label = this.label or Int.MIN_VALUE
        // Passing this object as the continuation lets checkUpdateInfo pick up its saved fields
        // and label.
        return delegate.checkUpdateInfo(null, false, null, null, this)
    }
}
