/*
 * Lays out its children through Layout with WrappingRowMeasurePolicy, held in remember so every
 * recomposition passes the same policy instance.
 */
package com.daldazo.ui.row

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

import layout.wrapping.WrappingRowMeasurePolicy

@Composable
fun RowWithMaxWidth(
    modifier: Modifier = Modifier,
    children: @Composable () -> Unit,
) {
    val measurePolicy = remember { WrappingRowMeasurePolicy }
    Layout(
        content = children,
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}
