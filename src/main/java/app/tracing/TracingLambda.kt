/*
 * Runs one of four suspend bodies behind a single Function3 shape, chosen by block: tracing a
 * capability action, feeding an HTTP call through a client's receive pipeline, rewriting an
 * outgoing request body, or replacing a caught flow error with a fallback. invoke builds a fresh
 * instance for each call, copies in the captured action and extra data, stores the call's
 * arguments in receiver, subject and value, and then starts invokeSuspend on the new instance.
 * invokeSuspend is a state machine keyed on label. Before each suspend call it saves what the next
 * step needs in those three fields and passes this object as the continuation, so a later resume
 * re-enters at the recorded label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.tracing

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.repository.tracing.TracingDelegate
import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse
import io.ktor.http.content.OutgoingContent
import io.ktor.util.pipeline.Pipeline
import io.ktor.util.pipeline.PipelineContext
import io.opentelemetry.api.trace.Span
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.nullOutSpilledVariable

/**
 * Shared suspend lambda; [block] selects what it does:
 * 0 sets the span attributes and then runs the traced action,
 * 1 runs the client's receive pipeline for an [HttpClientCall],
 * 2 transforms an [OutgoingContent] body and proceeds with the result,
 * 3 emits a fallback value for errors accepted by a predicate.
 */
class TracingLambda private constructor(
    @JvmField val block: Int,
    @JvmField val action: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {

    /**
     * The next step to run: 0 on first entry, then 1 or 2 after each suspend call. A label the
     * current block does not handle throws IllegalStateException.
     */
    @JvmField var label: Int = 0
    /**
     * The same three fields are reused by every block. Block 0 keeps the delegate, capability and
     * span; block 1 the pipeline context and call; block 2 the context, body and saved context for
     * proceeding; block 3 the collector, error and fallback.
     */
    @JvmField var receiver: Any? = null
    @JvmField var subject: Any? = null
    @JvmField var value: Any? = null

    /**
     * Block 0 template: the delegate and capability are kept so that invoke can copy them into
     * each per-call instance.
     */
    constructor(
        delegate: TracingDelegate,
        capability: Capability,
        function: Function1<*, *>,
        completion: Continuation<Any?>?
    ) : this(0, function, completion) {
        receiver = delegate
        subject = capability
    }

    /**
     * Used for blocks 1 and 2, where the action is the HttpClient or the body transform.
     */
    constructor(action: Any?, completion: Continuation<Any?>?, block: Int) : this(block, action, completion)

    /**
     * Block 3 template: value holds the fallback that is emitted when the predicate accepts an
     * error.
     */
    constructor(function: Function1<*, *>, value: Any?, completion: Continuation<Any?>?) : this(3, function, completion) {
        this.value = value
    }

    /**
     * p3 is the caller's continuation, and the new instance completes into it. This template's own
     * fields are not changed by invoke.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val continuation = p3 as Continuation<Any?>
        when (block) {
            0 -> {
                val lambda = TracingLambda(
                    receiver as TracingDelegate,
                    subject as Capability,
                    action as Function1<*, *>,
                    continuation
                )
                // Block 0 ignores p1; the span arrives as the second argument.
                lambda.value = p2 as Span
                return lambda.invokeSuspend(Result.success(Unit))
            }
            1 -> {
                val lambda = TracingLambda(action as HttpClient, continuation, 1)
                lambda.receiver = p1 as PipelineContext<*, *>
                lambda.subject = p2
                return lambda.invokeSuspend(Result.success(Unit))
            }
            2 -> {
                val lambda = TracingLambda(action as Function3<*, *, *, *>, continuation, 2)
                lambda.value = p1 as PipelineContext<*, *>
                lambda.subject = p2
                return lambda.invokeSuspend(Result.success(Unit))
            }
            else -> {
                val lambda = TracingLambda(action as Function1<*, *>, value, continuation)
                // If p1 is not a FlowCollector or p2 is not a Throwable, the cast fails here
                // before any step runs.
                lambda.receiver = p1 as FlowCollector<*>
                lambda.subject = p2 as Throwable
                return lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * In each block, label decides where to continue. result carries the outcome of the suspend
     * call that resumed this lambda, and getOrThrow rethrows a failure into the body.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Suspend functions below are called with this lambda as their continuation.
        val proceedWith = PipelineContext<Any, Any>::proceedWith
            as (PipelineContext<Any, Any>?, Any?, Continuation<Any?>) -> Any?
        when (block) {
            0 -> {
                val span = value as Span?
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val delegate = receiver as TracingDelegate?
                        val capability = subject as Capability?
                        value = nullOutSpilledVariable(span)
                        label = 1
                        // If the update returns without suspending, control falls through to the
                        // action in the same call. Otherwise the resume enters at label 1 and
                        // reaches the same point.
                        if (TracingDelegate.`_access$setSpanAttributes`(delegate, span, capability, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    2 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val function = action as Function1<Any?, Any?>
                value = nullOutSpilledVariable(span)
                label = 2
                // The action's return value is passed straight back. If the action suspends,
                // resuming at label 2 returns its result, so block 0 yields whatever the action
                // yields.
                return function.invoke(this)
            }
            1 -> {
                val pipeline = receiver as PipelineContext<Any, Any>?
                val call = subject
                val suspended = COROUTINE_SUSPENDED
                val outcome: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Any subject other than an HttpClientCall stops this interceptor with an
                        // exception that names the value and its class.
                        if (call !is HttpClientCall) {
                            throw IllegalStateException("Error: HttpClientCall expected, but found $call(${call!!::class}).")
                        }
                        val receivePipeline = (action as HttpClient).receivePipeline
                        val response = call.response
                        receiver = pipeline
                        subject = call
                        label = 1
                        // Executes the receive pipeline with Unit as context and the call's
                        // current response as subject. The response it returns replaces the call's
                        // response below.
                        val execute = Pipeline<HttpResponse, Unit>::execute
                            as (Pipeline<HttpResponse, Unit>, Unit, HttpResponse, Continuation<Any?>) -> Any?
                        outcome = execute(receivePipeline, Unit, response, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> outcome = result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val response = outcome as HttpResponse
                (call as HttpClientCall).response = response
                // Nothing after label 2 reads these fields.
                receiver = nullOutSpilledVariable(pipeline)
                subject = nullOutSpilledVariable(call)
                value = nullOutSpilledVariable(response)
                label = 2
                // Proceeds with the same call object, which now carries the processed response.
                if (proceedWith(pipeline, call, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            2 -> {
                val pipeline = value as PipelineContext<Any, Any>?
                val body = subject
                val suspended = COROUTINE_SUSPENDED
                val next: PipelineContext<Any, Any>?
                val outcome: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A body that is not OutgoingContent returns without calling proceedWith,
                        // so the subject is left unchanged.
                        if (body !is OutgoingContent) {
                            return Unit
                        }
                        val transform = action as Function3<Any?, Any?, Any?, Any?>
                        val requestContext = pipeline!!.context
                        value = nullOutSpilledVariable(pipeline)
                        subject = nullOutSpilledVariable(body)
                        receiver = pipeline
                        label = 1
                        // The transform receives the request context, the body and this lambda as
                        // continuation. Whatever it returns becomes the new pipeline subject.
                        outcome = transform.invoke(requestContext, body, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                        next = pipeline
                    }
                    1 -> {
                        // After a resume, the pipeline context is read back from receiver, where
                        // step 0 saved it.
                        next = receiver as PipelineContext<Any, Any>?
                        outcome = result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                value = nullOutSpilledVariable(pipeline)
                subject = nullOutSpilledVariable(body)
                receiver = null
                label = 2
                // Continues the pipeline with the transform's result as the new subject; after
                // this, only the label 2 resume remains.
                if (proceedWith(next, outcome, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = receiver as FlowCollector<Any?>
                        val error = subject as Throwable
                        // Errors the predicate rejects are rethrown unchanged, so the flow fails
                        // just as it would without this handler. An accepted error ends in a
                        // single emission of the fallback.
                        if (!((action as Function1<Any?, Any?>).invoke(error) as Boolean)) {
                            throw error
                        }
                        val fallback = value
                        // For example, if the predicate returns true for a given error, the
                        // fallback is emitted once and the body returns Unit instead of
                        // rethrowing.
                        receiver = null
                        label = 1
                        val emit = FlowCollector<Any?>::emit
                            as (FlowCollector<Any?>, Any?, Continuation<Any?>) -> Any?
                        if (emit(collector, fallback, this) === suspended) {
                            return suspended
                        }
                    }
                    // Reached on resumption after emit; a failure reported by downstream
                    // collection is rethrown here.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
