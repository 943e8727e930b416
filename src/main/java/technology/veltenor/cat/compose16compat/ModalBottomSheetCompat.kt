package technology.veltenor.cat.compose16compat

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import technology.veltenor.cat.compose16compat.oncompose17.isMaterial3Compose16

/**
 * Creates a persistent bottom sheet in M3's modal version, allowing modal interaction.
 *
 *
 * @param onDismissRequest Executes when the user tries to dismiss the modal bottom sheet by clicking
 * outside or pressing the back button. This is not called when the sheet takes a gesture to
 * dismiss. Use this opportunity to update your state to stop displaying the sheet. It is also
 * called when modal bottom sheet reaches its fully hidden state.
 * @param modifier Optional [Modifier] for the bottom sheet.
 * @param sheetState The state of the bottom sheet.
 * @param sheetMaxWidth The max width of the bottom sheet.
 * @param windowInsets Window insets to be passed to the bottom sheet content via [PaddingValues]
 * params.
 * @param shape The shape of the bottom sheet.
 * @param containerColor The background color of the bottom sheet.
 * @param contentColor The preferred content color provided by the bottom sheet to its children.
 * Defaults to the matching content color for [containerColor], or if that is not a color used
 * for content, then [LocalContentColor] is used instead.
 * @param tonalElevation When [containerColor] is [ColorScheme.surface], a translucent primary color
 * overlay is applied on top of the container. A higher tonal elevation value will result in a
 * darker color in light theme and lighter color in dark theme. See also: [Surface].
 * @param scrimColor The color of the scrim that is applied to the rest of the screen when the
 * bottom sheet is visible. If the color passed is [Color.Unspecified], then a scrim will no
 * longer be applied and the bottom sheet will not block interaction with the rest of the screen
 * when visible.
 * @param dragHandle Optional visual marker to swipe the bottom sheet.
 * @param properties [ModalBottomSheetProperties] for further customization of this modal bottom
 * sheet's behavior.
 * @param content The content to be displayed inside the bottom sheet.
 */
// Material 3
@Deprecated(
    "The Compose 1.6/1.7 compatibility layer is deprecated " +
        "and will be removed in PI 25.2",
)
/**
 * Defaults are evaluated in order, so contentColor is derived from whichever containerColor is
 * passed, whether it is the default or not.
 */
@ExperimentalMaterial3Api
@Composable
fun ModalBottomSheetCompat(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    sheetMaxWidth: Dp = BottomSheetDefaults.SheetMaxWidth,
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    containerColor: Color = BottomSheetDefaults.ContainerColor,
    contentColor: Color = contentColorFor(containerColor),
    tonalElevation: Dp = 0.dp,
    scrimColor: Color = BottomSheetDefaults.ScrimColor,
    dragHandle: @Composable (() -> Unit)? = { BottomSheetDefaults.DragHandle() },
    windowInsets: @Composable () -> WindowInsets = { BottomSheetDefaults.windowInsets },
    properties: ModalBottomSheetProperties = ModalBottomSheetDefaults.properties(),
    content: @Composable ColumnScope.() -> Unit,
) {
    // The version check picks one of two overloads whose parameter types differ. Both calls pass
    // arguments by position, so each list must follow its target's own signature. containerColor,
    // contentColor and scrimColor are all Color, so swapping two of them would still compile and
    // silently change the colours.
    when {
        // This overload takes a plain WindowInsets, so the lambda is invoked here, inside the
        // current composition, and only its result is passed on. The other branch hands over the
        // lambda itself and leaves the call to the callee.
        isMaterial3Compose16() -> ModalBottomSheet(
            onDismissRequest,
            modifier,
            sheetState,
            sheetMaxWidth,
            shape,
            containerColor,
            contentColor,
            tonalElevation,
            scrimColor,
            dragHandle,
            windowInsets(),
            properties,
            content,
        )

        else -> technology.veltenor.cat.compose16compat.oncompose17.ModalBottomSheet(
            onDismissRequest,
            modifier,
            sheetState,
            sheetMaxWidth,
            shape,
            containerColor,
            contentColor,
            tonalElevation,
            scrimColor,
            dragHandle,
            windowInsets,
            properties,
            content,
        )
    }
}
