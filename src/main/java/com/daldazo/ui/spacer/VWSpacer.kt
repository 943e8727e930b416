/*
 * Composable vertical gap whose height equals the given size, defaulting to s12.
 */
package com.daldazo.ui.spacer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.daldazo.ui.s12

@Composable
@JvmName("VWSpacer_kHDZbjc")
fun VWSpacer(
    size: Dp = s12
) {
    // Bottom padding on an empty Spacer gives it that height.
    Spacer(
        modifier = Modifier.padding(
            bottom = size
        )
    )
}
