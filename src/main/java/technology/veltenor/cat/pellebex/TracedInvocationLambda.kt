package technology.veltenor.cat.pellebex

import io.opentelemetry.api.trace.Span
import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.utility.result.Result

/**
 * Ignores scope and innerSpan; the result of block is returned unchanged.
 */
internal class TracedInvocationLambda<ResultType>(private val block: suspend () -> Result<ResultType, PelleBex.Error>) : suspend (CoroutineScope, Span) -> Result<ResultType, PelleBex.Error> {

    override suspend operator fun invoke(
        scope: CoroutineScope,
        innerSpan: Span
    ): Result<ResultType, PelleBex.Error> {
        return this.block.invoke();
    }
}
