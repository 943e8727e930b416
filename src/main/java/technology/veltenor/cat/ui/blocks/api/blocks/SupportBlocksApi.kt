package technology.veltenor.cat.ui.blocks.api.blocks

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import technology.veltenor.cat.ui.blocks.helpers.InnerPadding
import technology.veltenor.cat.ui.blocks.helpers.VerticalAlignment
import technology.veltenor.cat.ui.blocks.helpers.VerticalEdge
import technology.veltenor.cat.ui.blocks.internal.Theme

/**
 * Wraps content in a container
 *
 * @param innerPadding The padding.
 * @param modifier The modifier for the container.
 * @param isVisible Whether the container can be seen.
 * @param isHighlighted Whether the container is in a highlighted state.
 * @param onClick Called when the container is clicked, or null.
 * @param content The composable content.
 */
@Composable
fun SUP10(
    innerPadding: InnerPadding,
    modifier: Modifier = Modifier,
    isVisible: Boolean = true,
    isHighlighted: Boolean = false,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    Theme.blocks.SUP10Block(innerPadding, modifier, isVisible, isHighlighted, onClick) { content() }
}

/**
 * Wraps content in a container, see [SUP10].
 */
@Composable
fun BlockWrapper(
    innerPadding: InnerPadding,
    modifier: Modifier = Modifier,
    isVisible: Boolean = true,
    isHighlighted: Boolean = false,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Arguments are forwarded by position, so they must stay in SUP10's parameter order.
    SUP10(innerPadding, modifier, isVisible, isHighlighted, onClick) { content() }
}

/**
 * Wraps content in a gradient container
 *
 * @param content The composable content.
 * @param modifier The modifier for the container.
 * @param edge The edge where the gradient should appear
 * @param backgroundContent The composable content to apply the gradient to
 */
@Composable
fun SUP20(
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    edge: VerticalEdge? = VerticalEdge.BOTTOM,
    backgroundContent: @Composable ((innerPadding: PaddingValues) -> Unit),
) {
    val blocks = Theme.blocks
    // SUP20Block takes content after modifier and edge, unlike this function's order. The
    // arguments are positional, so keep this order when changing either signature.
    blocks.SUP20Block(modifier, edge, { content() }, backgroundContent)
}

/**
 * Wraps content in a gradient container, see [SUP20].
 */
@Composable
fun TelmeRen(
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    edge: VerticalEdge? = VerticalEdge.BOTTOM,
    backgroundContent: @Composable ((innerPadding: PaddingValues) -> Unit),
) {
    SUP20(content, modifier, edge, backgroundContent)
}

/**
 * Overlays content with content
 *
 * The top-most layer is interactive, hiding the content below.
 *
 * @param modifier  The modifier for the container.
 * @param isVisible Whether to overlay.
 * @param onClick   Lambda called when user has clicked somewhere.
 *                  This should be used to close the overlay.
 * @param content   Composable content to display on top.
 *
 */
@Composable
fun SUP30(
    modifier: Modifier = Modifier,
    isVisible: Boolean = true,
    onClick: (() -> Unit)? = remember { {} },
    content: @Composable () -> Unit,
) {
    // Omitting onClick yields a remembered no-op, so the block gets a non-null handler that stays
    // the same across recompositions. Only an explicit null reaches the block as null.
    Theme.blocks.SUP30Block(isVisible, modifier, onClick) { content() }
}

/**
 * Overlays content with content, see [SUP30].
 */
@Composable
fun OverlayWithLayeredContent(
    modifier: Modifier = Modifier,
    isVisible: Boolean = true,
    onClick: (() -> Unit)? = remember { {} },
    content: @Composable () -> Unit,
) {
    // This wrapper has its own remembered no-op default, so omitting onClick here also forwards a
    // non-null handler, never null.
    SUP30(modifier, isVisible, onClick) { content() }
}

/**
 * Overlay showing a progress indicator with an optional text.
 */
@Composable
fun SUP31(
    modifier: Modifier = Modifier,
    text: String? = null,
) {
    Theme.blocks.SUP31Block(modifier, text)
}

/**
 * Same as [SUP31]. A null text is passed through unchanged.
 */
@Composable
fun OverlayWithProgressIndicator(
    modifier: Modifier = Modifier,
    text: String? = null,
) {
    SUP31(modifier, text)
}

/**
 * Wraps content in a layout that horizontally positions its children relative to each other
 *
 * @param modifier The modifier for the container.
 * @param alignment vertical alignment of the children, see [VerticalAlignment] for possible values
 * @param isVisible Whether the container can be seen.
 * @param content The composable content.
 */
@Composable
fun SUP40(
    modifier: Modifier,
    alignment: VerticalAlignment? = VerticalAlignment.TOP,
    isVisible: Boolean = true,
    content: @Composable () -> Unit,
) {
    Theme.blocks.SUP40Block(modifier, alignment, isVisible) { content() }
}

/**
 * Wraps content in a horizontal layout, see [SUP40].
 */
@Composable
fun HorizontalLayoutWrapper(
    modifier: Modifier,
    alignment: VerticalAlignment? = VerticalAlignment.TOP,
    isVisible: Boolean = true,
    content: @Composable () -> Unit,
) {
    // This wrapper always passes its own isVisible value, so callers
    // who omit it here get true.
    SUP40(modifier, alignment, isVisible) { content() }
}
