/*
 * Picks what fills the padded screen area from the overview state: a full-screen loading
 * indicator, a full-screen error whose action calls onRetry, or the overview content, which takes
 * progress as its column count and the two callbacks as its action handlers.
 */
package app.compose.screens6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import technology.veltenor.cat.design.system.FullScreenError
import technology.veltenor.cat.design.system.FullScreenLoading
import technology.veltenor.cat.alvebex.presentation.OverviewViewModel
import technology.veltenor.cat.alvebex.system.Content

@Composable
internal fun OverviewContent(
    paddingValues: PaddingValues,
    state: OverviewViewModel.State,
    onRetry: () -> Unit,
    progress: Int,
    onMigration: (Any?, Any?) -> Unit,
    onPurchase: (Any?) -> Unit
) {
    Box(modifier = Modifier.padding(paddingValues = paddingValues)) {
        // Loading is checked first, so a state flagged both loading and error shows the loading
        // indicator; the content appears only when neither flag is set.
        when {
            state.isLoading ->
                FullScreenLoading()

            state.isError ->
                FullScreenError(pageErrorState = state.pageErrorState, onAction = onRetry)

            else ->
                Content(
                    state = state.overviewState,
                    drawableResource = state.drawableResource,
                    columns = progress,
                    onAction = onMigration,
                    onAdditionalFunctionClick = onPurchase
                )
        }
    }
}
