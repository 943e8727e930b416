package technology.veltenor.cat.couponsui.model

/**
 * Interface for events that occur in CouponsUi module
 */
sealed interface CouponsEvent {
    /**
     * Both levels are sealed, so a when over Action must handle OpenWebView.
     */
    sealed interface Action : CouponsEvent {
        data class OpenWebView(val url: String) : Action
    }
}
