/*
 * Sends an open-web-view event with one tile's URL through the overview view model's event
 * channel.
 */
package technology.veltenor.cat.lifestyleui.presentation

import technology.veltenor.cat.lifestyleui.model.LifestyleEvent
import technology.veltenor.cat.lifestyleui.presentation.OverviewState.TileState
import technology.veltenor.cat.lifestyleui.presentation.OverviewState.TileState.ActionState

class OpenWebViewAction internal constructor(
    private val model: LifestyleOverviewViewModel,
    private val tile: TileState
) {
    suspend fun run() {
        // The tile's action must be ActionState.WebView; any other action makes the cast throw
        // ClassCastException.
        model.emitEvent(
            LifestyleEvent.Action.OpenWebView(
                (tile.action as ActionState.WebView).url,
            )
        )
    }
}
