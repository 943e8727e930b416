/*
 * Keeps the callback, update info and intermediate value of a suspended startUpdate call, and
 * re-enters that method on resumption.
 */
package com.daldazo.domain.update

import com.google.android.play.core.appupdate.AppUpdateInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of PlayStoreUpdateDelegate.startUpdate
class PlayStoreUpdateContinuation(val delegate: PlayStoreUpdateDelegate, continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {

    var callback: ((Any?) -> Any?)? = null

    var updateInfo: AppUpdateInfo? = null

    var value: Any? = null

    var result: Any? = null

    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit flags a resumption, and the lower bits still hold the resume point.
        this.label = this.label or Int.MIN_VALUE
        // This object is passed back so startUpdate resumes from its saved fields.
        return delegate.startUpdate(null, false, null, null,  false, this)
    }
}
