package technology.veltenor.cat.navigation.ui.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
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
