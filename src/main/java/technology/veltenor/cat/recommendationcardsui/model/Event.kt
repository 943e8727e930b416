package technology.veltenor.cat.recommendationcardsui.model

sealed interface Event {
    data class Error(
        val type: Type,
        val throwable: Throwable
    ) : Event {
        /**
         * Sealed, so a when over Type must cover every kind declared here.
         */
        sealed interface Type {
            data object UserActionFailed : Type
        }
    }
}
