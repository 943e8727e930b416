package com.daldazo.ui.vehicle.clima.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daldazo.ui.content.LineDivider
import com.daldazo.ui.content.LineStrength

/** The thin line between the rows of a menu card ([VwdMenuItem]); the caller's modifier sets its inset. */
@Composable
fun VwdMenuDivider(modifier: Modifier = Modifier) {
    LineDivider(modifier = modifier, strength = LineStrength.Default)
}
