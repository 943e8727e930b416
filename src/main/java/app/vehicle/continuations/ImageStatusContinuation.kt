/*
 * Carries the state of a suspended GetVehicleImagesUseCase.createImageStatus call. It has several
 * object, list and flag slots that outlive a suspension. invokeSuspend stores the result, marks
 * labelState and calls createImageStatus again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.vehicle.continuations

import com.daldazo.domain.vehicle.GetVehicleImagesUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ImageStatusContinuation(
    val getVehicleImagesUseCase: GetVehicleImagesUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Result<Any?>? = null
    var labelState: Int = 0
    var spilledFirst: Any? = null
    var spilledThird: Any? = null
    var spilledSecond: Any? = null
    var spilledFourth: Any? = null
    /**
     * The list slots are public and mutable, so values set before suspending are still here on
     * resume.
     */
    var imageList: List<Any?>? = null
    var spilledList: List<Any?>? = null
    var spilledSecondList: List<Any?>? = null
    var spilledFlag: Boolean = false
  
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
         // the sign bit marks the call as a resumption
         labelState = labelState or Int.MIN_VALUE
         // Three nulls fill the leading argument slots on every resumption.
         return getVehicleImagesUseCase.createImageStatus(null, null, null, this)
    }
}
