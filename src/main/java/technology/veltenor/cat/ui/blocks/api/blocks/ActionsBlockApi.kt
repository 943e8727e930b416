package technology.veltenor.cat.ui.blocks.api.blocks

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import technology.cariad.cat.ui.blocks.helpers.ACTButtonSize
import technology.cariad.cat.ui.blocks.helpers.ButtonAlignment
import technology.veltenor.cat.ui.blocks.internal.Theme
import technology.veltenor.cat.ui.blocks.models.ACTButtonAppearance

/**
 * Action Button 00
 */
@Composable
public fun ACT00(
  modifier: Modifier = Modifier,
  appearance: ACTButtonAppearance,
  size: ACTButtonSize? = ACTButtonSize.Large,
  enabled: Boolean = true,
  loading: Boolean = false,
  checked: Boolean = false,
  action: () -> Unit
) {
  // Size may be null and is forwarded unchanged, so what a null size means is decided by the
  // block.
  Theme.blocks.ACT00Block(modifier, appearance, size, enabled, loading, checked, action)
}

/**
 * Action Button 01
 */
@Composable
public fun ACT01(
  modifier: Modifier = Modifier,
  appearance: ACTButtonAppearance,
  size: ACTButtonSize? = ACTButtonSize.Large,
  enabled: Boolean = true,
  loading: Boolean = false,
  checked: Boolean = false,
  action: () -> Unit,
) {
  Theme.blocks.ACT01Block(modifier, appearance, size, enabled, loading, checked, action)
}

/**
 * Action Button 02
 */
@Composable
public fun ACT02(
  modifier: Modifier = Modifier,
  appearance: ACTButtonAppearance,
  size: ACTButtonSize? = ACTButtonSize.Large,
  enabled: Boolean = true,
  loading: Boolean = false,
  checked: Boolean = false,
  action: () -> Unit,
) {
  Theme.blocks.ACT02Block(modifier, appearance, size, enabled, loading, checked, action)
}

/**
 * Action Button 03
 */
@Composable
public fun ACT03(
  modifier: Modifier = Modifier,
  appearance: ACTButtonAppearance,
  enabled: Boolean = true,
  size: ACTButtonSize? = ACTButtonSize.Large,
  loading: Boolean = false,
  checked: Boolean = false,
  action: () -> Unit,
  alignment: ButtonAlignment? = ButtonAlignment.Start,
) {
  // The block takes size before enabled, while this function declares enabled before size. The
  // arguments are passed by position, and swapping two Boolean flags would still compile, so keep
  // this order matched to the block's signature.
  Theme.blocks.ACT03Block(
    modifier,
    appearance,
    size,
    enabled,
    loading,
    checked,
    action,
    alignment
  )
}

/**
 * Action Button 20
 */
@Composable
public fun ACT20(
  modifier: Modifier = Modifier,
  firstButtonAppearance: ACTButtonAppearance,
  secondButtonAppearance: ACTButtonAppearance,
  size: ACTButtonSize? = ACTButtonSize.Large,
  enabled: Boolean = true,
  loading: Boolean = false,
  checked: Boolean = false,
  firstButtonAction: (() -> Unit)? = {},
  secondButtonAction: (() -> Unit)? = {},
) {
  // The block takes enabled before size, while this function declares size first. The call lists
  // the arguments in the block's order. The flags are positional Booleans, so a shifted argument
  // would compile without any warning.
  Theme.blocks.ACT20Block(
    modifier,
    firstButtonAppearance,
    secondButtonAppearance,
    enabled,
    size,
    loading,
    checked,
    firstButtonAction,
    secondButtonAction
  )
}

/**
 * Action Button 21
 */
@Composable
public fun ACT21(
  modifier: Modifier = Modifier,
  firstButtonAppearance: ACTButtonAppearance,
  secondButtonAppearance: ACTButtonAppearance,
  size: ACTButtonSize? = ACTButtonSize.Large,
  enabled: Boolean = true,
  loading: Boolean = false,
  firstButtonAction: (() -> Unit)? = {},
  secondButtonAction: (() -> Unit)? = {},
) {
  // Named arguments make this call independent of the block's parameter order. The enabled/size
  // order here differs from the function's own declaration, and that is harmless only because
  // every argument is named.
  Theme.blocks.ACT21Block(
    modifier = modifier,
    firstButtonAppearance = firstButtonAppearance,
    secondButtonAppearance = secondButtonAppearance,
    enabled = enabled,
    size = size,
    loading = loading,
    firstButtonAction = firstButtonAction,
    secondButtonAction = secondButtonAction
  )
}

/**
 * Action Button 22
 */
@Composable
public fun ACT22(
  modifier: Modifier = Modifier,
  firstButtonAppearance: ACTButtonAppearance,
  secondButtonAppearance: ACTButtonAppearance,
  size: ACTButtonSize? = ACTButtonSize.Large,
  enabled: Boolean = true,
  loading: Boolean = false,
  checked: Boolean = false,
  firstButtonAction: (() -> Unit)? = {},
  secondButtonAction: (() -> Unit)? = {},
) {
  // As with ACT20, the block takes enabled before size, unlike this function's own parameter
  // order. Either action may be null, and it is handed on as given rather than replaced with the
  // empty default.
  Theme.blocks.ACT22Block(
    modifier,
    firstButtonAppearance,
    secondButtonAppearance,
    enabled,
    size,
    loading,
    checked,
    firstButtonAction,
    secondButtonAction
  )
}

/**
 * Action Button 30
 */
@Composable
public fun ACT30(
  modifier: Modifier = Modifier,
  firstButtonAppearance: ACTButtonAppearance,
  secondButtonAppearance: ACTButtonAppearance,
  enabled: Boolean = true,
  size: ACTButtonSize? = ACTButtonSize.Large,
  loading: Boolean = false,
  checked: Boolean = false,
  firstButtonAction: () -> Unit,
  secondButtonAction: () -> Unit,
) {
  // The block takes the checked flag before the loading flag.
  Theme.blocks.ACT30Block(
    modifier,
    firstButtonAppearance,
    secondButtonAppearance,
    enabled,
    size,
    checked,
    loading,
    firstButtonAction,
    secondButtonAction
  )
}

/**
 * Action Button 60
 */
@Composable
public fun ACT60(
  modifier: Modifier = Modifier,
  pagerState: PagerState,
  enabled: Boolean = false,
  visible: Boolean = false,
  content: @Composable () -> Unit,
) {
  // Here enabled and visible both default to false, unlike the button blocks where enabled
  // defaults to true. Callers that want an active container must pass these flags explicitly.
  Theme.blocks.ACT60Block(modifier, pagerState, enabled, visible) { content() }
}

/**
 * Action Button 61
 */
@Composable
public fun ACT61(
  modifier: Modifier = Modifier,
  pagerState: PagerState,
  count: Int = 5,
  dotSize: Dp = 16.dp,
  shape: Shape? = CircleShape,
  spacing: Dp = 8.dp,
  color: Color = Color.Blue,
  inactiveColor: Color = Color.LightGray,
) {
  // Count is passed as given, with a default of 5, and is not taken from pagerState here. The
  // caller keeps it in step with the pager's content. Shape may be null and is forwarded
  // unchanged.
  Theme.blocks.ACT61Block(
    modifier,
    pagerState,
    count,
    dotSize,
    shape,
    spacing,
    color,
    inactiveColor
  )
}

/**
 * Single action button (High emphasis).
 *
 * @param modifier the [Modifier]
 * @param appearance the [ACTButtonAppearance]
 * @param enabled whether the button is enabled or not
 * @param action the function to be called on click
 *
 */
@Composable
public fun SingleActionHighEmphasis(
  modifier: Modifier = Modifier,
  appearance: ACTButtonAppearance,
  size: ACTButtonSize? = ACTButtonSize.Large,
  enabled: Boolean = true,
  loading: Boolean = false,
  checked: Boolean = false,
  action: () -> Unit,
) {
  ACT00(modifier, appearance, size, enabled, loading, checked, action)
}

/**
 * Single action button (Low emphasis).
 *
 * @param modifier the [Modifier]
 * @param appearance the [ACTButtonAppearance]
 * @param enabled whether the button is enabled or not
 * @param action the function to be called on click
 *
 */
@Composable
public fun SingleActionLowEmphasis(
  modifier: Modifier = Modifier,
  appearance: ACTButtonAppearance,
  size: ACTButtonSize? = ACTButtonSize.Large,
  enabled: Boolean = true,
  loading: Boolean = false,
  checked: Boolean = false,
  action: () -> Unit,
) {
  // Low emphasis maps to ACT02, not ACT01. Keep this mapping in step with
  // SingleActionMediumEmphasis.
  ACT02(modifier, appearance, size, enabled, loading, checked, action)
}

/**
 * Single action button (Lowest emphasis).
 *
 * @param modifier the [Modifier]
 * @param appearance the [ACTButtonAppearance]
 * @param enabled whether the button is enabled or not
 * @param action the function to be called on click
 * @param alignment the [ButtonAlignment]
 *
 */
@Composable
public fun SingleActionLowestEmphasis(
  modifier: Modifier = Modifier,
  appearance: ACTButtonAppearance,
  enabled: Boolean = true,
  size: ACTButtonSize? = ACTButtonSize.Large,
  loading: Boolean = false,
  checked: Boolean = false,
  action: () -> Unit,
  alignment: ButtonAlignment? = ButtonAlignment.Start,
) {
  // This passes enabled before size because ACT03 declares them in that order, unlike ACT00, ACT01
  // and ACT02. If ACT03's parameter order changes, this positional call must change with it.
  ACT03(modifier, appearance, enabled, size, loading, checked, action, alignment)
}

/**
 * Single action button (Medium emphasis).
 *
 * @param modifier the [Modifier]
 * @param appearance the [ACTButtonAppearance]
 * @param enabled whether the button is enabled or not
 * @param action the function to be called on click
 *
 */
@Composable
public fun SingleActionMediumEmphasis(
  modifier: Modifier = Modifier,
  appearance: ACTButtonAppearance,
  size: ACTButtonSize? = ACTButtonSize.Large,
  enabled: Boolean = true,
  loading: Boolean = false,
  checked: Boolean = false,
  action: () -> Unit,
) {
  // Medium emphasis maps to ACT01 and low emphasis maps to ACT02, so the ACT number does not
  // follow emphasis order.
  ACT01(modifier, appearance, size, enabled, loading, checked, action)
}

/**
 * Slider Container.
 *
 * Used with [ACT61] to create a slider container. Can take any Composable as content.
 *
 * @param modifier the [Modifier]
 * @param pagerState the [PagerState]
 * @param enabled whether the container is enabled or not
 * @param visible whether pager is visible or not
 * @param content the content Composable
 *
 */
@Composable
public fun SliderContainer(
  modifier: Modifier = Modifier,
  pagerState: PagerState,
  enabled: Boolean = false,
  visible: Boolean = false,
  content: @Composable () -> Unit,
) {
  // The false defaults for enabled and visible are repeated from ACT60. Changing a default in one
  // place without the other would make the two entry points behave differently when called with
  // the same arguments.
  ACT60(modifier, pagerState, enabled, visible) { content() }
}

/**
 * Slider Pagination.
 *
 * Used with [ACT60] to create a pagination for the content scrolled.
 *
 * @param modifier the [Modifier]
 * @param pagerState the [PagerState]
 * @param count the total count of slides
 * @param dotSize the [Dp] size of the dot
 * @param shape the [Shape] of the dot
 * @param spacing the [Dp] spacing
 * @param color the [Color] of the active dot
 * @param inactiveColor the [Color] of the inactive dot
 *
 */
@Composable
public fun SliderPagination(
  modifier: Modifier = Modifier,
  pagerState: PagerState,
  count: Int = 5,
  dotSize: Dp = 16.dp,
  shape: Shape? = CircleShape,
  spacing: Dp = 8.dp,
  color: Color = Color.Blue,
  inactiveColor: Color = Color.LightGray,
) {
  // Named arguments keep this call correct even if ACT61's parameter order changes. The defaults
  // here repeat ACT61's and must be kept equal to them.
  ACT61(
    modifier = modifier,
    pagerState = pagerState,
    count = count,
    dotSize = dotSize,
    shape = shape,
    spacing = spacing,
    color = color,
    inactiveColor = inactiveColor
  )
}

/**
 * Two actions (Horizontal, High/Medium emphasis).
 *
 * @param modifier the [Modifier]
 * @param firstButtonAppearance the appearance of the first [ACTButtonAppearance]
 * @param secondButtonAppearance the appearance of the secondary [ACTButtonAppearance]
 * @param enabled whether the buttons are enabled or not
 * @param firstButtonAction the function to be called on click of the first button
 * @param secondButtonAction the function to be called on click of the secondary button
 *
 */
@Composable
public fun TwoActionsHorizontalHighMediumEmphasis(
  modifier: Modifier = Modifier,
  firstButtonAppearance: ACTButtonAppearance,
  secondButtonAppearance: ACTButtonAppearance,
  enabled: Boolean = true,
  size: ACTButtonSize? = ACTButtonSize.Large,
  loading: Boolean = false,
  checked: Boolean = false,
  firstButtonAction: () -> Unit,
  secondButtonAction: () -> Unit,
) {
  // The arguments follow ACT30's own declared order (loading, then checked). ACT30 itself swaps
  // them for its block, so this call must not reorder them.
  ACT30(
    modifier,
    firstButtonAppearance,
    secondButtonAppearance,
    enabled,
    size,
    loading,
    checked,
    firstButtonAction,
    secondButtonAction
  )
}

/**
 * Two actions (Vertical, High/Low emphasis).
 *
 * @param modifier the [Modifier]
 * @param firstButtonAppearance the appearance of the first [ACTButtonAppearance]
 * @param secondButtonAppearance the appearance of the secondary [ACTButtonAppearance]
 * @param enabled whether the buttons are enabled or not
 * @param firstButtonAction the function to be called on click of the first button
 * @param secondButtonAction the function to be called on click of the secondary button
 *
 */
@Composable
public fun TwoActionsVerticalHighLowEmphasis(
  modifier: Modifier = Modifier,
  firstButtonAppearance: ACTButtonAppearance,
  secondButtonAppearance: ACTButtonAppearance,
  size: ACTButtonSize? = ACTButtonSize.Large,
  enabled: Boolean = true,
  loading: Boolean = false,
  checked: Boolean = false,
  firstButtonAction: (() -> Unit)? = {},
  secondButtonAction: (() -> Unit)? = {},
) {
  // The argument order size, enabled, loading, checked matches ACT22's declaration. ACT22, not
  // this wrapper, reorders them for the block.
  ACT22(
    modifier,
    firstButtonAppearance,
    secondButtonAppearance,
    size,
    enabled,
    loading,
    checked,
    firstButtonAction,
    secondButtonAction
  )
}

/**
 * Two actions (Vertical, High/Medium emphasis).
 *
 * @param modifier the [Modifier]
 * @param firstButtonAppearance the appearance of the first [ACTButtonAppearance]
 * @param secondButtonAppearance the appearance of the secondary [ACTButtonAppearance]
 * @param size whether the buttons are of Large or Medium sizes
 * @param enabled whether the buttons are enabled or disabled
 * @param loading whether the buttons are in loading state or not
 * @param firstButtonAction the function to be called on click of the first button
 * @param secondButtonAction the function to be called on click of the secondary button
 *
 */
@Composable
public fun TwoActionsVerticalHighMediumEmphasis(
  modifier: Modifier = Modifier,
  firstButtonAppearance: ACTButtonAppearance,
  secondButtonAppearance: ACTButtonAppearance,
  size: ACTButtonSize? = ACTButtonSize.Large,
  enabled: Boolean = true,
  loading: Boolean = false,
  checked: Boolean = false,
  firstButtonAction: (() -> Unit)? = {},
  secondButtonAction: (() -> Unit)? = {},
) {
  // The argument order matches ACT20's declaration. ACT20 handles the enabled/size swap its block
  // needs.
  ACT20(
    modifier,
    firstButtonAppearance,
    secondButtonAppearance,
    size,
    enabled,
    loading,
    checked,
    firstButtonAction,
    secondButtonAction
  )
}

/**
 * Two actions (Vertical, Medium/Low emphasis).
 *
 * @param modifier the [Modifier]
 * @param firstButtonAppearance the appearance of the first [ACTButtonAppearance]
 * @param secondButtonAppearance the appearance of the secondary [ACTButtonAppearance]
 * @param size whether the buttons are of Large or Medium sizes
 * @param enabled whether the buttons are enabled or disabled
 * @param loading whether the buttons are in loading state or not
 * @param firstButtonAction the function to be called on click of the first button
 * @param secondButtonAction the function to be called on click of the secondary button
 *
 */
@Composable
public fun TwoActionsVerticalMediumLowEmphasis(
  modifier: Modifier = Modifier,
  firstButtonAppearance: ACTButtonAppearance,
  secondButtonAppearance: ACTButtonAppearance,
  size: ACTButtonSize? = ACTButtonSize.Large,
  enabled: Boolean = true,
  loading: Boolean = false,
  firstButtonAction: (() -> Unit)? = {},
  secondButtonAction: (() -> Unit)? = {},
) {
  // ACT21 has no checked parameter, so only loading follows enabled here. The positional order
  // matches ACT21's declaration.
  ACT21(
    modifier,
    firstButtonAppearance,
    secondButtonAppearance,
    size,
    enabled,
    loading,
    firstButtonAction,
    secondButtonAction
  )
}
