/*
 * When resumed, it calls the delegate's attribute update again, passing null for both value
 * arguments, so everything the update needs comes back through this object's fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tracing

import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.repository.tracing.TracingDelegate
import io.opentelemetry.api.trace.Span
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of the delegate's span attribute update; resuming re-enters it with the stored state.
class SetSpanAttributesContinuation(
    @JvmField val delegate: TracingDelegate,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /**
     * These are fields rather than locals so they survive between the suspension and the
     * resumption.
     */
    @JvmField var span: Span? = null
    @JvmField var capability: Capability? = null
    @JvmField var vehicle: Vehicle? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit and keeps the lower bits, so the stored step stays readable while this
        // call is marked as a resumption.
        label = label or Int.MIN_VALUE
        return TracingDelegate.`_access$setSpanAttributes`(delegate, null, null, this)
    }
}
