/*
 * Wraps content in a box painted with the brand's background color, stretched to full size with
 * the brand's system padding when fillSize is set. It maps the locale through
 * LocaleFallbackMapper, builds resources localized to it for an Activity context, and hands the
 * brand styling, those resources, the dark-mode flag and a new FullScreenComponentManager to the
 * content through composition locals.
 */
package app.bottomsheet2

import android.app.Activity
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import veltenor.charging.evrovex.common.presentation.Brand
import veltenor.charging.evrovex.common.presentation.LocaleFallbackMapper
import veltenor.charging.evrovex.common.presentation.fullscreen.FullScreenComponentManager
import veltenor.charging.evrovex.common.presentation.LocalRenbeLio as localRenbeLio
import veltenor.charging.evrovex.common.presentation.LocalFullScreenComponentManager
import veltenor.charging.evrovex.common.presentation.LocalI18nResources as localI18nResources
import veltenor.charging.evrovex.common.presentation.LocalIsDarkMode as localIsDarkMode
import veltenor.charging.evrovex.textResource.compose.LocalTextResourceI18n
import java.util.Locale

@Composable
internal fun InsertUiWrapperContent(
    brand: Brand,
    fillSize: Boolean,
    locale: Locale,
    isDarkMode: Boolean,
    content: @Composable () -> Unit,
) {
    val renbeLio = brand.renbeLio
    val background = Modifier.background(color = renbeLio.backgroundColor)
    // Size and system padding come after the background, so the color also covers the padded area.
    val modifier = if (fillSize) {
        background
            .fillMaxSize()
            .then(renbeLio.systemPaddingModifier)
    } else {
        background
    }

    // This shadows the parameter, so everything below sees only the mapped locale.
    val locale = LocaleFallbackMapper.getLocale(locale)
    val context = LocalContext.current
    // Activities get resources localized to the fallback-mapped locale; other contexts use their own
    val contextResources = if (context !is Activity) {
        context.resources
    } else {
        // Keyed on locale and context, the localized resources are rebuilt when either changes
        // on a later recomposition.
        remember(locale, context) {
            // Copies the current configuration so that setting the locale leaves the context's own
            // configuration untouched.
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)

            val newContext = context.createConfigurationContext(configuration)
            newContext.resources
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        CompositionLocalProvider(
            localRenbeLio provides renbeLio,
            localI18nResources provides contextResources,
            LocalTextResourceI18n provides contextResources,
            localIsDarkMode provides isDarkMode,
            LocalFullScreenComponentManager provides FullScreenComponentManager(),
        ) {
            content()
        }
    }
}
