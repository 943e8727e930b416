/*
 * Adapts four kinds of target to a FlowCollector. Kind 0 forwards each emitted value to a suspend
 * function, and kind 1 stores it in an AtomicReference of SessionConfigs. Kind 2 posts it to a
 * MutableLiveData of lists, and any other kind passes it as a Result to
 * CyreTroOnboardingViewModel.onFavouriteCyreTroFound. The same kind picks the function reference
 * returned by getFunctionDelegate, and equals and hashCode are built on it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine.state

import androidx.lifecycle.MutableLiveData
import com.google.firebase.sessions.settings.SessionConfigs
import com.daldazo.ui.cyretro.onboarding.CyreTroOnboardingViewModel
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorAdapter(private val target: Any, private val kind: Int) :
    FlowCollector<Any?>, FunctionAdapter {

    constructor(function: suspend (Any?) -> Any?) : this(function, 0)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (target as suspend (Any?) -> Any?)(value)
            1 -> (target as AtomicReference<SessionConfigs?>).set(value as SessionConfigs?)
            // postValue hands the value to the main thread instead of setting it inline, so emit
            // can run on any dispatcher.
            2 -> (target as MutableLiveData<List<*>?>).postValue(value as List<*>?)
            else -> (target as CyreTroOnboardingViewModel)
                .onFavouriteCyreTroFound(value as Result<*>)
        }
    }

    /**
     * Equality compares only the delegates. An adapter therefore equals any collector that is also
     * a FunctionAdapter with an equal delegate, and hashCode uses the same delegate to stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean =
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> target as Function2<*, *, *>
        1 -> AdaptedFunctionReference(
            2, target as AtomicReference<*>, AtomicReference::class.java, "set",
            "set(Ljava/lang/Object;)V", 4
        )
        2 -> AdaptedFunctionReference(
            2, target as MutableLiveData<*>, MutableLiveData::class.java, "postValue",
            "postValue(Ljava/lang/Object;)V", 4
        )
        else -> FunctionReferenceImpl(
            2, target as CyreTroOnboardingViewModel,
            CyreTroOnboardingViewModel::class.java, "onFavouriteCyreTroFound",
            "onFavouriteCyreTroFound(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0
        )
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
