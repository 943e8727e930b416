/*
 * Adapts a three-argument navigation setup function to the two-argument function type by binding a
 * CoroutineScope fixed at construction.
 */
package app.lifestyle

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import kotlinx.coroutines.CoroutineScope

class FeatureNavHostLambda(
    private val function: (CoroutineScope, NavGraphBuilder, NavController) -> Unit,
    private val scope: CoroutineScope,
) : (NavGraphBuilder, NavController) -> Unit {
    override fun invoke(
        navGraphBuilder: NavGraphBuilder,
        navController: NavController,
    ) {
        // The bound scope is passed first on every call, with the builder and controller passed
        // through unchanged.
        function.invoke(scope, navGraphBuilder, navController)
    }
}
