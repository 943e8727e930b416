package technology.veltenor.cat.core.helpers

import androidx.annotation.StringRes

/**
 * Provides a description of a View suitable for user accessibility services like Talkback.
 * Can be constructed from something like localised text resource, or from text otherwise obtained
 * dynamically, such as compiled from passed in parameters.
 */
sealed interface ContentDescription {
    /**
     * For a String text resource literal, or some text obtained at runtime.
     * @property text The text to render by the accessibility service.
     */
    data class Text(val text: String) : ContentDescription

    /**
     * For a String resource identifier.
     * @property resourceId The resource identifier.
     */
    data class Resource(@StringRes val resourceId: Int) : ContentDescription
}
