/*
 * Passes a result back to a destination through the SavedStateHandle of its back-stack entry,
 * using one shared key. setResult writes the value on the entry for the given route, and
 * getNavigationResult observes that key as a StateFlow that starts at null.
 */
package veltenor.charging.evrovex.common.presentation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import kotlinx.coroutines.flow.StateFlow

@EvroVexSdkInternalApi
public fun <T> NavBackStackEntry.getNavigationResult():
        StateFlow<T?> = savedStateHandle.getStateFlow("navigate_with_result", null)

@EvroVexSdkInternalApi
public fun <T : Any> NavHostController.setResult(route: String, result: T) {
    // getBackStackEntry throws if the route is not on the back stack.
    getBackStackEntry(route).savedStateHandle["navigate_with_result"] = result
}

@EvroVexSdkInternalApi
public fun <T : Any> NavController.setResult(route: String, result: T) {
    getBackStackEntry(route).savedStateHandle["navigate_with_result"] = result
}
