/*
 * Passes the given post URL straight to PostIntentController.openPost without checking or changing
 * it.
 */
package technology.veltenor.cat.lifestyleui.domain

import technology.veltenor.cat.usecase.domain.SynchronousUseCase

class OpenOriginalPostUseCase(
    private val postIntentController: PostIntentController
) : SynchronousUseCase<String, Unit> {
    override fun invoke(input: String) {
        postIntentController.openPost(input)
    }
}
