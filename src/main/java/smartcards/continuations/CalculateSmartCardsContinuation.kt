/*
 * The suppression lets invokeSuspend read the internal value field of Result. The class carries a
 * calculateSmartCards call across suspension. It holds the repository, saved fields for values
 * that must outlive a suspension, the user and mapper, the last resumed result and a state label.
 * On resume it calls calculateSmartCards again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package smartcards.continuations

import com.daldazo.domain.models.profile.User
import com.daldazo.repository.profile.DateOfBirthMapper
import com.daldazo.repository.smartcards.SmartCardsRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CalculateSmartCardsContinuation(
    @JvmField
    val repository: SmartCardsRepositoryImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var savedValue: Any? = null

    @JvmField
    var savedEntry: Any? = null

    @JvmField
    var savedSecond: Any? = null

    @JvmField
    var savedThird: Any? = null

    @JvmField
    var savedFourth: Any? = null

    @JvmField
    var user: User? = null

    @JvmField
    var dateOfBirthMapper: DateOfBirthMapper? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var stateLabel: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit tells the repository call that it is being resumed.
        this.stateLabel = this.stateLabel or Int.MIN_VALUE
        // On re-entry the first argument is null, and the call's result, suspension marker
        // included, is returned unchanged.
        return repository.calculateSmartCards(null, this)
    }
}
