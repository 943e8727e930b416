/*
 * Declares input blocks for selectable text lists, text entries, a float value with a step count,
 * and chip groups. Current values are passed in, and changes come back through callbacks or, for
 * INP10block, through a Binding<Int>, so state lives with the caller. INP20block, INP30block and
 * INP35block take a ListEntryPosition, the same type the list blocks use.
 */
package technology.veltenor.cat.ui.blocks.internal.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import technology.cariad.cat.ui.blocks.helpers.Binding
import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable
import technology.veltenor.cat.ui.blocks.helpers.ChipsSize
import technology.veltenor.cat.ui.blocks.helpers.Status
import technology.veltenor.cat.ui.blocks.helpers.VerticalAlignment
import technology.veltenor.cat.ui.blocks.models.ChipsItem
import technology.veltenor.cat.ui.blocks.models.action.icon.ActionIcon
import technology.veltenor.cat.ui.blocks.models.lists.ListEntryPosition

internal interface InputBlocks {

    /**
     * selectedIndex is a Binding rather than an Int paired with a callback as elsewhere in this
     * interface. isSelectable is a separate flag from isEnabled.
     */
    @Composable
    fun INP10block(
        modifier: Modifier,
        items: List<AnnotatedString>,
        selectedIndex: Binding<Int>,
        isEnabled: Boolean,
        alignment: Alignment.Horizontal,
        isVisible: Boolean,
        isSelectable: Boolean,
    )

    /**
     * onValueChange is nullable, so a caller may pass null when it has no change handler. The text
     * comes in as an AnnotatedString, while the callback hands back a plain String.
     */
    @Composable
    fun INP20block(
        modifier: Modifier,
        text: AnnotatedString,
        isEnabled: Boolean,
        isVisible: Boolean,
        position: ListEntryPosition,
        onValueChange: ((String) -> Unit)?,
        isSelected: Boolean
    )

    /**
     * There is no change callback in this signature. The icon and status are optional, and the
     * placeholder is required.
     */
    @Composable
    fun INP30block(
        modifier: Modifier,
        headline: String,
        placeholder: String,
        supportingText: String?,
        isEnabled: Boolean,
        icon: ActionIcon?,
        status: Status?,
        position: ListEntryPosition,
        isVisible: Boolean
    )

    /**
     * text and maxLength are nullable, and like INP30block this signature has no change callback,
     * unlike INP20block and INP40block.
     */
    @Composable
    fun INP35block(
        modifier: Modifier,
        headline: String,
        subheadline: String?,
        placeholder: String,
        text: AnnotatedString?,
        maxLength: Int?,
        isEnabled: Boolean,
        status: Status?,
        position: ListEntryPosition,
        isVisible: Boolean
    )

    @Composable
    fun INP40block(
        label: String,
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier,
        drawable: BlockDrawable?,
        icon: ActionIcon?,
        isEnabled: Boolean
    )

    /**
     * value and steps are plain numbers, and no range parameter appears in this signature. This
     * method has neither an isEnabled nor an isVisible flag.
     */
    @Composable
    fun INP50block(
        modifier: Modifier,
        value: Float,
        steps: Int,
        onValueChange: (Float) -> Unit
    )

    @Composable
    fun INP60Block(
        modifier: Modifier,
        chips: List<ChipsItem>,
        isEnabled: Boolean
    )

    /**
     * Takes the same chips list as INP60Block, plus a ChipsSize and a VerticalAlignment.
     */
    @Composable
    fun INP61Block(
        modifier: Modifier,
        chips: List<ChipsItem>,
        size: ChipsSize,
        alignment: VerticalAlignment,
        isEnabled: Boolean
    )
}
