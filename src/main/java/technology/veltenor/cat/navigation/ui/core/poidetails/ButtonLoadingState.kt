/*
 * Tracks loading separately for the favorite and send buttons.
 */
package technology.veltenor.cat.navigation.ui.core.poidetails

data class ButtonLoadingState(
    val isFavoriteButtonLoading: Boolean,
    val isSendButtonLoading: Boolean,
)
