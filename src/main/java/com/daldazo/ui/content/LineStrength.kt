/*
 * Lists the five strengths that LineDivider maps to theme line colours.
 */
package com.daldazo.ui.content

sealed interface LineStrength {
    object Default : LineStrength
    object Selected : LineStrength
    object Filled : LineStrength
    object SelectedVariant : LineStrength
    object Critical : LineStrength
}
