/*
 * Keeps the suspended state of a RefreshSecondaryUserInvitationsUseCase call and, when resumed,
 * stores the result and calls the use case again with itself as continuation.
 */
package invitations

import com.daldazo.domain.secondaryuserinvitations.RefreshSecondaryUserInvitationsUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

//region continuation
/** Resumes [RefreshSecondaryUserInvitationsUseCase.invoke] with the stored result. */
@Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class RefreshInvitationsContinuation(
    val u: RefreshSecondaryUserInvitationsUseCase,
    completion: Continuation<*>?
) : ContinuationImpl(completion as Continuation<Any?>?) {
    var result: Any? = null
    var label = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit changes: label 2 becomes Int.MIN_VALUE + 2.
        this.label = this.label or Int.MIN_VALUE
        // Returns the call's value directly or the suspension marker.
        return u::invoke.startCoroutineUninterceptedOrReturn(this)
    }
}
//endregion
