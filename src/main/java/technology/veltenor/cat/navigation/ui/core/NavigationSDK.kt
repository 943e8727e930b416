package technology.veltenor.cat.navigation.ui.core

import android.Manifest
import androidx.annotation.RequiresPermission
import androidx.compose.runtime.Composable

import technology.veltenor.cat.navigation.domain.routing.RoutePoint

/**
 * The Jetpack Compose base for the navigation UI.
 */
interface NavigationSDK {

    /**
     * Close the SDK.
     */
    suspend fun close()

    /**
     * Performs a cleanup operation.
     */
    suspend fun clear()

    /**
     * This widget shows the navigation container for a route.
     *
     * @param start The starting point for the route calculation.
     * @param destination The ending point for the route calculation.
     */
    @RequiresPermission(
        anyOf = [
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ],
    )
    /**
     * Callers must hold either coarse or fine location permission before composing this. Lint uses
     * the annotation to flag callers without a check.
     */
    @Composable
    fun Route(
        start: RoutePoint,
        destination: RoutePoint,
    )

    /**
     * An overload that also accepts a configuration block to customize the default behaviour of the UI.
     *
     * To learn more about the parameters that can be configured, please see [UiParams].
     * @param start The starting point for the route calculation.
     * @param destination The ending point for the route calculation.
     * @param configure A block to configure the default parameters.
     */
    @RequiresPermission(
        anyOf = [
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ],
    )
    /**
     * Properties that configure leaves unset stay null on UiParams, so null means "not configured"
     * rather than false.
     */
    @Composable
    fun Route(
        start: RoutePoint,
        destination: RoutePoint,
        configure: (UiParams).() -> Unit,
    )

    /**
     * Client facing API that returns the tab composable of the navigation UI.
     */
    @RequiresPermission(
        anyOf = [
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ],
    )
    /**
     * The same permission rule as Route applies here: either location permission is enough.
     */
    @Composable
    fun Tab()
}
