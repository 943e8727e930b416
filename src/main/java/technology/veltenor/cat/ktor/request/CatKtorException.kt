/*
 * Carries a message, an optional cause and an error context in one throwable, so request failures
 * can be thrown together with their request details.
 */
package technology.veltenor.cat.ktor.request

import technology.veltenor.cat.utility.error.ContextualizedError
import technology.veltenor.cat.utility.error.ContextualizedErrorContext

internal class CatKtorException(
    override val context: ContextualizedErrorContext,
    override val message: String? = null,
    override val cause: Throwable? = null,
) : Throwable(), ContextualizedError
