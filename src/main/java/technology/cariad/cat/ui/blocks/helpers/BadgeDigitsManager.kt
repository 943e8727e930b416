package technology.cariad.cat.ui.blocks.helpers

/**
 * Closed set of digit limits; an exhaustive `when` must handle both Digits2 and Digits3.
 */
sealed interface BadgeDigitsManager {

    /**
     * Displays badge with 2 characters as maximum. Badges with more
     * characters will have a truncated number with a `+` at the end. For
     * example `100` will be displayed as `10+`
     */
    object Digits2 : BadgeDigitsManager

    /**
     * Displays badge with 3 characters as maximum. Badges with more
     * characters will have a truncated number with a `+` at the end. For
     * example `1000` will be displayed as `100+`
     */
    object Digits3 : BadgeDigitsManager
}
