/*
 * Declares data-display blocks that pair headline or title text with drawables, colors and item
 * lists. DAT00block is the only one here with an onClick callback. DAT00block and DAT20block are
 * the only ones with an isVisible flag. Every method takes isEnabled.
 */
package technology.veltenor.cat.ui.blocks.internal.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable
import technology.veltenor.cat.ui.blocks.helpers.HorizontalAlignment
import technology.veltenor.cat.ui.blocks.models.DAT25Item
import technology.veltenor.cat.ui.blocks.models.action.icon.ActionIcon
import technology.veltenor.cat.ui.blocks.models.data.dat25.DAT15CardInformation

internal interface DataSetBlocks {

    @Composable
    fun DAT00block(
        modifier: Modifier,
        title: String,
        isEnabled: Boolean,
        onClick: () -> Unit,
        drawable: BlockDrawable,
        subtitle: String,
        items: List<String>,
        alignment: HorizontalAlignment,
        isVisible: Boolean
    )

    /**
     * Only headline is required text. The overline, subheadline and caption, and both color
     * overrides, are nullable, so callers may pass null for any of them.
     */
    @Composable
    fun DAT10Block(
        overline: String?,
        headline: String,
        subheadline: String?,
        caption: String?,
        headlineColor: Color?,
        captionColor: Color?,
        isEnabled: Boolean,
        modifier: Modifier
    )

    /**
     * The card data arrives as one DAT15CardInformation, whose import sits in the dat25 package.
     * Both drawables, all four colors and the icon are nullable.
     */
    @Composable
    fun DAT15Block(
        card: DAT15CardInformation,
        primaryDrawable: BlockDrawable?,
        secondaryDrawable: BlockDrawable?,
        titleColor: Color?,
        subtitleColor: Color?,
        textColor: Color?,
        accentColor: Color?,
        icon: ActionIcon?,
        isEnabled: Boolean,
        modifier: Modifier
    )

    @Composable
    fun DAT20block(
        modifier: Modifier,
        title: String,
        subtitle: String,
        drawable: BlockDrawable,
        text: String,
        label: String,
        isEnabled: Boolean,
        isVisible: Boolean,
        alignment: HorizontalAlignment
    )

    /**
     * Items are DAT25Item values rather than the plain strings DAT00block takes. Overline and
     * subheadline are nullable as in DAT10Block, but modifier comes first here and last there.
     */
    @Composable
    fun DAT25block(
        modifier: Modifier,
        overline: String?,
        headline: String,
        subheadline: String?,
        items: List<DAT25Item>,
        isEnabled: Boolean,
    )
}
