package io.opentelemetry.extension.kotlin

import io.opentelemetry.context.Context
import io.opentelemetry.context.ImplicitContextKeyed
import telemetry.ContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Creates a [CoroutineContext] from an OpenTelemetry [Context].
 */
public fun Context.asContextElement(): CoroutineContext = ContextElement(this)

/**
 * @return OpenTelemetry [Context] from a [CoroutineContext], returns root context if not found
 */
public fun CoroutineContext.getOpenTelemetryContext(): Context = get(ContextElement.KEY)?.context ?: Context.root()

/**
 * Creates a [CoroutineContext] from the current closest [Context] (see [Context.current]) and
 * an [ImplicitContextKeyed] instance.
 */
public fun ImplicitContextKeyed.asContextElement(): CoroutineContext = ContextElement(Context.current().with(this))
