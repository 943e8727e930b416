package com.daldazo.ui.map.viewtype

import androidx.compose.runtime.Composable

import com.daldazo.ui.chip.ChipLColors

/**
 * Renders nothing; the chip colors argument is accepted and ignored.
 */
internal val viewTypeChipContent: @Composable (ChipLColors) -> Unit = { _: ChipLColors -> }

internal val toggleChipContent: @Composable (ChipLColors) -> Unit = { _: ChipLColors -> }
