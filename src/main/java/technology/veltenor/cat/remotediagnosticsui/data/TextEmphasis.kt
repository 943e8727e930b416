package technology.veltenor.cat.remotediagnosticsui.data

/**
 * Defines the emphasis level for text.
 *
 * This sealed interface is used to control the visual hierarchy and readability of text
 * within the UI, such as differentiating between primary and secondary information.
 */
sealed interface TextEmphasis {
    /**
     * Represents high text emphasis, the default text emphasis.
     */
    object High : TextEmphasis

    /**
     * Represents medium text emphasis, typically used for secondary content
     * to create a visual hierarchy below high-emphasis text.
     */
    object Medium : TextEmphasis

    /**
     * Represents low text emphasis.
     */
    object Low : TextEmphasis
}
