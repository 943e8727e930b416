/*
 * Holds a screen title and its tiles. Every field has a default, so OverviewState() builds a state
 * with no tiles.
 */
package technology.veltenor.cat.lifestyleui.presentation

data class OverviewState(
    val title: String = "",
    val tiles: List<TileState> = emptyList()
) {
    data class TileState(
        val id: String = "",
        val title: String = "",
        val text: String = "",
        val imageUrl: String = "",
        val action: ActionState = ActionState.None
    ) {
        /**
         * Sealed, so a when over None, Navigation and WebView can cover every action.
         */
        sealed interface ActionState {
            data object None : ActionState
            data class Navigation(val deeplink: String) : ActionState
            data class WebView(val url: String) : ActionState
        }
    }
}
