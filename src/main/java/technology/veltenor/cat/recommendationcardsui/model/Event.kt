package technology.veltenor.cat.recommendationcardsui.model

sealed interface Event {
    /** The card with this id was loaded, clicked, completed, blocked or postponed. */
    data class Loaded(val id: String) : Event

    data class Clicked(val id: String) : Event

    data class Completed(val id: String) : Event

    data class Blocked(val id: String) : Event

    data class Postponed(val id: String) : Event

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
