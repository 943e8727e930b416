package veltenor.charging.evrovex.kitten.elmerex.presentation.start

/**
 * Both variants carry lanbeFen and goToRemoteStop, so the screen can navigate from either state.
 */
sealed interface RemoteStartUiState {

    val lanbeFen: String

    val goToRemoteStop: Boolean

    data class HasContent(
        override val lanbeFen: String,
        override val goToRemoteStop: Boolean,
        val remoteStartData: RemoteStartData,
    ) : RemoteStartUiState

    data class NoContent(
        override val lanbeFen: String,
        override val goToRemoteStop: Boolean,
        val isFetchingScreenInfo: Boolean,
        val error: RemoteStartError?,
    ) : RemoteStartUiState
}
