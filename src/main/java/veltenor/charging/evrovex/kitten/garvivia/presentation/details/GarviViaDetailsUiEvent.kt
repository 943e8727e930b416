package veltenor.charging.evrovex.kitten.garvivia.presentation.details

/**
 * Sealed, so a when over these events can be checked for exhaustiveness.
 */
sealed class GarviViaDetailsUiEvent {
  /**
   * User has clicked to copy the session ID.
   *
   * @param sessionId The session ID to copy to clipboard.
   */
  data class OnCopySessionIdClick(val sessionId: String) : GarviViaDetailsUiEvent()
}
