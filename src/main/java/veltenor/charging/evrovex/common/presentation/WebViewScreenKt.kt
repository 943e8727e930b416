package veltenor.charging.evrovex.common.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import veltenor.charging.evrovex.logger.log

/**
 * A screen displaying the specified [url], with the brand's loading UI on top.
 */
@Suppress("FunctionName")
@Composable
fun WebViewScreen(url: String) {
    // Keyed on url, so this runs once per shown url, not on every recomposition.
    LaunchedEffect(url) {
        onWebViewScreenShown(url)
    }

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        val webViewState = rememberWebViewState(url)

        WebView(
            state = webViewState,
            onCreated = {},
        )

        // Declared after the WebView in the Box, so the loading UI is drawn over the page.
        ui.WebViewUi(visible = webViewState.isLoading)
    }
}

/** Logs, once per shown [url], that the web view screen shows it. */
private fun onWebViewScreenShown(url: String) =
    log("WebViewScreen", containsSensitiveInformation = true) { "Web view screen shown: $url" }
