/*
 * Runs one of three suspend jobs as a one-argument suspend lambda, picked by kind. Kind 0 streams
 * OutputStreamContent into a ByteWriteChannel. Kind 1 does a read-transform-write update on a
 * DataStoreImpl. Kind 2 runs a seekable transition and then ends it. The captured values sit in
 * the generic target, source, operation and value fields. invoke builds a fresh copy through
 * create, then calls invokeSuspend, which starts the chosen job with this instance as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine.state

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.datastore.core.DataStoreImpl
import io.ktor.http.content.OutputStreamContent
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.jvm.javaio.toOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * For kind 0, source is the channel and operation the content. For kind 1, target is the store,
 * source the context and operation the transform. For kind 2, target is the transition, source the
 * state, operation the spec, and value is passed on unchanged. label is 0 before the job starts
 * and 1 after.
 */
class CoroutineTaskLambda private constructor(
    private val kind: Int,
    private var value: Any?,
    private var label: Int,
    private var target: Any?,
    private var source: Any?,
    private var operation: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), (Continuation<Any?>) -> Any? {

    constructor(
        spec: FiniteAnimationSpec<*>,
        state: SeekableTransitionState<*>,
        transition: Transition<*>,
        value: Any?,
        continuation: Continuation<Any?>?
    ) : this(2, value, 0, transition, state, spec, continuation)

    constructor(
        store: DataStoreImpl<*>,
        function: suspend (Any?) -> Any?,
        context: CoroutineContext,
        continuation: Continuation<Any?>?
    ) : this(1, null, 0, store, context, function, continuation)

    constructor(
        channel: ByteWriteChannel,
        content: OutputStreamContent,
        continuation: Continuation<Any?>?
    ) : this(0, null, 0, null, channel, content, continuation)

    /**
     * Copies the captured values into a new instance with label 0, bound to the given completion,
     * so repeated invocations never share label state. The casts restore the types the public
     * constructors stored.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            0 -> CoroutineTaskLambda(source as ByteWriteChannel, operation as OutputStreamContent, continuation)
            1 -> CoroutineTaskLambda(
                target as DataStoreImpl<*>,
                operation as suspend (Any?) -> Any?,
                source as CoroutineContext,
                continuation
            )
            else -> CoroutineTaskLambda(
                operation as FiniteAnimationSpec<*>,
                source as SeekableTransitionState<*>,
                target as Transition<*>,
                value,
                continuation
            )
        } as Continuation<Unit>
    }

    override fun invoke(completion: Continuation<Any?>): Any? =
        (create(completion) as CoroutineTaskLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            // A failed start result is rethrown here, before any work begins.
            0 -> result.getOrThrow()
            // Resumed with the outcome of the work started below.
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // label must become 1 before the job starts. If the job suspends, the suspension marker is
        // returned and the later resume takes branch 1 instead of restarting the work. If the job
        // finishes at once, its value is returned directly.
        label = 1
        return suspend<Any?> {
            when (kind) {
                0 -> {
                    val channel = source as ByteWriteChannel
                    val outputStreamContent = operation as OutputStreamContent
                    channel.toOutputStream().use { os -> outputStreamContent.body(os) }
                    Unit
                }
                1 -> {
                    val store = target as DataStoreImpl<Any?>
                    val context = source as CoroutineContext
                    val transform = operation as suspend (Any?) -> Any?
                    val data = store.readDataOrHandleCorruption(true)
                    // The transform runs in the supplied context and receives the value just read.
                    val updated = withContext(context) { transform(data.value) }
                    data.checkHashCode()
                    // The store is written only when the new value differs from what was read, so
                    // a transform that returns its input skips the write. The new value is
                    // returned either way.
                    if (data.value != updated) {
                        store.writeData(updated, true)
                    }
                    updated
                }
                else -> {
                    val transition = target as Transition<Any?>
                    val state = source as SeekableTransitionState<Any?>
                    val spec = operation as FiniteAnimationSpec<Any?>
                    // coroutineScope returns only after every child started by the block has
                    // finished. So onTransitionEnd runs once that work is done, and it is skipped
                    // if the block throws.
                    coroutineScope(
                        androidx.compose.animation.core.b(spec, state, transition, value, null)
                            as suspend CoroutineScope.() -> Unit
                    )
                    transition.onTransitionEnd()
                    Unit
                }
            }
        }.startCoroutineUninterceptedOrReturn(this)
    }
}
