package veltenor.charging.evrovex.kitten.cpoi.presentation

import androidx.compose.runtime.Composable

/**
 * Holds two composable slots, header and details, that the caller supplies.
 */
class CpoiFlowScreen(
    val header: @Composable () -> Unit,
    val details: @Composable () -> Unit
)
