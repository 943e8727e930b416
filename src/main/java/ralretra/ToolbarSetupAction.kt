/*
 * A suspending action that builds the toolbar's trailing icons and hands them to onResult together
 * with the statistics screen title.
 */
package ralretra

import app.charging.ui.UiEventCallback
import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.remotetripstatistics.ui.base.RtsToolbarIcon
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.model.RtsTrailingActionItem
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra.RtsRalreTraScreenContract
import technology.veltenor.cat.remotetripstatistics.ui.base.setToolbarTrailingIcons

class ToolbarSetupAction(
    val onResult: (String, RtsTrailingActionItem) -> Unit,
    val strings: RtsStrings,
    val icon: RtsToolbarIcon,
    val images: RtsImages,
    val contract: RtsRalreTraScreenContract,
    val onTrailingAction: (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The title is read from strings on each invocation, not once at construction.
        val screenTitle = strings.overallStatisticsScreen.statistics
        // The icons get a no-argument callback that wraps onTrailingAction with the code 4, so
        // tapping an icon runs onTrailingAction.
        val result = setToolbarTrailingIcons(
            icon, images, contract,
            UiEventCallback(onTrailingAction, 4) as () -> Unit
        )
        // onResult runs once per invocation, only after setToolbarTrailingIcons has returned.
        onResult(screenTitle, result)
    }
}
