/*
 * Continuation for ChargingRepositoryImpl.updateChargingSettings: on each resume it records the
 * outcome in result, flags label and calls updateChargingSettings again with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.charging

import com.daldazo.repository.charging.ChargingRepositoryImpl
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class UpdateChargingSettingsContinuation(
    val repository: ChargingRepositoryImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Holds the Result object itself, not its value.
     */
    var result: Any? = null
    var label = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the repository's state machine that it is being resumed
        label = label or Int.MIN_VALUE
        val value = repository.updateChargingSettings(null, this)
        // COROUTINE_SUSPENDED goes back as is; otherwise the value is wrapped in Result.success.
        if (value == COROUTINE_SUSPENDED) {
            return value
        }
        return Result.success(value)
    }
}
