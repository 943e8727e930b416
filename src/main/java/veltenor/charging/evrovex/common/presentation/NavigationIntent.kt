/*
 * Opens URLs in a Custom Tabs browser tab whose toolbar is tinted with a given color. The
 * composable overload reads the current Context from composition and takes tabColor from ui. It
 * then delegates to the plain overload, which returns a lambda that builds and launches a new
 * intent on each call.
 */
package veltenor.charging.evrovex.common.presentation

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext

@Composable
public fun goToInAppWebsiteUseCase(): (String) -> Unit {
    val context = LocalContext.current
    val goToInAppWebsiteUseCaseFactory =
        goToInAppWebsiteUseCase(context, ui.tabColor)

    return goToInAppWebsiteUseCaseFactory
}

/**
 * Opens the given url in an in-app browser tab tinted with [color].
 */
public fun goToInAppWebsiteUseCase(context: Context, color: Color): (String) -> Unit = { url ->
    CustomTabsIntent.Builder()
        .setDefaultColorSchemeParams(
            CustomTabColorSchemeParams.Builder().setToolbarColor(color.toArgb()).build(),
        )
        .build()
        .launchUrl(context, Uri.parse(url))
}
