/*
 * Collects subscription.updates within the CoroutineScope it was started with, feeding each update
 * to a ScopedUpdateCollector when variant is 0 and to a ScopedUpdateRelay otherwise; both receive
 * that scope. invoke builds a fresh instance through create, which stores the scope, and then
 * starts it. Because label moves to 1 before collect, a resume after suspension only checks the
 * delivered result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package edi.clustermedia

import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import coroutines.CoroutineIntrinsics

import kotlinx.coroutines.CoroutineScope

import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.Subscription
import technology.veltenor.cat.unifiedvehicleinterface.edi.features.clustermedia.EDIClusterMedia
import technology.veltenor.cat.unifiedvehicleinterface.edi.features.clustermedia.ScopedUpdateCollector

import app.chiplayout.LazyLookup
import app.di.registration.CommonUtils2

// The variant (0 or any other value) selects the collector and the log messages used.
class UpdatesCollector(
    private val subscription: Subscription,
    private val media: EDIClusterMedia,
    private val targetMedia: EDIClusterMedia,
    completion: Continuation<Any?>?,
    private val variant: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val updatesCollector = UpdatesCollector(subscription, media, targetMedia, completion as Continuation<Any?>, variant)
        updatesCollector.scope = value
        return updatesCollector
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineScope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        return (create(coroutineScope, continuation) as UpdatesCollector).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineIntrinsics.getCOROUTINE_SUSPENDED()
        when (label) {
            0 -> {
                result.getOrThrow()
                // Only create sets scope, so this cast throws on an instance built any other way.
                // Like the result check above it, the cast sits outside runLogged, so such a
                // failure is not logged.
                val coroutineScope = this.scope as CoroutineScope
                return runLogged {
                    val updates = subscription.updates
                    if (variant == 0) {
                        val collector = ScopedUpdateCollector(coroutineScope, media, targetMedia)
                        label = 1
                        // Since runLogged is inline, this return hands the suspended marker
                        // straight out of invokeSuspend. With label already 1 and this object as
                        // the continuation, the next resume lands in branch 1.
                        if (updates.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } else {
                        // ScopedUpdateRelay takes targetMedia before media, the reverse of the
                        // order in which ScopedUpdateCollector receives them.
                        val collector = ScopedUpdateRelay(coroutineScope, targetMedia, media)
                        label = 1
                        if (updates.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    // A collect that returns without suspending ends here. runLogged treats the
                    // thrown KotlinNothingValueException like any other exception: it logs it at
                    // error level and yields Unit.
                    throw KotlinNothingValueException()
                }
            }
            1 -> return runLogged {
                // This rethrows a failure carried by the resume, such as cancellation while
                // collect was suspended, so that runLogged logs it and handles it.
                result.getOrThrow()
                throw KotlinNothingValueException()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    // Cancellation is logged and rethrown; any other failure is logged and ends the collection.
    private inline fun runLogged(block: () -> Any?): Any? {
        try {
            return block()
        } catch (e: CancellationException) {
            val message = LogMessage(
                "UnifiedVehicleInterface-EDI", LogLevel.Verbose, LazyLookup(if (variant == 0) 5 else 10),
                null, media.correctedClassFromThisDoNotUse(), CommonUtils2.checkedName("getName(...)")
            )
            LCCLog.log(message)
            throw e
        } catch (e: Exception) {
            // The message uses error level with the exception attached, and its lookup id is 6 for
            // variant 0 and 11 otherwise. The Unit returned becomes invokeSuspend's result, so the
            // caller sees a normal completion.
            val message = LogMessage(
                "UnifiedVehicleInterface-EDI", LogLevel.Error, LazyLookup(if (variant == 0) 6 else 11),
                e, media.correctedClassFromThisDoNotUse(), CommonUtils2.checkedName("getName(...)")
            )
            LCCLog.log(message)
            return Unit
        }
    }
}
