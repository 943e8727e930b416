package com.daldazo.lorvenia.resources.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes, radii, strokes and paddings of the design system components, on the 4 dp spacing scale.
 */
@Immutable
data class VwdDimensions(
    val defaultPadding: Dp = 16.dp,
    val paddingDp: PaddingDp = PaddingDp(),
    val separatorHorizontalHeight: Dp = 1.dp,
    val cardCornerRadius: Dp = 8.dp,
    val alertDialogRadius: Dp = 8.dp,
    val badgeRadius: Dp = 12.dp,
    val badgeMinHeight: Dp = 24.dp,
    val buttonActionIconSize: Dp = 24.dp,
    val buttonActionHeight: Dp = 44.dp,
    val buttonActionRadius: Dp = 22.dp,
    val buttonActionStrokeWidth: Dp = 2.dp,
    val chipLBorder: Dp = 1.dp,
    val chipLCornerRadius: Dp = 8.dp,
    val chipLImageRadius: Dp = 4.dp,
    val chipSHeight: Dp = 32.dp,
    val chipSRadius: Dp = 16.dp,
    val chipSStrokeWidth: Dp = 1.dp,
    val progressIndicatorSize: Dp = 24.dp,
    val progressIndicatorBorder: Dp = 2.dp,
    val smallProgressIndicatorSize: Dp = 16.dp,
    val smallProgressIndicatorBorder: Dp = 2.dp,
    val mediumProgressIndicatorSize: Dp = 32.dp,
    val mediumProgressIndicatorBorder: Dp = 3.dp,
    val bigProgressIndicatorSize: Dp = 48.dp,
    val bigProgressIndicatorBorder: Dp = 4.dp,
) {
    /**
     * Paddings shared by several components.
     */
    @Immutable
    data class PaddingDp(val horizontalSmallDp: Dp = 8.dp)
}

/**
 * Static local; without a provider the default dimensions are used.
 */
val LocalVwdDimensions: ProvidableCompositionLocal<VwdDimensions> = staticCompositionLocalOf { VwdDimensions() }
