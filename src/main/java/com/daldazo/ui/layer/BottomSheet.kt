/*
 * Wraps a Material 3 modal bottom sheet with fixed styling around BottomSheetContent, which
 * receives the header options, padding and caller content. A launched effect hands the sheetState
 * to showSheetContinuation when the sheet enters composition. Closing from inside the content goes
 * through onHideGSheet, which animates the sheet away before onDismiss runs. Dismiss requests
 * raised by the sheet itself call onDismiss at once. Colour helpers pick theme text and background
 * tones from the isScrollable flag, and a preview wrapper shows the sheet with sample values.
 */
package com.daldazo.ui.layer

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.sheet2.showSheetContinuation
import com.daldazo.ui.VwdSemColors
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.TrailingMenuItem
import com.daldazo.ui.s20
import com.daldazo.ui.s32

import kotlinx.coroutines.launch

/**
 * Modal sheet with flat tonal elevation and a drag handle only when showDragHandle is set.
 * skipPartiallyExpanded makes it open fully. isScrollable switches the background colour.
 */
@ExperimentalMaterial3Api
@Composable
fun BottomSheet(
    modifier: Modifier = Modifier,
    subheadline: String? = null,
    expanded: Boolean = true,
    onDismiss: (() -> Unit)? = null,
    trailingType: TrailingItemType? = TrailingItemType.Icon,
    trailingText: String? = null,
    trailingDescription: String? = null,
    icon: TrailingMenuItem.TrailingIcon? = null,
    hasBubble: Boolean = false,
    isScrollable: Boolean = false,
    values: PaddingValues? = PaddingValues(
        horizontal = s20,
        vertical = s32,
    ),
    sheetState: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    ),
    showDragHandle: Boolean = false,
    content: @Composable ColumnScope.() -> Unit
) {
    // This scope is bound to the composition, so the plain close callback below can launch the
    // suspending hide animation.
    val scope = rememberCoroutineScope()
    // Runs on entering composition and runs again only if a different sheetState object is passed
    // in, not on every recomposition.
    LaunchedEffect(sheetState) {
        showSheetContinuation(sheetState)
    }
    // Hides the sheet first and reports the dismissal once it is no longer visible
    val onHideGSheet: () -> Unit = {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            // Checked after the hide coroutine completes, even if it was cancelled, so onDismiss
            // fires only when the sheet really ended up hidden.
            if (!sheetState.isVisible) {
                onDismiss?.invoke()
            }
        }
    }
    // Read once here so the container colour below comes from the current theme's semantic
    // palette.
    val colors = VwdTheme.semColors
    // onDismissRequest calls onDismiss directly, without the hide-then-check path that
    // onHideGSheet uses.
    ModalBottomSheet(
        onDismissRequest = { onDismiss?.invoke() },
        modifier = modifier,
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = 12.dp,
            topEnd = 12.dp
        ),
        containerColor = colors.getBottomSheetBackgroundColor(isScrollable),
        tonalElevation = 0.dp,
        dragHandle = if (showDragHandle) { { BottomSheetDefaults.DragHandle() } } else null
    ) {
        // The inner content gets onHideGSheet as its close action. An explicit null for values
        // falls back to the same s20 by s32 padding as the default.
        BottomSheetContent(
            Modifier,
            subheadline,
            expanded,
            onHideGSheet,
            trailingType,
            trailingText,
            trailingDescription,
            icon,
            hasBubble,
            isScrollable,
            values ?: PaddingValues(s20, s32),
            content
        )
    }
}

/**
 * Preview helper with a sample subheadline, a no-op dismiss and empty content; every other
 * BottomSheet parameter keeps its default.
 */
@ExperimentalMaterial3Api
@Composable
fun BottomSheetPreviewContent(
    subheadline: String? = "Lorem ipsum dolore",
    expanded: Boolean = true,
    trailingType: TrailingItemType? = TrailingItemType.Icon,
    trailingText: String? = null,
    isScrollable: Boolean = false
) {
    BottomSheet(
        subheadline = subheadline,
        expanded = expanded,
        onDismiss = {},
        trailingType = trailingType,
        trailingText = trailingText,
        isScrollable = isScrollable,
    ) {}
}

/**
 * Scrollable sheets use foregroundSecondary text; false gets foregroundPrimaryVariant.
 */
@Composable
private fun getBottomSheetTextColor(
    colors: VwdSemColors,
    isScrollable: Boolean
) = when (isScrollable) {
    true -> colors.foregroundSecondary
    else -> colors.foregroundPrimaryVariant
}

/**
 * Extension on VwdSemColors, so BottomSheet passes only the flag, and the result feeds
 * containerColor.
 */
@Composable
internal fun VwdSemColors.getBottomSheetBackgroundColor(
    isScrollable: Boolean
) = when (isScrollable) {
    true -> backgroundSecondary
    else -> backgroundSurface
}
