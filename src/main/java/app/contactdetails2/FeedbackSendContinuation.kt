/*
 * Holds the suspended state of the view model's sendFeedback call, so that when the awaited work
 * resumes, invokeSuspend hands back the result and calls sendFeedback again with this object.
 */
package app.contactdetails2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.customerfeedbackui.contactdetails.CustomerFeedbackContactDetailsScreenViewModel

class FeedbackSendContinuation(
    val model: CustomerFeedbackContactDetailsScreenViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedValue: Any? = null
    var savedResult: Any? = null
    var labelBits: Int = 0

    // Stores the resumed result, flags the call as resumed and re-enters sendFeedback
    override fun invokeSuspend(result: Result<Any?>): Any? {
        savedResult = result
        // Or-ing in Int.MIN_VALUE sets only the top bit and keeps any lower bits already stored.
        labelBits = labelBits or Int.MIN_VALUE
        return model.sendFeedback(null, this)
    }
}
