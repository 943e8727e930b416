/*
 * Adds merge, lookup and builder helpers to the context. The merge property resolves the
 * underlying chain recursively. The setting and merging functions mutate the receiver and return
 * it for chaining. The Companion factories build fresh contexts, each holding one entry.
 */
@file:JvmName("ContextualizedErrorContextKt")

package technology.veltenor.cat.utility.error

@Suppress("unused")
val Map<ContextualizedErrorContextKey, Any>.mergedWithUnderlyingErrorContextValues: Map<ContextualizedErrorContextKey, Any>
    get() = this[ContextualizedErrorContextKey.underlyingError]
        ?.let { it as? ContextualizedError }?.let {
            // Underlying values come first and this map is added last, so this map wins. For
            // example, {reason:"outer", underlyingError:E} over E's {reason:"inner", uuid:U} gives
            // reason "outer" plus uuid U. Recursion stops at an underlying value that is not a
            // ContextualizedError.
            it.context.values.mergedWithUnderlyingErrorContextValues + this
        } ?: this

@Suppress("unused")
val ContextualizedErrorContext.reason: String?
    get() = this[ContextualizedErrorContextKey.reason] as? String

@Suppress("unused")
fun ContextualizedErrorContext.mergingOther(context: ContextualizedErrorContext): ContextualizedErrorContext {
    // All merged keys of the other context are copied, including inherited ones and its
    // underlyingError. The uuid is skipped, so this context keeps its identity.
    context.keys.forEach { key ->
        if (key != ContextualizedErrorContextKey.uuid) {
            context[key]?.let {
                this[key] = it
            }
        }
    }
    return this
}

@Suppress("unused")
fun ContextualizedErrorContext.settingReason(reason: String?): ContextualizedErrorContext {
    // A null reason leaves the context unchanged.
    reason?.let {
        set(ContextualizedErrorContextKey.reason, it)
    }
    return this
}

/**
 * Both overloads write the same key, so a later call replaces an earlier underlying error.
 */
fun ContextualizedErrorContext.settingUnderlyingError(error: Throwable): ContextualizedErrorContext {
    set(ContextualizedErrorContextKey.underlyingError, error)
    return this
}

/**
 * A null reason gives an empty context, which still receives a fresh uuid in init.
 */
fun ContextualizedErrorContext.Companion.withReason(reason: String?): ContextualizedErrorContext = reason?.let {
    ContextualizedErrorContext(ContextualizedErrorContextKey.reason to (it))
} ?: ContextualizedErrorContext()

fun ContextualizedErrorContext.Companion.withUnderlyingError(error: SDKError): ContextualizedErrorContext =
    ContextualizedErrorContext(ContextualizedErrorContextKey.underlyingError to (error))

fun ContextualizedErrorContext.settingUnderlyingError(error: SDKError): ContextualizedErrorContext {
    set(ContextualizedErrorContextKey.underlyingError, error)
    return this
}

fun ContextualizedErrorContext.Companion.withUnderlyingError(throwable: Throwable): ContextualizedErrorContext =
    ContextualizedErrorContext(ContextualizedErrorContextKey.underlyingError to (throwable))
