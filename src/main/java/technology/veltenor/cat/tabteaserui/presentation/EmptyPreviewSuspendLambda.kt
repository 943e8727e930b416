/*
 * Suspend lambda object with an empty invoke, completing immediately with Unit.
 */
package technology.veltenor.cat.tabteaserui.presentation

class EmptyPreviewSuspendLambda : suspend () -> Unit {
    override suspend fun invoke() {}
}
