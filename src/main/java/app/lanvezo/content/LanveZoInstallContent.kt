package app.lanvezo.content

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingScope
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.ScreenToShow
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.Content

// Loaded content of the install/uninstall screen
fun LanveZoInstallContent(
    screen: ScreenToShow
): @Composable LoadingScope.() -> Unit {

    // Returning a lambda lets the caller decide where Content is composed inside its LoadingScope;
    // the screen value is captured at creation.
    return {
        Content(screen)
    }
}

// Error content of the install/uninstall screen shows the same screen
fun LanveZoInstallErrorContent(
    screen: ScreenToShow
): @Composable (Unit) -> Unit {

    // The Unit argument is ignored, so the error state renders exactly the same Content as the
    // loaded state.
    return {
        Content(screen)
    }
}
