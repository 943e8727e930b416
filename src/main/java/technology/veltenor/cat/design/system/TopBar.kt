package technology.veltenor.cat.design.system

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.bar.TrailingMenuItem
import technology.veltenor.cat.design.R

/**
 * A composable function that displays a top bar with a title and optional leading and trailing
 * menu items.
 *
 * @param modifier [Modifier] from caller to pass in
 * @param leadingItem can be used to display an icon on the left side of the top bar
 * @param title the title shown in the top bar
 * @param trailingItem can be used to display an item on the trailing side of the top bar
 * @param enabled indicating the enabled state of the top bar
 * @param visible indicating the visible state of the top bar.
 */
@Composable
fun TopBar(
    title: String,
    modifier: Modifier = Modifier,
    leadingItem: LeadingMenuItem? = null,
    trailingItem: TrailingMenuItem? = null,
    enabled: Boolean = false,
    visible: Boolean = true
) {
    // A null item becomes an empty list, so the bar then shows nothing on that side; otherwise the
    // list has exactly one entry.
    val leadingItems = listOfNotNull(leadingItem)
    val trailingItems = listOfNotNull(trailingItem)
    // Adds an empty semantics node that does not merge its children, so each menu item and the
    // title remain separate accessibility nodes.
    val finalModifier = modifier.semantics(mergeDescendants = false) {}
    // AppBarTop has no enabled or visible parameter: an invisible bar is not composed, and the
    // enabled state of the items is carried by each menu item.
    if (visible) AppBarTop(
        modifier = finalModifier,
        leadingMenuItems = leadingItems,
        trailingMenuItems = trailingItems,
        title = title
    )
}

/**
 * Creates a back icon as the leading menu item.
 *
 * @param onClick lamda for the click event
 * @param label optional content description for the button
 */
@Composable
fun leadingBackIcon(
    onClick: () -> Unit,
    label: String? = "back"
) = LeadingMenuItem.LeadingIcon(
    painter = painterResource(id = R.drawable.ic_gc_arrow_back_24_left_alligned),
    onLeadingIconClick = onClick,
    leadingIconTag = label.orEmpty(),
    contentDescription = label
)

/**
 * Creates a text as the leading menu item.
 *
 * @param text to use in the text label
 * @param textTag optional tag for the text composable
 * @param onClick lamda for the click event
 * @param enabled indicating the enabled state of the text
 */
@Composable
fun leadingText(
    text: String,
    onClick: () -> Unit,
    textTag: String? = "leadingText",
    enabled: Boolean = true,
) = LeadingMenuItem.LeadingText(
    text = text,
    leadingTextTag = textTag.orEmpty(),
    enabled = enabled,
    onLeadingTextClick = onClick
)

/**
 * Creates a text as the trailing menu item.
 *
 * @param text to use in the text label
 * @param textTag optional tag for the text composable
 * @param onClick lamda for the click event
 * @param enabled indicating the enabled state of the text
 */
@Composable
fun trailingText(
    text: String,
    onClick: () -> Unit,
    textTag: String? = "trailingText",
    enabled: Boolean = true,
) = TrailingMenuItem.TrailingText(
    text = text,
    trailingTextTag = textTag.orEmpty(),
    enabled = enabled,
    onTrailingTextClick = onClick
)

/**
 * The TopBar composable preview.
 */
@Preview
@Composable
fun TopBarLeadingIconPreview() {
    // The preview renders inside VwdTheme so the bar picks up the design system's theme values,
    // with an icon on the leading side and text on the trailing side.
    VwdTheme {
        TopBar(
            title = "Design system top bar",
            leadingItem = leadingBackIcon(onClick = {}),
            trailingItem = trailingText(text = "right", onClick = {})
        )
    }
}

/**
 * The TopBar composable preview.
 */
@Preview
@Composable
fun TopBarTextsPreview() {
    // Same as the icon preview, but with text on both sides to check the layout of two text items.
    VwdTheme {
        TopBar(
            title = "Design system top bar",
            leadingItem = leadingText(text = "left", onClick = {}),
            trailingItem = trailingText(text = "right", onClick = {})
        )
    }
}
