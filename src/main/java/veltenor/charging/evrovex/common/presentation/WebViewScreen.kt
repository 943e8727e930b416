package veltenor.charging.evrovex.common.presentation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * A screen that displays a web page.
 */
@Suppress("FunctionName")
object WebViewScreen {
    /** Screen navigation route. */
    private const val route = "/webview"

    /** The url argument. */
    private const val urlArg = "url"

    fun NavGraphBuilder.composableRouteForWebView() {
        composable(
            route = routeWithParam(route, urlArg),
            arguments = routeWithArgument(route, urlArg),
        ) {
            WebViewScreen(
                url = it.getLocalParam(urlArg),
            )
        }
    }

    /**
     * Builds the route that composableRouteForWebView matches, carrying url as the urlArg
     * parameter.
     */
    fun withUrl(url: String) = routeOf(route, urlArg to url)
}
