package technology.cariad.cat.ui.blocks.helpers

/**
 * Closed set of button sizes, so a `when` over it needs no else branch.
 */
sealed interface ACTButtonSize {

    /**
     * No parameters specify the button is `large` in size
     */
    object Large : ACTButtonSize

    /**
     * No parameters specify the button is `medium` in size
     */
    object Medium : ACTButtonSize

    /**
     * No parameters specify the button is `small` in size
     */
    object Small : ACTButtonSize
}
