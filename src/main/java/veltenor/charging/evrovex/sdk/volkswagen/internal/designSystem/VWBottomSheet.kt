/*
 * Wraps the design library's BottomSheet for use in this SDK and adds a preview that opens a
 * sample sheet from a button. In the preview, one remembered flag controls everything: the button
 * sets it, the sheet's dismiss callback clears it, and the sheet is composed only while it is set.
 * VWBottomSheet keeps no state of its own and only maps its parameters onto the library's, such as
 * title to subheadline and a boolean to a trailing item type.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdSemColors
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.layer.BottomSheet
import com.daldazo.ui.layer.TrailingItemType

/**
 * Text color for bottom sheet content: secondary or primary variant foreground.
 * */
@Composable
@ReadOnlyComposable
private fun VwdSemColors.getTextColor(secondary: Boolean) = if (secondary) {
    // The preview calls this with true, so its sample text uses foregroundSecondary.
    foregroundSecondary
} else {
    foregroundPrimaryVariant
}

/**
 * Because the marker annotation is applied here rather than through OptIn, every caller of this
 * preview must opt in to the experimental Material 3 API too.
 */
@ExperimentalMaterial3Api
@Composable
fun BottomSheetPreviewContent(expanded: Boolean = true, showDragHandle: Boolean = false) {
    Column(
        modifier = Modifier
            .background(Color.Gray)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The flag starts false, so the sheet stays hidden until the button is pressed, and
        // remember keeps it across recompositions.
        var sheetVisible by remember { mutableStateOf(false) }

        VWButton(
            text = "OPEN BOTTOM SHEET",
            type = VWButtonType.PRIMARY,
            onClick = { sheetVisible = true }
        )

        // The sheet is hidden by removing it from composition. If onDismiss did not reset the
        // flag, the sheet would stay composed after dismissal.
        if (sheetVisible) {
            BottomSheet(
                subheadline = "Lorem ipsum dolore",
                expanded = expanded,
                onDismiss = { sheetVisible = false },
                showDragHandle = showDragHandle,
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    modifier = Modifier.padding(12.dp),
                ) {
                    Text(
                        "Lorem ipsum dolore sit amet consectetur adipting elite.",
                        color = VwdTheme.semColors.getTextColor(true),
                    )

                    VWButton(
                        text = "Label",
                        type = VWButtonType.PRIMARY,
                        onClick = {},
                    )

                    // With a drag handle the second button shows a different caption, so each
                    // preview variant can be told apart.
                    val label = if (showDragHandle) {
                        "Controled from bottom sheet content."
                    } else {
                        "Lorem ipsum dolore sit amet consectetur adipting elite."
                    }

                    VWButton(
                        text = label,
                        type = VWButtonType.SECONDARY,
                        onClick = {},
                    )
                }
            }
        }
    }
}

/**
 * OptIn keeps the experimental requirement inside this function, so callers of VWBottomSheet need
 * no opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun VWBottomSheet(
    modifier: Modifier = Modifier,
    title: String? = null,
    expanded: Boolean = true,
    onDismiss: (() -> Unit)? = null,
    hasTrailingIcon: Boolean = false,
    showDragHandle: Boolean = false,
    content: @Composable (ColumnScope.() -> Unit),
) {
    BottomSheet(
        modifier = modifier,
        subheadline = title,
        expanded = expanded,
        onDismiss = onDismiss,
        trailingType = if (hasTrailingIcon) TrailingItemType.Icon else null,
        showDragHandle = showDragHandle,
        content = content,
    )
}
