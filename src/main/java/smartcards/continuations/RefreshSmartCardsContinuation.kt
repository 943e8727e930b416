/*
 * Carries a refreshSmartCards call across suspension. The three saved fields and result are plain
 * public fields. Each resume stores the resumed value, marks the label and calls refreshSmartCards
 * again with this same object, returning its answer unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package smartcards.continuations

import com.daldazo.repository.smartcards.SmartCardsRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RefreshSmartCardsContinuation(
    @JvmField
    val repository: SmartCardsRepositoryImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var savedFirst: Any? = null

    @JvmField
    var savedSecond: Any? = null

    @JvmField
    var savedThird: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var stateLabel: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Result.value is internal, and only the file suppression allows this read.
        this.result = result.value
        // The sign bit tells the repository call that it is being resumed.
        this.stateLabel = this.stateLabel or Int.MIN_VALUE
        return repository.refreshSmartCards(this)
    }
}
