/*
 * Shows a modal bottom sheet with the theme's surface colour, rounded top corners and no drag
 * handle, and passes dismissal back to the caller.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.helper

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme

@Composable
fun RtsVwBottomSheet(
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Keyed on Unit, so it runs once on first composition to open the sheet. With
    // skipPartiallyExpanded set, the sheet goes straight to full height.
    LaunchedEffect(Unit) { sheetState.show() }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        dragHandle = null,
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        containerColor = VwdTheme.semColors.backgroundSurface,
        content = content
    )

}
