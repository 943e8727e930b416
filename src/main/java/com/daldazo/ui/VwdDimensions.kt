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
    val screenHorizontalSpacing: Dp = 20.dp,
    val defaultPadding: Dp = 16.dp,
    val smallPadding: Dp = 8.dp,
    val gap8: Dp = 8.dp,
    val label2BottomPadding: Dp = 4.dp,
    val climaItemVerticalPadding: Dp = 12.dp,
    val separatorHorizontalHeight: Dp = 1.dp,
    val cardCornerRadius: Dp = 8.dp,
    val alertDialogRadius: Dp = 8.dp,
    val alertDialogPadding: Dp = 24.dp,
    val badgeHorizontalPadding: Dp = 8.dp,
    val imageCounterRadius: Dp = 12.dp,
    val statusTemporaryRadius: Dp = 4.dp,
    val buttonActionHeight: Dp = 44.dp,
    val buttonActionRadius: Dp = 22.dp,
    val buttonActionHorizontalPadding: Dp = 24.dp,
    val buttonActionVerticalMargin: Dp = 12.dp,
    val buttonActionIconSize: Dp = 24.dp,
    val buttonActionStrokeWidth: Dp = 2.dp,
    val buttonSmallHeight: Dp = 32.dp,
    val buttonSmallRadius: Dp = 16.dp,
    val buttonSmallIconSize: Dp = 16.dp,
    val buttonSmallStrokeWidth: Dp = 1.dp,
    val buttonIconStrokeWidth: Dp = 1.dp,
    val iconButtonLargeStrokeWidth: Dp = 2.dp,
    val chipLBorder: Dp = 1.dp,
    val chipLCornerRadius: Dp = 8.dp,
    val chipLContentHpad: Dp = 12.dp,
    val chipSHeight: Dp = 32.dp,
    val chipSRadius: Dp = 16.dp,
    val chipSMinWidth: Dp = 32.dp,
    val chipSStrokeWidth: Dp = 1.dp,
    val chipSImageHeight: Dp = 20.dp,
    val chipSDismissIconHeight: Dp = 16.dp,
)
