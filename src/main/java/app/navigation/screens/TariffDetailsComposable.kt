/*
 * Wraps the tariff details screen as the body of a navigation destination. It reads the selected
 * tariff from the shared flow state and passes the three callbacks through unchanged.
 */
package app.navigation.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import veltenor.charging.evrovex.kitten.subscription.presentation.FormDataBuilder

internal class TariffDetailsComposable(
    private val tariffState: MutableState<Any?>,
    private val onDismiss: () -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val onAction: (Any?) -> Unit,
    private val branch: Int
) {
    @Composable
    operator fun invoke(ac: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Requires the state to hold a FormDataBuilder with a non-null tariff, as
        // SubscribeFlowResultHandler branch 0 writes it. Otherwise the cast or the !! throws.
        val tariff = (tariffState.value as FormDataBuilder).tariff!!
        veltenor.charging.evrovex.kitten.subscription.presentation.tariff.details.TariffDetailsScreen(
            tariff = tariff,
            onDismiss = onDismiss,
            onSelect = onSelect,
            onAction = onAction
        )
    }
}
