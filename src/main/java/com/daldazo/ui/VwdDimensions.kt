package com.daldazo.ui

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes, radii, strokes and paddings of the design system components. The defaults follow the
 * spacing scale of VwdDimensionsKt; defaultPadding is 16 dp (a 360 dp screen less this padding on
 * both sides leaves 328 dp).
 */
@Immutable
data class VwdDimensions(
    val screenHorizontalSpacing: Dp = s20,
    val defaultPadding: Dp = s16,
    val smallPadding: Dp = s08,
    val gap8: Dp = s08,
    val label2BottomPadding: Dp = s04,
    val climaItemVerticalPadding: Dp = s12,
    val separatorHorizontalHeight: Dp = 1.dp,
    val cardCornerRadius: Dp = s08,
    val alertDialogRadius: Dp = s08,
    val alertDialogPadding: Dp = s24,
    val badgeHorizontalPadding: Dp = s08,
    val imageCounterRadius: Dp = s12,
    val statusTemporaryRadius: Dp = s04,
    val buttonActionHeight: Dp = s44,
    val buttonActionRadius: Dp = 22.dp,
    val buttonActionHorizontalPadding: Dp = s24,
    val buttonActionVerticalMargin: Dp = s12,
    val buttonActionIconSize: Dp = s24,
    val buttonActionStrokeWidth: Dp = 2.dp,
    val buttonSmallHeight: Dp = s32,
    val buttonSmallRadius: Dp = s16,
    val buttonSmallIconSize: Dp = s16,
    val buttonSmallStrokeWidth: Dp = 1.dp,
    val buttonIconStrokeWidth: Dp = 1.dp,
    val iconButtonLargeStrokeWidth: Dp = 2.dp,
    val chipLBorder: Dp = 1.dp,
    val chipLCornerRadius: Dp = s08,
    val chipLContentHpad: Dp = s12,
    val chipSHeight: Dp = s32,
    val chipSRadius: Dp = s16,
    val chipSStrokeWidth: Dp = 1.dp,
    val chipSImageHeight: Dp = s20,
    val chipSDismissIconHeight: Dp = s16,
)
