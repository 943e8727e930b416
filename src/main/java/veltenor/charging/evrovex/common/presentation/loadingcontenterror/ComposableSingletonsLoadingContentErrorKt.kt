/*
 * Holds two composable lambdas as shared instances: one shows LoadingContentError for a failed
 * network request, the other passes any given LoadingError on to it.
 */
package veltenor.charging.evrovex.common.presentation.loadingcontenterror

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$LoadingContentErrorKt` {
    internal val `lambda$1587501573`: @Composable () -> Unit = {
        LoadingContentError(
            loadingError = LoadingError.ProcessError.NetworkFailed,
        )
    }

    internal val `lambda$_346518666`: @Composable (LoadingError) -> Unit = { loadingError: LoadingError ->
        LoadingContentError(loadingError = loadingError)
    }
}
