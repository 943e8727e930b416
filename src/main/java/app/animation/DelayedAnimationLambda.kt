/*
 * A single suspending lambda serves three bodies, picked by mode. Mode 0 is a flow body that can
 * wait an initial delay and then emits Unit again and again, a fixed number of milliseconds apart,
 * while the coroutine is active. Mode 1 waits a duration, then runs a given suspending block on
 * the scope. Mode 2 animates AnimData.anim to a packed target size and tells a listener when the
 * animation finishes. Callers go through invoke, which builds a fresh instance with create and
 * starts invokeSuspend; each resumption re-enters invokeSuspend, and label records where execution
 * stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation

import androidx.compose.animation.SizeAnimationModifierNode.AnimData
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationResult
import androidx.compose.ui.unit.IntSize
import animation.AnimatedSizeParams
import coroutines.CoroutineIntrinsics
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.nullOutSpilledVariable
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

// Runs a suspending call with the given continuation and returns its result or COROUTINE_SUSPENDED.
private fun Continuation<Any?>.callSuspend(block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(this)

@Suppress("ktlint:standard:property-naming", "ReplaceNotNullAssertionWithElvisReturn", "UNCHECKED_CAST")
class DelayedAnimationLambda private constructor(
    // Repeat interval in milliseconds (mode 0), delay in nanoseconds (mode 1) or packed target size (mode 2).
    val delayMillis: Long,
    val input: Any?,
    completion: Continuation<Any?>,
    val mode: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    // Resume point: mode 0 uses 0 to 3, mode 1 uses 0 to 2 and mode 2 uses 0 or 1; any other value
    // throws IllegalStateException.
    var label: Int = 0
    // Holds the receiver (the flow collector in mode 0, the scope in mode 1) in modes 0 and 1, and
    // the AnimData in mode 2.
    var value: Any? = null

    // A null input means no initial delay, so the first emit happens at once.
    constructor(delayMillis: Long, input: Long?, completion: Continuation<Any?>) : this(
        delayMillis, input, completion, 0
    )

    // The Duration is kept as whole nanoseconds in delayMillis and turned back into a Duration in
    // create and invokeSuspend.
    constructor(
        delay: Duration,
        input: Function2<*, *, *>,
        completion: Continuation<Any?>
    ) : this(delay.inWholeNanoseconds, input, completion, 1)

    constructor(
        data: AnimData, delayMillis: Long, input: AnimatedSizeParams,
        completion: Continuation<Any?>
    ) : this(delayMillis, input, completion, 2) {
        // Stored here so that create can copy the AnimData into each new instance.
        value = data
    }

    // Modes 0 and 1 bind the given receiver into value; mode 2 ignores the argument and carries
    // over this instance's AnimData.
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (mode) {
            0 -> {
                val lambda = DelayedAnimationLambda(
                    delayMillis, input as Long?, completion as Continuation<Any?>
                )
                lambda.value = value
                return lambda
            }

            1 -> {
                val lambda = DelayedAnimationLambda(
                    delayMillis.nanoseconds, input as Function2<*, *, *>, completion as Continuation<Any?>
                )
                lambda.value = value
                return lambda
            }

            else -> {
                return DelayedAnimationLambda(
                    this.value as AnimData,
                    delayMillis,
                    input as AnimatedSizeParams,
                    completion as Continuation<Any?>,
                )
            }
        }
    }

    // Each call works on a new instance from create, so one template lambda can be started many
    // times; Result.success(Unit) starts it at label 0, and a wrong argument type fails the cast.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                return (create(
                    p1 as FlowCollector<*>,
                    p2 as Continuation<*>
                ) as DelayedAnimationLambda
                        ).invokeSuspend(Result.success(Unit))
            }

            1 -> {
                return (create(p1 as CoroutineScope, p2 as Continuation<*>) as DelayedAnimationLambda
                        ).invokeSuspend(Result.success(Unit))
            }

            else -> {
                return (create(
                    p1 as CoroutineScope, p2 as Continuation<*>
                ) as DelayedAnimationLambda
                        ).invokeSuspend(Result.success(Unit))
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (mode) {
            0 -> {
                // Read before the label switch, because resumptions at labels 1 to 3 depend on the
                // collector saved in value.
                val collector = value as FlowCollector<Unit>
                // A var because, on leaving for an inactive coroutine, it is reused to return
                // Unit.
                var coroutineSuspended: Any? = CoroutineIntrinsics.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Example: input 500 waits 500 ms before the first emit, while null falls
                        // straight into the loop.
                        val initialDelay = input as Long?
                        if (initialDelay != null) {
                            value = collector
                            label = 1
                            if (callSuspend { delay(initialDelay) } === coroutineSuspended) {
                                return coroutineSuspended
                            }
                        }
                    }

                    // Resumed after the initial delay; execution continues into the emit loop.
                    1 -> result.getOrThrow()

                    // The emit suspended and has now finished, so the interval delay still has to
                    // run before the next round.
                    2 -> {
                        result.getOrThrow()

                        value = collector
                        label = 3
                        if (callSuspend { delay(delayMillis) } === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    // The interval delay finished, so the loop starts again from its active check.
                    3 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // Each round checks for cancellation, emits and waits delayMillis; any call that
                // suspends leaves with COROUTINE_SUSPENDED, and resumption re-enters at label 2 or
                // 3. Example: delayMillis 1000 and no initial delay emit at 0, 1000 and 2000 ms
                // until cancelled.
                do {
                    if (!context.isActive) {
                        // Completes the flow body with Unit once the coroutine is no longer
                        // active.
                        coroutineSuspended = Unit
                        break
                    }
                    value = collector
                    label = 2
                    if (callSuspend { collector.emit(Unit) } === coroutineSuspended) {
                        break
                    }

                    value = collector
                    label = 3
                } while (callSuspend { delay(delayMillis) } !== coroutineSuspended)

                return coroutineSuspended
            }

            1 -> {
                val scope = value as CoroutineScope
                val coroutineSuspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        value = scope

                        label = 1
                        // Here delayMillis holds nanoseconds: a two second Duration is stored as
                        // 2000000000 and converted back.
                        if (callSuspend { delay(delayMillis.nanoseconds) } === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> result.getOrThrow()

                    // The block suspended and has now completed; its result is dropped and the
                    // lambda ends with Unit.
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // The block is given this instance as its continuation, so when it completes after
                // suspending, execution resumes here at label 2.
                val block = input as Function2<CoroutineScope, Continuation<Any?>, Any?>
                value = nullOutSpilledVariable(scope)
                label = 2
                if (block.invoke(scope, this) === coroutineSuspended) {
                    return coroutineSuspended
                }

                return Unit
            }

            else -> {
                val params = input as AnimatedSizeParams
                val data = value as AnimData
                val coroutineSuspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
                val outcome: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()

                        val anim = data.anim
                        // IntSize unpacks the Long with the width in the upper 32 bits and the
                        // height in the lower, so 100 by 50 arrives as (100 shl 32) or 50.
                        val size = IntSize(delayMillis)
                        val spec = params.animationSpec
                        label = 1
                        outcome = callSuspend { anim.animateTo(size, spec) }
                        if (outcome === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    // Resumed with the value that animateTo produced.
                    1 -> outcome = result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                val animationResult = outcome as AnimationResult<IntSize, *>

                // Only an animation that ran to its end notifies; one stopped at a bound
                // (BoundReached) skips the listener.
                if (animationResult.endReason == AnimationEndReason.Finished) {
                    val listener = params.listener
                    if (listener != null) {
                        // The listener gets the size at the start of the animation and the size it
                        // reached.
                        listener.invoke(data.startSize, animationResult.endState.value)
                    }
                }

                return Unit
            }
        }
    }
}
