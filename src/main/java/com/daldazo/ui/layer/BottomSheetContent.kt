package com.daldazo.ui.layer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.bar.TrailingMenuItem
import com.daldazo.ui.s20
import com.daldazo.ui.s32

import kotlinx.coroutines.launch

/**
 * A composable that displays content in a bottom sheet with optional header elements.
 *
 * The bottom sheet can optionally display a header with a title, close icon, and trailing menu item.
 * The content inside the sheet is placed in a column with configurable padding.
 *
 * @param modifier Modifier to be applied to the bottom sheet container
 * @param title Optional title text to display at the top of the sheet
 * @param showCloseIcon Whether to display a close icon at the start of the header
 * @param onClose Callback to execute when the close icon is clicked
 * @param trailingType Type of trailing menu item to display (Icon or Text)
 * @param trailingText Text to display when trailingType is Text
 * @param subtitle Optional subtitle text passed to the action bar
 * @param trailingIcon Optional trailing icon configuration
 * @param showTrailingIcon Whether to display the trailing icon
 * @param highlighted Whether the bottom sheet should use highlighted background styling
 * @param values Padding values for the content area
 * @param content The composable content to display in the sheet body
 *
 */
@Composable
internal fun BottomSheetContent(
    modifier: Modifier = Modifier,
    title: String? = null,
    showCloseIcon: Boolean = true,
    onClose: (() -> Unit)? = null,
    trailingType: TrailingItemType? = TrailingItemType.Icon,
    trailingText: String? = null,
    subtitle: String? = null,
    trailingIcon: TrailingMenuItem.TrailingIcon? = null,
    showTrailingIcon: Boolean = false,
    highlighted: Boolean = false,
    values: PaddingValues = PaddingValues(s20, s32),
    content: @Composable ColumnScope.() -> Unit,
) {
    val scope = rememberCoroutineScope()
    // The header shows by default, since showCloseIcon is true and trailingType is Icon. It is
    // hidden only when title is null, showCloseIcon is false and trailingType is null.
    val hasHeader = title != null || showCloseIcon || trailingType != null
    val semantic = VwdTheme.semColors
    // The background color depends on highlighted, and the same flag is passed to ActionBar.
    val bottomSheetBackgroundColor = semantic.getBottomSheetBackgroundColor(highlighted)
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(bottomSheetBackgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if(hasHeader) {
            // If showCloseIcon is set but onClose is null, the close icon still shows and tapping
            // it does nothing.
            ActionBar(
                modifier = Modifier.padding(top = 8.dp),
                isSecondary = highlighted,
                title = title,
                leadingMenuItem = if (showCloseIcon)
                    LeadingMenuItem.LeadingIcon(
                        iconRes = R.drawable.ic_close_left_aligned_24,
                        onLeadingIconClick = onClose ?: {},
                        leadingIconTag = "",
                        contentDescription = ""
                    ) else null,
                trailingMenuItem = when {
                    // The Icon branch ignores trailingText and always shows the more icon.
                    trailingType == TrailingItemType.Icon ->
                        TrailingMenuItem.TrailingIcon(
                            R.drawable.ic_more_24,
                            "",
                            onTrailingIconClick = {
                                scope.launch {
                                    // emit suspends, so it runs in the composition's scope. That
                                    // scope is cancelled when this composable leaves composition,
                                    // which drops any pending event.
                                    BottomSheetEventFlow.emit(BottomSheetEvent.MoreClicked)
                                }
                            }
                        )

                    // Text with a null trailingText gives no trailing item, but the header still
                    // shows because trailingType is non-null.
                    trailingType == TrailingItemType.Text && trailingText != null ->
                        TrailingMenuItem.TrailingText(
                            text = trailingText,
                            trailingTextTag = "",
                            enabled = true,
                            onTrailingTextClick = {
                                scope.launch {
                                    BottomSheetEventFlow.emit(BottomSheetEvent.SaveClicked)
                                }
                            }
                        )

                    else -> null
                },
                subtitle = subtitle,
                subtitleIcon = trailingIcon.takeIf { showTrailingIcon },
            )
        }

        // Top padding is skipped when the header is present, since the header brings its own 8.dp
        // top spacing. Start and end are resolved as left-to-right.
        Column(
            modifier = Modifier.padding(
                start = values.calculateStartPadding(LayoutDirection.Ltr),
                top = if (hasHeader) 0.dp else values.calculateTopPadding(),
                end = values.calculateEndPadding(LayoutDirection.Ltr),
                bottom = values.calculateBottomPadding(),
            )
        ) {
            content()
        }
    }
}
