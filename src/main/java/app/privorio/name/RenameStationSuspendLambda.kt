@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.privorio.name

import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationRenameRequest
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.PrivorioNameStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Renames the station of [status] with the given request; every [mode] performs the same call.
 */
class RenameStationSuspendLambda(
    val bridge: FenlerexBffBridge,
    val status: PrivorioNameStatus,
    continuation: Continuation<Any?>?,
    val mode: Int,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * 0 means the update has not started yet, and 1 means it is waiting for its result. Any other
     * value on resume throws IllegalStateException.
     */
    var label: Int = 0
    /**
     * Set by create before invokeSuspend runs. The request is read from here, not from the
     * argument passed to invoke.
     */
    var request: Any? = null

    override fun invoke(
        request: Any?,
        continuation: Any?,
    ): Any? {
        // Throws ClassCastException if the first argument is not a ChargingStationRenameRequest or
        // the second is not a Continuation.
        val renameRequest = request as ChargingStationRenameRequest
        val completion = continuation as Continuation<*>
        // Every mode builds a fresh instance through create and starts it, so one instance never
        // runs two calls.
        return when (mode) {
            0 -> (create(renameRequest, completion) as RenameStationSuspendLambda).invokeSuspend(Result.success(Unit))
            1 -> (create(renameRequest, completion) as RenameStationSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> (create(renameRequest, completion) as RenameStationSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when the update suspends. The resume then re-enters with label 1
     * and the update's outcome in result.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (mode) {
            0 -> {
                val renameRequest = this.request as ChargingStationRenameRequest?
                val suspended = COROUTINE_SUSPENDED
                val updated: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Second entry: getOrThrow hands back the update's value or rethrows its
                    // failure to the caller.
                    updated = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val chargingStationId = status.chargingStationId
                    // The label is set before the update starts, so a later resume takes the label
                    // 1 path instead of calling the bridge a second time.
                    label = 1
                    // The non-null assertion throws NullPointerException if request was never set
                    // by create.
                    val update: suspend () -> Any? = {
                        bridge.updateStationName(chargingStationId, renameRequest!!)
                    }
                    // Runs the update on the current thread without dispatching. A value that is
                    // not the suspend marker is returned at once.
                    updated = update.startCoroutineUninterceptedOrReturn(this)
                    if (updated === suspended) {
                        return suspended
                    }
                }
                updated
            }

            1 -> {
                // Same steps as mode 0.
                val renameRequest = this.request as ChargingStationRenameRequest?
                val suspended = COROUTINE_SUSPENDED
                val updated: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    updated = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val chargingStationId = status.chargingStationId
                    label = 1
                    val update: suspend () -> Any? = {
                        bridge.updateStationName(chargingStationId, renameRequest!!)
                    }
                    updated = update.startCoroutineUninterceptedOrReturn(this)
                    if (updated === suspended) {
                        return suspended
                    }
                }
                updated
            }

            else -> {
                // Same steps as mode 0.
                val renameRequest = this.request as ChargingStationRenameRequest?
                val suspended = COROUTINE_SUSPENDED
                val updated: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    updated = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val chargingStationId = status.chargingStationId
                    label = 1
                    val update: suspend () -> Any? = {
                        bridge.updateStationName(chargingStationId, renameRequest!!)
                    }
                    updated = update.startCoroutineUninterceptedOrReturn(this)
                    if (updated === suspended) {
                        return suspended
                    }
                }
                updated
            }
        }
    }

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        // The mode is passed through, so the new instance takes the same branch in invokeSuspend.
        return when (mode) {
            0 -> {
                val lambda = RenameStationSuspendLambda(
                    bridge, status, completion as Continuation<Any?>, 0
                )
                lambda.request = value
                lambda as Continuation<Unit>
            }
            1 -> {
                val lambda = RenameStationSuspendLambda(
                    bridge, status, completion as Continuation<Any?>, 1
                )
                lambda.request = value
                lambda as Continuation<Unit>
            }
            else -> {
                val lambda = RenameStationSuspendLambda(
                    bridge, status, completion as Continuation<Any?>, 2
                )
                lambda.request = value
                lambda as Continuation<Unit>
            }
        }
    }
}
