/*
 * Turns a four-argument call into a Triple of two Booleans and a payload. invoke casts the
 * arguments and copies them into the fields of a fresh instance that carries the given
 * continuation. It then runs invokeSuspend on that instance at once, which reads the fields back
 * and returns the Triple. A mode of 0 treats the payload as a Vehicle, and any other mode treats
 * it as an MqttConfig.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.garage

import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.mqtt.domain.model.MqttConfig
import kotlin.Result
import kotlin.Triple
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Combines two flags and a payload (a vehicle or an MQTT config, chosen by [mode]) into a [Triple].
 */
class BooleanTripleLambda(
    arity: Int,
    val mode: Int,
    continuation: kotlin.coroutines.Continuation<Any?>?,
) : SuspendLambda(arity, continuation), kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    var firstFlag: Boolean = false
    var secondFlag: Boolean = false
    var payload: Any? = null

    /**
     * Each call builds a new instance, so this instance's own fields are never written. The fourth
     * argument must be the caller's continuation, and an argument of the wrong type fails with
     * ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        val flag1 = first as Boolean
        val flag2 = second as Boolean
        return when (mode) {
            0 -> {
                val cont = fourth as kotlin.coroutines.Continuation<Any?>
                val lambda = BooleanTripleLambda(4, 0, cont)
                lambda.firstFlag = flag1
                lambda.secondFlag = flag2
                lambda.payload = third as Vehicle
                lambda.invokeSuspend(Result.success(Unit))
            }
            else -> {
                val cont = fourth as kotlin.coroutines.Continuation<Any?>
                val lambda = BooleanTripleLambda(4, 1, cont)
                lambda.firstFlag = flag1
                lambda.secondFlag = flag2
                lambda.payload = third as MqttConfig
                lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (mode) {
            0 -> {
                val flag1 = firstFlag
                val flag2 = secondFlag
                val vehicle = payload as Vehicle
                // getOrThrow rethrows a failed result before any Triple is built; invoke passes
                // success(Unit) in both branches.
                result.getOrThrow()
                Triple(flag1, flag2, vehicle)
            }
            else -> {
                val flag1 = firstFlag
                val flag2 = secondFlag
                val config = payload as MqttConfig
                result.getOrThrow()
                Triple(flag1, flag2, config)
            }
        }
    }
}
