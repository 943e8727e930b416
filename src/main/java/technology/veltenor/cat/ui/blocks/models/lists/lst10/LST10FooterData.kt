package technology.veltenor.cat.ui.blocks.models.lists.lst10

import androidx.compose.ui.text.AnnotatedString

/**
 * Default [LST10Footer] implementation exposing standard footer options.
 *
 * @param showDivider Flag deciding whether a divider should separate the list and footer content.
 * @param bottomSpacer Flag deciding whether the container should include a standard bottom spacing.
 * @param description Optional description text of the footer.
 */
public data class LST10FooterData(
    override val showDivider: Boolean = false,
    override val bottomSpacer: Boolean = true,
    override val description: AnnotatedString? = null,
) : LST10Footer
