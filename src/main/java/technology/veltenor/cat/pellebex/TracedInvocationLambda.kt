package technology.veltenor.cat.pellebex

import io.opentelemetry.api.trace.Span
import kotlinx.coroutines.CoroutineScope

/**
 * Ignores scope and innerSpan; the result of block is returned unchanged.
 */
internal class TracedInvocationLambda(private val block: suspend () -> Any?) : suspend (CoroutineScope, Span) -> Any? {

    override suspend operator fun invoke(
        scope: CoroutineScope,
        innerSpan: Span
    ): Any? {
        return this.block.invoke();
    }
}
