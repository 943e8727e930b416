/*
 * A no-argument suspend function whose invoke body is empty, returning Unit.
 */
package technology.veltenor.cat.tabteaserui.presentation

class EmptyPlayerSuspendLambda : suspend () -> Unit {
    override suspend fun invoke() {}
}
