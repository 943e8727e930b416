package technology.veltenor.cat.ui.blocks.helpers

import androidx.annotation.StringRes

/**
 * A helper to allow APIs to accept multiple types of accessibility text.
 */
public sealed interface ContentDescription {

    /**
     * A simple text value.
     */
    public data class Text(
        val text: String
    ) : ContentDescription

    /**
     * A resource string value.
     */
    public data class Resource(
        @StringRes
        val resourceId: Int
    ) : ContentDescription

}
