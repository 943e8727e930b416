package veltenor.charging.evrovex.common.presentation.loadingcontenterror

/**
 * Which part of [LoadingContentError] a [UiState] shows.
 */
enum class Visible {
    Loading,
    Content,
    Error,
    Empty
}
