/*
 * Suspend no-argument function whose invocation does nothing and returns Unit.
 */
package technology.veltenor.cat.tabteaserui.presentation

class EmptyStateSuspendLambda : suspend () -> Unit {
    override suspend fun invoke() {}
}
