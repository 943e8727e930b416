/*
 * Three singleton emphasis levels form a closed set for exhaustive when checks.
 */
package technology.veltenor.cat.ui.blocks.helpers

sealed interface TextEmphasis {
    object Low : TextEmphasis

    object Medium : TextEmphasis

    object High : TextEmphasis
}
