/*
 * Composable navigation destination that shows the requirements screen for variant 0 and the
 * confirm-uninstallation screen otherwise. Both get the flow id, the current state value and the
 * back and done callbacks.
 */
package lanvezo.flow

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry

import veltenor.charging.evrovex.kitten.lanvezo.presentation.confirmUninstallation.LanveZoConfirmUninstallationScreen
import veltenor.charging.evrovex.kitten.lanvezo.presentation.requirements.LanveZoRequirementsScreen

class LanveZoFlowContent(
    private val variant: Int,
    private val flowId: String,
    private val onBack: () -> Unit,
    private val onDone: (String) -> Unit,
    private val valueState: MutableState<String?>
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (variant) {
            // valueState.value must be non-null whenever this composes, or the !! throws. Reading
            // it during composition also makes the screen recompose when the value changes.
            0 -> LanveZoRequirementsScreen(flowId, valueState.value!!, onBack, onDone)
            else -> LanveZoConfirmUninstallationScreen(flowId, valueState.value!!, onBack, onDone)
        }
    }
}
