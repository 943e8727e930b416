package app.belrinex

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.daldazo.ui.design.preview.system.common.NavigationGraph

/**
 * Content of the design preview container screens. Both variants (the regular and the
 * isolated design preview screen) show the navigation graph.
 */
class ContainerContentLambda(
    val navController: NavHostController,
    val variant: Int,
) {
    /**
     * The column scope is never read, and every variant renders the same navigation graph
     * regardless of its value.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun invoke(scope: ColumnScope) {
        NavigationGraph(navController)
    }
}
