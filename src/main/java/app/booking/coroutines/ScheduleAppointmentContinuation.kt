/*
 * Runs the use case's fakeRequest suspend call through a ContinuationImpl that keeps a resume
 * label and the last Result, and re-enters fakeRequest with itself on each resumption. The
 * suppressions allow extending ContinuationImpl, which the standard library marks internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.booking.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

import technology.veltenor.appointmentbooking.base.domain.usecase.ScheduleAppointmentUseCase

internal class ScheduleAppointmentContinuation(
    val useCase: ScheduleAppointmentUseCase,
    completion: Continuation<*>?,
) :
    ContinuationImpl(
        completion as Continuation<Any?>?
    ) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the suspend function that it is being resumed.
        this.label = this.label or Int.MIN_VALUE
        // If fakeRequest returns COROUTINE_SUSPENDED, the resume loop waits; any other value is
        // passed on to completion.
        return useCase::fakeRequest.startCoroutineUninterceptedOrReturn(this)
    }
}
