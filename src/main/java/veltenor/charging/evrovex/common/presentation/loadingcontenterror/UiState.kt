/*
 * Keeps one value whose kind decides the state: private sentinel objects mark loading and empty,
 * an ErrorUiState marks an error, and anything else is content. Only the companion factories build
 * it, so content or error are read after visible picks the case.
 */
package veltenor.charging.evrovex.common.presentation.loadingcontenterror

private val loadingSentinel = Any()
private val emptySentinel = Any()

/**
 * Encapsulates a visible state for [LoadingContentError].
 */
class UiState<out T: Any?> private constructor(private val value: Any) {

    internal val content: T
        get() = value as T

    internal val error: ErrorUiState
        get() = value as ErrorUiState

    internal val visible: Visible
        get() = when (value) {
            // Sentinels match only themselves, since Any compares by reference.
            loadingSentinel -> Visible.Loading
            emptySentinel -> Visible.Empty
            is ErrorUiState -> Visible.Error
            else -> Visible.Content
        }

    override fun equals(other: Any?): Boolean {
        // Reads the other state's raw value; a non-UiState gives null, which never equals the
        // non-null value.
        val content = (other as? UiState<*>)?.content
        return (content == value)
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value.toString()
    }

    companion object {
        fun <T: Any> content(value: T) = UiState<T>(value)
        fun <T: Any> loading() = UiState<T>(loadingSentinel)
        fun <T: Any> empty() = UiState<T>(emptySentinel)
        fun <T: Any> error(error: ErrorUiState) = UiState<T>(error)
    }
}
