/*
 * Wraps content in a centred box that can overlay a large progress spinner while loading.
 */
package com.daldazo.ui.vehicle.utils.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.progress.ProgressSpinner

@Composable
fun LoadingBox(isLoading: Boolean, content: @Composable () -> Unit) {
  Box(contentAlignment = Alignment.Center) {
    if (isLoading) {
      ProgressSpinner(modifier = Modifier.padding(top = 36.dp, bottom = 32.dp), size = ProgressSize.XL)
    }
    // Content stays composed and measured while loading, only hidden with alpha 0, so its space is
    // kept. The spinner is the first child, so it is drawn beneath this invisible layer.
    Box(modifier = Modifier.alpha(if (isLoading) 0f else 1f), contentAlignment = Alignment.Center) { content() }
  }
}
