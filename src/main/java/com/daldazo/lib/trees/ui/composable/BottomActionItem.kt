package com.daldazo.lib.trees.ui.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One action of the log screen's bottom bar: its title, which runs [onAction] when tapped.
 */
@Composable
fun BottomActionItem(title: String, onAction: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(onClick = onAction)
            .padding(8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = title)
    }
}
