/*
 * On resume, stores the resumed value and sets the sign bit on the label. It then re-enters
 * getMarketConfigCountry on the repository with itself as the continuation and returns whatever
 * that call returns. The suppression allows reading the internal value of Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package smartcards.continuations

import com.daldazo.repository.smartcards.SmartCardsRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadSmartCardsContinuation(
    @JvmField
    val repository: SmartCardsRepositoryImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var stateLabel: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit tells the repository call that it is being resumed.
        this.stateLabel = this.stateLabel or Int.MIN_VALUE
        return repository.getMarketConfigCountry(this)
    }
}
