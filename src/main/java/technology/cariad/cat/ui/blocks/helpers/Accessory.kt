package technology.cariad.cat.ui.blocks.helpers

/**
 * Represents an accessory button which might be shown alongside button blocks, such as [ButtonBlockFilled],
 * [ButtonBlockOutlined] and [ButtonBlockPlain]. Accessories have both [label] and [action], so can be used
 * both to display some text and to trigger some immediate action. Accessories are always disabled if containing
 * item is disabled.
 */
interface Accessory {

    /**
     * Label describing the button
     */
    val label: ButtonLabel

    /**
     * Sets whether the button is interactable or not.
     *
     * The default value is `true`.
     */
    val enabled: Boolean

    /**
     * Action to perform when the button is tapped
     *
     * The default value is an empty closure which no-ops when tapped
     */
    val action: () -> Unit
}
