/*
 * Composable spacers that reserve a gap of s20 by default; HorizontalSpacer sets only the width
 * and VerticalSpacer only the height.
 */
package com.daldazo.ui.utils

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.daldazo.ui.s20

@Composable
fun HorizontalSpacer(size: Dp = s20) {
    Spacer(Modifier.width(size))
}

@Composable
fun VerticalSpacer(height: Dp = s20) {
    Spacer(Modifier.height(height))
}
