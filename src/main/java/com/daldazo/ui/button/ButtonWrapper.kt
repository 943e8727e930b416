package com.daldazo.ui.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
public fun ButtonWrapper(
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource? = null,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = {},
    content: @Composable () -> Unit
) {
    // Only forwards the click while the button is enabled
    val safeClick = remember(enabled, onClick) { { if (enabled) onClick?.invoke() } }

    // clickable itself is never disabled, so presses still reach interactionSource when enabled is
    // false; only the callback is skipped. A null indication draws no press effect.
    Box(
        modifier = modifier.clickable(interactionSource = interactionSource, indication = null, onClick = safeClick),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}
