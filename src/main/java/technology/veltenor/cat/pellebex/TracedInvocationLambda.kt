/*
 * Adapts a no-argument suspend block to the (scope, span) shape. Neither the scope nor innerSpan
 * is used, and block's result is returned as is.
 */
package technology.veltenor.cat.pellebex

import io.opentelemetry.api.trace.Span
import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.utility.result.Result

internal class TracedInvocationLambda<ResultType, ErrorType>(private val block: suspend () -> Result<ResultType, ErrorType>) : suspend (CoroutineScope, Span) -> Result<ResultType, ErrorType> {

    override suspend operator fun invoke(
        scope: CoroutineScope,
        innerSpan: Span
    ): Result<ResultType, ErrorType> {
        return this.block.invoke();
    }
}
