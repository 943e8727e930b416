/*
 * Models a UI load as Empty, Loading, Success with a value, or Error with a throwable. Because the
 * type is covariant, the Nothing-typed cases fit any UIState<T>.
 */
package technology.veltenor.cat.navigation.ui.core.utils

import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
sealed interface UIState<out T> {
    @InternalApi
    data object Empty : UIState<Nothing>

    @InternalApi
    data object Loading : UIState<Nothing>

    @InternalApi
    data class Success<T>(val value: T) : UIState<T>

    @InternalApi
    data class Error(val throwable: Throwable) : UIState<Nothing>
}
