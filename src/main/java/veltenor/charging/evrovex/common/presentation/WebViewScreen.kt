/*
 * Registers a web view destination and builds routes to it, with the page url carried as the
 * single route argument.
 */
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
            route = WebViewScreen.route.routeWithParam(urlArg),
            arguments = WebViewScreen.route.routeWithArgument(urlArg),
        ) {
            // The url is read back under the same urlArg that withUrl fills in.
            WebViewScreen(
                url = it.getNavigationArgument(urlArg),
            )
        }
    }

    fun withUrl(url: String) = route.routeOf(urlArg to url)
}
