package technology.veltenor.cat.navigation.ui.core

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationUiConfiguration
import technology.veltenor.cat.navigation.ui.core.resources.NavigationResources

/**
 * Provides internal access to the design parameters.
 */
@InternalApi
public object NavTheme {

    /**
     * Retrieves the current [NavigationResources] at the call site's position in the hierarchy.
     */
    public val resources: NavigationResources
        /**
         * Marked read-only because the getter only reads a composition local. JvmName keeps the
         * JVM getter name getResources.
         */
        @ReadOnlyComposable
        @Composable
        @JvmName("getResources")
        get() {
            return LocalNavigationResources.current
        }

    /**
     * Retrieves the current [NavigationUiConfiguration] at the call site's position in the hierarchy.
     */
    public val uiConfiguration: NavigationUiConfiguration
        @ReadOnlyComposable
        @Composable
        @JvmName("getUiConfiguration")
        get() {
            // Resolves to the nearest provided configuration, so nested providers can override it
            // for a subtree.
            return LocalNavigationUiConfiguration.current
        }

    /**
     * Internal, unlike resources and uiConfiguration, so block implementations are reachable only
     * from within this module.
     */
    internal val navBlocks: NavComposables
        @ReadOnlyComposable
        @Composable
        @JvmName("getNavBlocks")
        get() {
            return LocalNavBlocks.current
        }
}

/**
 * NavTheme provides all three; read outside a NavTheme they have no value. Static locals recompose
 * the whole provided content when a value changes, which suits values that rarely change.
 */
val LocalNavBlocks = staticCompositionLocalOf<NavComposables> { error("No NavComposables provided: wrap the content in NavTheme") }
val LocalNavigationResources = staticCompositionLocalOf<NavigationResources> { error("No NavigationResources provided: wrap the content in NavTheme") }
val LocalNavigationUiConfiguration = staticCompositionLocalOf<NavigationUiConfiguration> { error("No NavigationUiConfiguration provided: wrap the content in NavTheme") }

/**
 * Wraps the navigation UI with a theme-aware set of Navigation Composables.
 *
 * @param lightNavBlocks The Navigation Composables to use when `darkTheme == false`.
 * @param darkNavBlocks The Navigation Composables to use when `darkTheme == true`.
 * @param navigationResources Datasources used by the navigation UI.
 * @param navigationUiConfiguration Configuration for the navigation UI.
 * @param darkTheme Indicates whether the light theme or dark theme should be used. Defaults to the system default.
 * @param content The app layout.
 */
@InternalApi
@Composable
fun NavTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    lightNavBlocks: NavComposables,
    darkNavBlocks: NavComposables,
    navigationResources: NavigationResources,
    navigationUiConfiguration: NavigationUiConfiguration,
    content: @Composable () -> Unit,
) {
    // Only one set is provided at a time, so toggling darkTheme swaps every Navigation Composable
    // inside content together.
    val navBlocks = if (darkTheme) darkNavBlocks else lightNavBlocks

    // All three locals are provided in one call so that content always reads a matching set.
    CompositionLocalProvider(
        LocalNavBlocks provides navBlocks,
        LocalNavigationResources provides navigationResources,
        LocalNavigationUiConfiguration provides navigationUiConfiguration,
        content = content,
    )
}
