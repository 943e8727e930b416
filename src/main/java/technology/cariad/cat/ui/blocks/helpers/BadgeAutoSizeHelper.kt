package technology.cariad.cat.ui.blocks.helpers

/**
 * Closed set of badge sizes; adding one breaks every exhaustive `when` over it.
 */
sealed interface BadgeAutoSizeHelper {

    /**
     * Displays badge in a `small` size
     */
    object Small : BadgeAutoSizeHelper

    /**
     * Displays badge in a `medium` size
     */
    object Medium : BadgeAutoSizeHelper

    /**
     * Displays badge in a `large` size
     */
    object Large : BadgeAutoSizeHelper
}
