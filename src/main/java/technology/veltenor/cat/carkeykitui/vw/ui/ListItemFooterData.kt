package technology.veltenor.cat.carkeykitui.vw.ui

import androidx.compose.ui.text.AnnotatedString
import technology.cariad.cat.carkeykitui.vw.helpers.ListItemFooter

/**
 * With the defaults, the footer has no bottom spacer and no description, on the regular
 * background ([oddBackground] picks the alternate one).
 */
data class ListItemFooterData(
    override val bottomSpacer: Boolean = false,
    override val description: AnnotatedString? = null,
    val oddBackground: Boolean = false,
) : ListItemFooter
