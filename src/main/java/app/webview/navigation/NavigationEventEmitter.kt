/*
 * Sends one web-view navigation command to a navigator's event flow, with the command chosen by an
 * integer kind set at construction.
 */
package app.webview.navigation

import com.google.accompanist.web.WebViewNavigator

class NavigationEventEmitter(private val kind: Int, private val navigator: WebViewNavigator) {
    /**
     * Suspends for as long as the flow's emit suspends; kinds 0 to 2 mean back, forward and
     * reload, and any other value means stop loading.
     */
    suspend fun emit() {
        when (kind) {
            0 -> navigator.navigationEvents.emit(WebViewNavigator.NavigationEvent.Back)
            1 -> navigator.navigationEvents.emit(WebViewNavigator.NavigationEvent.Forward)
            2 -> navigator.navigationEvents.emit(WebViewNavigator.NavigationEvent.Reload)
            else -> navigator.navigationEvents.emit(WebViewNavigator.NavigationEvent.StopLoading)
        }
    }
}
