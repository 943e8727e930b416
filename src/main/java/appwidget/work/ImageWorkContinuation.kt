/*
 * Holds the suspended state of AppWidgetImageWorker.doWork: resuming stores the outcome in result,
 * marks label, and calls doWork again with this object so it continues from that state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package appwidget.work

import com.daldazo.appwidget.domain.workers.AppWidgetImageWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ImageWorkContinuation(private val worker: AppWidgetImageWorker, completion: Continuation<Any?>?) :
	ContinuationImpl(completion) {
	
	var result: Any? = null
	var label = 0
	
	public override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result.value
		// Sets the top bit but keeps the lower bits, so label 1 becomes 1 or Int.MIN_VALUE, which
		// is -2147483647.
		label = label or Int.MIN_VALUE
		// Re-enters doWork with this continuation so it resumes where it suspended.
		return (worker::doWork).startCoroutineUninterceptedOrReturn(this)
	}
	
}
