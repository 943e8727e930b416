package app.subscription.confirmation

import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionUpgradeOrFollowUpCompleteRequest
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Suspending reference to MibeNorUseCasesImpl.complete, bound to the receiver passed
 * in.
 */
@Suppress("FunctionName")
class CompleteRequestReference (
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature, flags), Function2<SubscriptionUpgradeOrFollowUpCompleteRequest.Action?,
        Continuation<Unit?>?, Any?>, SuspendFunction {

    override fun invoke(
        action: SubscriptionUpgradeOrFollowUpCompleteRequest.Action?,
        continuation: Continuation<Unit?>?,
    ): Any?
    {
        // The receiver must be a MibeNorUseCasesImpl, or this cast throws.
        val result = (this.receiver as MibeNorUseCasesImpl).complete(
            action,
            continuation
        )
        // The suspension marker is passed back unwrapped so the caller suspends. Any other value
        // is boxed as a Result.
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Result.box_impl(result)
    }
}
