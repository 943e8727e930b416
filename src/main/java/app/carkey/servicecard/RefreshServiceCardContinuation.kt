/*
 * Continuation for the view model's suspend refresh. It keeps a resume label and the last Result,
 * and on each resumption it calls refresh again with itself, so the same label carries across
 * suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.carkey.servicecard

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import technology.cariad.cat.carkeykitui.servicecard.ServiceCardViewModel

class RefreshServiceCardContinuation(
    val model: ServiceCardViewModel,
    completion: Continuation<*>?,
) : ContinuationImpl(
    completion as Continuation<Any?>?
) {
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the suspend function that it is being resumed.
        this.label = this.label or Int.MIN_VALUE
        // A COROUTINE_SUSPENDED result makes the resume loop wait for the next resume; any other
        // value completes the caller.
        return model.refresh(this)
    }
}
