/*
 * Provides the public composable entry points for the input blocks: checkbox, radio group, single-
 * and multi-line text fields, search bar, slider and filter chips. Each descriptively named
 * function forwards its arguments unchanged to a coded INPnn function. The INPnn functions in turn
 * pass everything to the matching renderer on Theme.blocks, so the rendering itself is decided by
 * the current theme. The two chip variants are the exception: they wrap the renderer call in
 * IsNested(true). FilterChipBox and FilterChipGroup repeat those wrapped bodies directly rather
 * than calling INP61 and INP60. Where a parameter default builds a ListEntryPosition, a new one is
 * built on every call that omits it.
 */
package technology.veltenor.cat.ui.blocks.api.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import technology.cariad.cat.ui.blocks.helpers.Binding
import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable
import technology.veltenor.cat.ui.blocks.helpers.ChipsSize
import technology.veltenor.cat.ui.blocks.helpers.IsNested
import technology.veltenor.cat.ui.blocks.helpers.Status
import technology.veltenor.cat.ui.blocks.helpers.VerticalAlignment
import technology.veltenor.cat.ui.blocks.internal.Theme
import technology.veltenor.cat.ui.blocks.models.ChipsItem
import technology.veltenor.cat.ui.blocks.models.action.icon.ActionIcon
import technology.veltenor.cat.ui.blocks.models.lists.ListEntryPosition

/**
 * Renders a checkbox option with a descriptive text or consent statement.
 *
 * Delegates to [INP20].
 */
@Composable
fun ConsentCheckboxCaption(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    checked: Boolean = false,
    enabled: Boolean = true,
    position: ListEntryPosition? = ListEntryPosition.Builder().build(),
    onLinkClick: ((urlString: String) -> Unit)? = null,
    isVisible: Boolean = true
) = INP20(
    modifier = modifier,
    text = text,
    checked = checked,
    enabled = enabled,
    position = position,
    onLinkClick = onLinkClick,
    isVisible = isVisible
)

/**
 * Renders a box of filter chips in a nested scope.
 */
@Composable
fun FilterChipBox(
    modifier: Modifier,
    chips: List<ChipsItem>,
    size: ChipsSize? = ChipsSize.Small,
    alignment: VerticalAlignment,
    wrap: Boolean = true
) = IsNested(true) {
    // This body is a copy of INP61's body rather than a call to it, so any change to nesting or
    // arguments must be made in both places. The arguments are passed by position, so their order
    // must match the parameter order of INP61block.
    Theme.blocks.INP61block(modifier, chips, size, alignment, wrap)
}

/**
 * Renders a group of filter chips in a nested scope.
 */
@Composable
fun FilterChipGroup(
    modifier: Modifier = Modifier,
    chips: List<ChipsItem>,
    wrap: Boolean = true
) = IsNested(true) {
    // This repeats INP60's body instead of delegating to it, and it must be kept in step with that
    // function. The chips are passed by position after the modifier, and wrap defaults to true
    // here and in INP60.
    Theme.blocks.INP60block(modifier, chips, wrap)
}

/**
 * Passes every argument by name to Theme.blocks.INP10block. Unlike the search bar, this function
 * takes no change callback: the selection goes in and out only through the selectedIndex
 * Binding<Int>. The defaults are centred horizontal alignment and isVertical false.
 * RadioInputGroup calls this with the same defaults, so a changed default here does not reach
 * callers of RadioInputGroup that leave out the argument.
 */
@Composable
fun INP10(
    modifier: Modifier = Modifier,
    label: List<AnnotatedString>,
    selectedIndex: Binding<Int>,
    enabled: Boolean = true,
    horizontalAlignment: Alignment.Horizontal? = Alignment.CenterHorizontally,
    isVertical: Boolean = false,
    isVisible: Boolean = true
) = Theme.blocks.INP10block(
    modifier = modifier, label = label, selectedIndex = selectedIndex,
    enabled = enabled, horizontalAlignment = horizontalAlignment,
    isVertical = isVertical, isVisible = isVisible
)

/**
 * Renders a checkbox option with a descriptive text or consent statement.
 */
@Composable
fun INP20(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    checked: Boolean = false,
    enabled: Boolean = true,
    position: ListEntryPosition? = ListEntryPosition.Builder().build(),
    onLinkClick: ((urlString: String) -> Unit)? = null,
    isVisible: Boolean = true
) = Theme.blocks.INP20block(
    modifier = modifier, text = text, enabled = enabled, checked = checked,
    position = position, onLinkClick = onLinkClick, isVisible = isVisible
)

/**
 * Unlike INP10, INP20 and INP40, this function defaults enabled to false, so a caller that omits
 * it gets a disabled field. Label and placeholder default to an empty string, while supportingText
 * defaults to null. The function takes no text value and no change callback. SingleLineTextInput
 * repeats these defaults, and both lists must be changed together.
 */
@Composable
fun INP30(
    modifier: Modifier = Modifier,
    label: String? = "",
    placeholder: String? = "",
    supportingText: String? = null,
    enabled: Boolean = false,
    icon: ActionIcon? = null,
    status: Status? = null,
    position: ListEntryPosition? = ListEntryPosition.Builder().build(),
    isVisible: Boolean = true
) = Theme.blocks.INP30block(
    modifier = modifier, label = label, placeholder = placeholder, supportingText = supportingText,
    enabled = enabled, icon = icon, status = status, position = position, isVisible = isVisible
)

/**
 * Renders a multi-line text input field.
 */
@Composable
fun INP35(
    modifier: Modifier = Modifier,
    label: String? = "",
    placeholder: String? = null,
    supportingText: String? = "",
    text: AnnotatedString? = AnnotatedString(""),
    maxLength: Int? = null,
    enabled: Boolean = false,
    status: Status? = null,
    position: ListEntryPosition? = ListEntryPosition.Builder().build(),
    isVisible: Boolean = true
) = Theme.blocks.INP35block(
    modifier = modifier, label = label, placeholder = placeholder,
    supportingText = supportingText, text = text, maxLength = maxLength,
    enabled = enabled, status = status, position = position, isVisible = isVisible
)

/**
 * The required label, searchTerm and onSearchTermChange parameters come before modifier here,
 * which differs from the other blocks, so callers that pass arguments by position must follow this
 * order. This function holds no state. The current term is passed in, and edits are reported only
 * through onSearchTermChange to Theme.blocks.INP40block.
 */
@Composable
fun INP40(
    label: String,
    searchTerm: String,
    onSearchTermChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    drawable: BlockDrawable? = null,
    icon: ActionIcon? = null,
    enabled: Boolean = true
) = Theme.blocks.INP40block(
    label = label, searchTerm = searchTerm, onSearchTermChange = onSearchTermChange,
    modifier = modifier, drawable = drawable, icon = icon, enabled = enabled
)

/**
 * Renders a slider.
 */
@Composable
fun INP50(
    modifier: Modifier = Modifier,
    value: Float = 0f,
    steps: Int = 0,
    onValueChange: ((Float) -> Unit)? = {}
) = Theme.blocks.INP50block(
    modifier = modifier, value = value, steps = steps, onValueChange = onValueChange
)

/**
 * Renders a group of filter chips in a nested scope.
 */
@Composable
fun INP60(
    modifier: Modifier = Modifier,
    chips: List<ChipsItem>,
    wrap: Boolean = true
) = IsNested(true) {
    // The renderer call runs inside IsNested(true), so the chip group is always rendered in a
    // nested scope whatever the caller's context. FilterChipGroup duplicates this body.
    Theme.blocks.INP60block(modifier, chips, wrap)
}

/**
 * Renders a box of filter chips in a nested scope.
 */
@Composable
fun INP61(
    modifier: Modifier,
    chips: List<ChipsItem>,
    size: ChipsSize? = ChipsSize.Small,
    alignment: VerticalAlignment,
    wrap: Boolean = true
) = IsNested(true) {
    // Here modifier and alignment have no defaults, so every caller must supply them. The size
    // parameter is nullable and defaults to ChipsSize.Small, and a null passed by the caller is
    // forwarded to INP61block as is.
    Theme.blocks.INP61block(modifier, chips, size, alignment, wrap)
}

/**
 * Renders a multi-line text input field.
 *
 * Delegates to [INP35].
 */
@Composable
fun MultiLineTextInput(
    modifier: Modifier = Modifier,
    label: String? = "",
    placeholder: String? = null,
    supportingText: String? = "",
    text: AnnotatedString? = AnnotatedString(""),
    maxLength: Int? = null,
    enabled: Boolean = false,
    status: Status? = null,
    position: ListEntryPosition? = ListEntryPosition.Builder().build(),
    isVisible: Boolean = true
) = INP35(
    modifier = modifier,
    label = label,
    placeholder = placeholder,
    supportingText = supportingText,
    text = text,
    maxLength = maxLength,
    enabled = enabled,
    status = status,
    position = position,
    isVisible = isVisible
)

/**
 * Renders a group of radio buttons with labels.
 *
 * Delegates to [INP10].
 */
@Composable
fun RadioInputGroup(
    modifier: Modifier = Modifier,
    label: List<AnnotatedString>,
    selectedIndex: Binding<Int>,
    enabled: Boolean = true,
    horizontalAlignment: Alignment.Horizontal? = Alignment.CenterHorizontally,
    isVertical: Boolean = false,
    isVisible: Boolean = true
) = INP10(
    modifier = modifier, label = label, selectedIndex = selectedIndex,
    horizontalAlignment = horizontalAlignment, enabled = enabled,
    isVertical = isVertical, isVisible = isVisible
)

/**
 * Renders a search bar.
 *
 * Delegates to [INP40].
 */
@Composable
fun SearchBar(
    label: String,
    searchTerm: String,
    onSearchTermChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    drawable: BlockDrawable? = null,
    icon: ActionIcon? = null,
    enabled: Boolean = true
) = INP40(
    label = label,
    searchTerm = searchTerm,
    onSearchTermChange = onSearchTermChange,
    modifier = modifier,
    drawable = drawable,
    icon = icon,
    enabled = enabled
)

/**
 * Renders a single-line text input field.
 *
 * Delegates to [INP30].
 */
@Composable
fun SingleLineTextInput(
    modifier: Modifier = Modifier,
    label: String? = "",
    placeholder: String? = "",
    supportingText: String? = null,
    enabled: Boolean = false,
    icon: ActionIcon? = null,
    status: Status? = null,
    position: ListEntryPosition? = ListEntryPosition.Builder().build(),
    isVisible: Boolean = true
) = INP30(
    modifier = modifier,
    label = label,
    placeholder = placeholder,
    supportingText = supportingText,
    enabled = enabled,
    icon = icon,
    status = status,
    position = position,
    isVisible = isVisible
)

/**
 * Renders a slider.
 *
 * Delegates to [INP50].
 */
@Composable
fun TargetSlider(
    modifier: Modifier = Modifier,
    value: Float = 0f,
    steps: Int = 0,
    onValueChange: ((Float) -> Unit)? = {}
) = INP50(
    modifier = modifier,
    value = value,
    steps = steps,
    onValueChange = onValueChange
)
