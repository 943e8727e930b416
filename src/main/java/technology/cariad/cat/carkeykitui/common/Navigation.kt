/*
 * Wraps typed navigation destinations so that screens needing an initialized repository are
 * guarded. By default, the repository is looked up from the shared values for the current back
 * stack entry. If it is uninitialized, the screen content is skipped and the stack is popped back
 * to Screen.Entry. Passing requiresInitializedRepository = false composes the content directly.
 */
package technology.cariad.cat.carkeykitui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.kiwi.navigationcompose.typed.composable
import com.kiwi.navigationcompose.typed.createRoutePattern
import technology.cariad.cat.carkeykitui.CarKeyKitUi
import technology.veltenor.cat.carkeykitui.Screen
import technology.veltenor.cat.carkeykitui.api.CarKeyKitSharedValues
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.log.createTagForLogger

/**
 * Tag built from the module name and this file's name, used for the bail-out log line.
 */
internal val logTag = createTagForLogger(
    CarKeyKitUi.MODULE_NAME, "Navigation.kt"
)

internal inline fun <reified T : Screen> NavGraphBuilder.composable(
    screen: T,
    subgraphSharedValues: CarKeyKitSharedValues,
    navController: NavController,
    requiresInitializedRepository: Boolean = true,
    crossinline content: @Composable (T, NavBackStackEntry) -> Unit
) {
    composable<T> {
        val shouldBail = if (requiresInitializedRepository) {
            val repository = subgraphSharedValues.getRepository(it)
            !repository.isInitialized()
        } else {
            false
        }

        if (shouldBail) {
            Logger.i(
                logTag
            ) { "Screen $screen requires initialized repository; bailing to Screen.Entry as it is uninitialized" }
            // Keyed on Unit, the pop runs once when this destination enters composition, not on
            // every recomposition. Setting inclusive = false keeps Screen.Entry on the stack.
            LaunchedEffect(Unit) {
                navController.popBackStack(createRoutePattern<Screen.Entry>(), inclusive = false)
            }
        } else {
            content(this, it)
        }
    }
}
