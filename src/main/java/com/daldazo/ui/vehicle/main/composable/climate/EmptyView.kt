package com.daldazo.ui.vehicle.main.composable.climate

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An empty slot of a climate tile (the disabled tile has no centre content). */
@Composable
internal fun EmptyView() {
    Box(Modifier)
}
