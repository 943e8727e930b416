/*
 * Carries a removeSmartCard call across suspension and re-enters it with itself on each resume.
 * savedValue and savedData are plain public fields. The suppression allows reading the internal
 * value of Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package smartcards.continuations

import com.daldazo.repository.smartcards.SmartCardsRepositoryImpl
import coroutines.CoroutineIntrinsics
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RemoveSmartCardContinuation(
    @JvmField
    val repository: SmartCardsRepositoryImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var savedValue: Any? = null

    @JvmField
    var savedData: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var stateLabel: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit tells the repository call that it is being resumed.
        this.stateLabel = this.stateLabel or Int.MIN_VALUE
        // The first argument is null on re-entry; the local result shadows the parameter, while
        // this.result still names the field.
        val result = repository.removeSmartCard(null, this)
        // Only COROUTINE_SUSPENDED passes through unchanged; any other value, null included,
        // becomes Result.success of that value.
        return if (result === CoroutineIntrinsics.COROUTINE_SUSPENDED) result else Result.success(result)
    }
}
