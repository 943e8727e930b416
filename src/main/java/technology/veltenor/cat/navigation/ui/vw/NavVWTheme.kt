/*
 * Wraps content in VwdTheme and then in NavThemeContent with navigation enabled, handing the
 * navigation resources and the dark-mode flag to every composable beneath.
 */
package technology.veltenor.cat.navigation.ui.vw

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import app.poi.NavThemeContent
import com.daldazo.ui.VwdTheme
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.ui.core.resources.NavigationResources
import technology.veltenor.cat.navigation.ui.vw.resources.vwDemoNavigationResources

@InternalApi
@Composable
fun NavVWTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    resources: NavigationResources? = vwDemoNavigationResources(),
    content: @Composable () -> Unit
) {
    VwdTheme(false) {
        // A null resources argument falls back to vwDemoNavigationResources(), so NavThemeContent
        // always receives a value; darkTheme reaches only this call, not VwdTheme.
        NavThemeContent(
            resources = resources ?: vwDemoNavigationResources(),
            enableNavigation = true,
            content = content,
            variant = 0,
            darkTheme = darkTheme,
        ).Content()
    }
}
