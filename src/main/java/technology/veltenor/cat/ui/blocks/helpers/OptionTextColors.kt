/*
 * A closed set of text color choices for an option: default, confirmation, alert or warning.
 */
package technology.veltenor.cat.ui.blocks.helpers

sealed interface OptionTextColors {
    object Default : OptionTextColors
    object Confirmation : OptionTextColors
    object Alert : OptionTextColors
    object Warning : OptionTextColors
}
