package technology.veltenor.cat.tabteaserui.model

sealed interface Event {
    /**
     * An error has occurred exploring the tab teaser.
     */
    data class Error(
        val type: Type,
        val throwable: Throwable
    ) : Event {
        /**
         * Sealed so handlers can match every error type exhaustively; UserActionFailed is the only
         * one.
         */
        sealed interface Type {
            data object UserActionFailed : Type
        }
    }
}
