package veltenor.charging.evrovex.common.presentation.loadingcontenterror

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

/**
 * One shared instance, so the Empty branch can tell by identity whether a caller passed its own
 * empty block.
 */
private val defaultEmptyContent: @Composable () -> Unit = { }

/**
 * Optionally, show [toolbar], then show one of the following, depending on
 * the current state:
 * [loading] (with optional content to display in its background), [content],
 * [error], or [empty].
 *
 * If [empty] is not defined, [NotImplementedError] is thrown at runtime,
 * so be sure to define it if your data source can be empty.
 *
 * Use the scope functions of the individual content blocks if you wish to
 * apply an independent interface for [loading] to that of the content.
 */
@Composable
fun <T> LoadingContentError(
    uiState: UiState<T>,
    toolbar: @Composable ToolbarScope<T>.() -> Unit = { },
    loading: @Composable LoadingScope<T>.() -> Unit,
    content: @Composable (T) -> Unit,
    error: @Composable (ErrorUiState) -> Unit,
    empty: @Composable () -> Unit = defaultEmptyContent
) {
    // Holds the last content shown and survives recomposition, so loading and error can still draw
    // it behind them. It is null until content first appears.
    val background = remember { mutableStateOf<T?>(null) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        when (uiState.visible) {
            Visible.Loading -> {
                toolbar(ToolbarScope(background.value, uiState.visible))
                loading(LoadingScope(background.value))
            }
            Visible.Content -> {
                val contentState = uiState.content
                // The toolbar gets the content stored before this update, so it sees null the
                // first time content is shown.
                toolbar(ToolbarScope(background.value, uiState.visible))
                background.value = contentState
                content(contentState)
            }
            Visible.Error -> {
                // `background.value` is not cleared here, so the
                // last shown content is kept.
                toolbar(ToolbarScope(background.value, uiState.visible))
                error(uiState.error)
            }
            Visible.Empty -> {
                // Lambdas compare by identity here, so only an omitted empty block throws.
                if (empty == defaultEmptyContent) {
                    throw NotImplementedError("Missing empty UI implementation")
                }
                toolbar(ToolbarScope(background.value, uiState.visible))
                empty()
            }
        }
    }
}

/**
 * Only content goes through mapper. The other states are rebuilt for R without calling it.
 */
fun <T, R : Any> UiState<T>.map(mapper: (T) -> R): UiState<R> {
    return when (visible) {
        Visible.Loading -> UiState.loading()
        Visible.Content -> UiState.content(mapper(content))
        Visible.Error -> UiState.error(error)
        Visible.Empty -> UiState.empty()
    }
}
