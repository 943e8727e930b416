/*
 * Shortcuts on a state: its error, null unless Error, and whether it is Loading.
 */
@file:JvmName("LoadingStateKt")

package technology.veltenor.cat.observing

val <ErrorType> LoadingState<ErrorType>.errorOrNull: ErrorType?
    get() = (this as? LoadingState.Error<ErrorType>)?.error

val <ErrorType> LoadingState<ErrorType>.isLoading: Boolean
    get() = this is LoadingState.Loading<ErrorType>
