/*
 * Sealed events: an OpenWebView action with a URL, or an Error holding a throwable.
 */
package technology.veltenor.cat.lifestyleui.model

sealed interface LifestyleEvent {
    sealed interface Action : LifestyleEvent {
        data class OpenWebView(
            val url: String
        ) : Action
    }

    data class Error(
        val throwable: Throwable
    ) : LifestyleEvent
}
