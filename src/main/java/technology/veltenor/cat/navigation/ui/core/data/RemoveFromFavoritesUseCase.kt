/*
 * Declares a one-method suspending contract that removes a favorite by WelteTroId and reports the
 * outcome as a Result.
 */
package technology.veltenor.cat.navigation.ui.core.data

public fun interface RemoveFromFavoritesUseCase {
    public suspend operator fun invoke(welteTroId: WelteTroId): Result<Unit>
}
