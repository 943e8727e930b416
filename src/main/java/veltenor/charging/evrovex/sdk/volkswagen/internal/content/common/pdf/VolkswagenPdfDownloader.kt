package veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.pdf

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingContentError
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenError
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenLoading

/**
 * The PDF download as a Volkswagen screen: the loading indicator while it runs, the error page
 * with [retry] as its main action when it fails, and nothing once it is done.
 */
@Composable
internal fun VolkswagenPdfDownloader(
    state: UiState<Unit>,
    retry: () -> Unit,
) {
    LoadingContentError(
        uiState = state,
        loading = { VolkswagenLoading() },
        content = { },
        error = { VolkswagenError(prefix = "pdf_downloader", uiState = it, onMainCta = retry) },
    )
}
