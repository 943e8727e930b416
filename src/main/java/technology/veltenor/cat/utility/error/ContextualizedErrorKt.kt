/*
 * Exposes the context accessors directly on ContextualizedError and SDKError. Callers can then
 * read the reason, uuid or underlying error, or wrap an error, without handling the context
 * themselves.
 */
@file:JvmName("ContextualizedErrorKt")

package technology.veltenor.cat.utility.error

import java.util.UUID

/**
 * The new context gets no uuid of its own. Init finds this error's uuid through the merge and
 * reuses it.
 */
@Suppress("unused")
val ContextualizedError.asUnderlyingError
    get() = ContextualizedErrorContext.withUnderlyingError(this)

val ContextualizedError.reason: String?
    get() = this.context.reason

@Suppress("unused")
val ContextualizedError.underlyingContextualizedError: ContextualizedError?
    get() = this.context.underlyingContextualizedError

@Suppress("unused")
val ContextualizedError.underlyingSDKError: SDKError?
    get() = this.context.underlyingSDKError

@Suppress("unused")
val ContextualizedError.underlyingThrowable: Throwable?
    get() = this.context.underlyingThrowable

@Suppress("unused")
val ContextualizedError.uuid: UUID
    get() = this.context.uuid

/**
 * Mutates this error's context in place and returns the same instance typed as T. Chained calls
 * keep the concrete error type.
 */
@Suppress("unused")
fun <T : ContextualizedError> T.mergingOtherContext(context: ContextualizedErrorContext): T {
    this.context.mergingOther(context)
    return this
}

/**
 * A plain SDKError contributes no uuid through the merge, so the new context generates one.
 */
@Suppress("unused")
val SDKError.asUnderlyingError
    get() = ContextualizedErrorContext.withUnderlyingError(this)
