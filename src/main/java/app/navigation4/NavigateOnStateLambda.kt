/*
 * Navigates to the target held in state only while the shouldNavigate flag is set, handing the
 * callee an options builder that pops the current destination.
 */
package app.navigation4

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions

class NavigateOnStateLambda<T : Any>(
    private val navController: NavHostController,
    private val navigate: (T, NavController, NavOptions.Builder) -> Unit,
    private val shouldNavigate: MutableState<Boolean>,
    private val target: MutableState<T?>,
) {
    operator fun invoke() {
        if (shouldNavigate.value) {
            val optionsBuilder = NavOptions.Builder()
                .setPopUpTo(navController.currentDestination?.route, true)
            navigate.invoke(
                target.value!!,
                navController,
                optionsBuilder,
            )
        }
    }
}
