/*
 * Wraps Material 3's ModalBottomSheet in a themed composable that opens fully expanded, rounds
 * only its top corners and places caller content in a padded box. An optional header row can hold
 * a bold title and a close button. Colors come from two private helpers that choose between the
 * theme's secondary and default semantic colors. The close button is shown only when the drag
 * handle is hidden, so a handle-less sheet still has a visible way to reach onDismiss. The two
 * previews render shared sample content, once per color variant.
 */
package com.daldazo.ui.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdSemColors
import com.daldazo.ui.VwdTheme

import kotlinx.coroutines.launch

/**
 * Dismissal is reported only through onDismiss, for both the system dismiss request and the close
 * button. When onDismiss is null, both paths run an empty callback. The sheet stays on screen for
 * as long as the caller keeps emitting this composable.
 */
@ExperimentalMaterial3Api
@Composable
fun BottomSheet(
    modifier: Modifier = Modifier,
    title: String? = null,
    hasDragHandle: Boolean = true,
    isFullHeight: Boolean = true,
    isScrollable: Boolean = true,
    onDismiss: (() -> Unit)? = null,
    isSecondary: Boolean = false,
    content: @Composable () -> Unit,
) {
    // This scope is used only by the close button, which runs onDismiss in a coroutine tied to
    // this composable's time in composition.
    val scope = rememberCoroutineScope()
    // Skipping the partially expanded state so the sheet opens fully expanded
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // The key Unit means this runs once each time the sheet enters composition. Later
    // recompositions with new arguments do not animate it open again.
    LaunchedEffect(Unit) {
        sheetState.show()
    }

    // The bottom corners are square because the sheet sits flush against the bottom edge of the
    // screen.
    val shape = RoundedCornerShape(
        topStart = 12.dp,
        topEnd = 12.dp,
        bottomStart = 0.dp,
        bottomEnd = 0.dp,
    )

    ModalBottomSheet(
        modifier = modifier,
        onDismissRequest = onDismiss ?: {},
        sheetState = sheetState,
        shape = shape,
        containerColor = getBackgroundColor(VwdTheme.semColors, isSecondary),
        tonalElevation = 0.dp,
        dragHandle = if (hasDragHandle) { { BottomSheetDefaults.DragHandle() } } else null,
        content = {
            Column(
                modifier = with(Modifier) {
                    // The order of the branches matters: isFullHeight wins over isScrollable. For
                    // example, isFullHeight=false with isScrollable=true gives plain
                    // wrapContentHeight(), while both false wraps the content and aligns it to the
                    // bottom.
                    when {
                        isFullHeight -> fillMaxHeight()
                        isScrollable -> wrapContentHeight()
                        else -> wrapContentHeight(Alignment.Bottom)
                    }
                }
            ) {
                // Title and Close Button Row
                if (!title.isNullOrEmpty() || !hasDragHandle) {
                    // The row exists when there is a title or no drag handle. Without a handle,
                    // the close button is present, and centering keeps the title level with it.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = Spacing.sp5,
                                end = Spacing.sp3,
                                top = Spacing.sp2,
                                bottom = Spacing.sp1
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = if (!hasDragHandle) Alignment.CenterVertically else Alignment.Top
                    ) {
                        // A non-empty title is required here, matching the condition that created
                        // the row, so a handle-less sheet with no title shows only the close
                        // button.
                        if (!title.isNullOrEmpty()) {
                            // weight(1f) gives the title all the width the button leaves, pushing
                            // the button to the end. The heading semantics let screen readers jump
                            // to the title.
                            Text(
                                modifier = Modifier
                                    .weight(1f)
                                    .semantics { heading() },
                                text = title,
                                color = getTextColor(VwdTheme.semColors, isSecondary),
                                style = VwdTheme.typography.subtitle1,
                                fontWeight = FontWeight.Bold
                            )
                        }
                        // The close button stands in for the missing drag handle as the visible
                        // way to dismiss the sheet.
                        if (!hasDragHandle) {
                            VwdIconButton(
                                iconDrawable = AppIcon.Close,
                                onClick = {
                                    scope.launch {
                                        // With a null onDismiss, this safe call does nothing and
                                        // the sheet stays open.
                                        onDismiss?.invoke()
                                    }
                                },
                                buttonSize = VwdButtonSize.XSmall,
                                contentDescription= "Close",
                            )
                        }
                    }
                }

                // Content
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = Spacing.sp5,
                            end = Spacing.sp5,
                            top = Spacing.sp2,
                            bottom = Spacing.sp8
                        )
                        .semantics { contentDescription = "bottom_sheet" },
                ) {
                    // The caller's content is drawn inside a full-size box that carries the
                    // "bottom_sheet" content description, with larger bottom padding than top.
                    content()
                }
            }
        }
    )
}

/**
 * This preview shows the default colors, a title, a drag handle and full height.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Preview( showBackground = true)
@Composable
private fun BottomSheetPreview() {
    VwdTheme {
        BottomSheetPreviewContent()
    }
}

/**
 * This preview differs from the one above only in isSecondary, so the two can be compared for
 * color alone.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Preview( showBackground = true)
@Composable
private fun BottomSheetSecondaryPreview() {
    VwdTheme {
        BottomSheetPreviewContent(isSecondary = true)
    }
}

/**
 * The parameters are public so other previews can toggle the handle, the height and the color
 * variant. The empty onDismiss leaves the sheet unable to close.
 */
@ExperimentalMaterial3Api
@Composable
public fun BottomSheetPreviewContent(
    hasDragHandle: Boolean = true,
    isFullHeight: Boolean = true,
    isSecondary: Boolean = false,
) {
    BottomSheet(
        title = "Lorem ipsum dolore",
        isFullHeight = isFullHeight,
        hasDragHandle = hasDragHandle,
        onDismiss = { },
        isSecondary = isSecondary,
    ) {
        Text(
            text = "System Updates",
            style = VwdTheme.typography.heading1,
        )
        Spacer(modifier = Modifier.height(Spacing.sp4))
        Text(
            text = "Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Aenean commodo ligula eget dolor. Aenean massa. Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Aenean commodo ligula eget dolor. Aenean massa.",
            style = VwdTheme.typography.body1,
        )
    }

}

/**
 * This is the title color. It is paired with getBackgroundColor by the same flag so the title
 * keeps contrast with its container.
 */
@Composable
private fun getTextColor(colors: VwdSemColors, isSecondary: Boolean): Color =
    if (isSecondary) colors.foregroundSecondary else colors.foregroundPrimaryVariant

/**
 * This is the sheet's container color. The default case uses backgroundSurface, and isSecondary
 * switches it to backgroundSecondary.
 */
@Composable
private fun getBackgroundColor(colors: VwdSemColors, isSecondary: Boolean): Color =
    if (isSecondary) colors.backgroundSecondary else colors.backgroundSurface
