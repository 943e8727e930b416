/*
 * Passes the given post URL straight to PostIntentController.sharePost without checking or
 * changing it.
 */
package technology.veltenor.cat.lifestyleui.domain

import technology.veltenor.cat.usecase.domain.SynchronousUseCase

class SharePostUseCase(
    private val postIntentController: PostIntentController
) : SynchronousUseCase<String, Unit> {
    override fun invoke(input: String) {
        postIntentController.sharePost(input)
    }
}
