/*
 * Suspend function object that does nothing when invoked, returning Unit.
 */
package technology.veltenor.cat.tabteaserui.presentation

class EmptyActiveSuspendLambda : suspend () -> Unit {
    override suspend fun invoke() {}
}
