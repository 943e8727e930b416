package com.daldazo.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp
import app.ui.gesture2.DimensionsDefaultFactory

/**
 * A static local makes every reader below a provider recompose when its value changes. Without a
 * provider, readers get DimensionsDefaultFactory(10).
 */
val localVwdDimensions: ProvidableCompositionLocal<VwdDimensions> = staticCompositionLocalOf(DimensionsDefaultFactory(10))
/**
 * Spacing scale: 2, then 4 dp steps up to 64, then 72 and 96. Each name gives its dp value.
 */
val s02 = 2.dp
val s04 = 4.dp
val s08 = 8.dp
val s12 = 12.dp
val s16 = 16.dp
val s20 = 20.dp
val s24 = 24.dp
val s28 = 28.dp
val s32 = 32.dp
val s36 = 36.dp
val s40 = 40.dp
val s44 = 44.dp
val s48 = 48.dp
val s52 = 52.dp
val s56 = 56.dp
val s60 = 60.dp
val s64 = 64.dp
val s72 = 72.dp
val s96 = 96.dp
