package technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.helper.RtsVwBottomSheet

/** How much of the screen's height a [CustomModalBottomSheet] takes. */
enum class ModalSheetHeight(val fraction: Float) {
    HALF(0.5f),
}

/**
 * The RTS modal bottom sheet ([RtsVwBottomSheet]) with its content held to [height]; dismissing the
 * sheet (swipe or tap outside) reports `false` to [onDismiss], as the sheets' close buttons do.
 */
@Composable
fun CustomModalBottomSheet(
    height: ModalSheetHeight,
    onDismiss: (Boolean) -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    RtsVwBottomSheet(onDismiss = { onDismiss(false) }) {
        Column(modifier = Modifier.fillMaxHeight(height.fraction), content = content)
    }
}
