/*
 * Lays out screen content as a column that fills the available space, with children stacked from
 * the top and aligned to the start, horizontal padding only and no scrolling.
 */
package technology.veltenor.cat.ui.blocks.helpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import technology.cariad.cat.ui.blocks.api.elements.Theme

/**
 * NonScrollableUiBlockScreen
 *
 * Provides a Column with more convenient arguments and default values for generic UI Block use
 */
@Composable
fun NonScrollableUiBlockScreen(
    modifier: Modifier = Modifier,
    padding: Dp = Theme.padding.value,
    child: @Composable ColumnScope.() -> Unit,
) {
    // The caller's modifier comes first, then padding, then fillMaxSize, so the column fills the
    // space while children are inset on start and end only, with zero top and bottom padding.
    Column(
        modifier = modifier
            .padding(start = padding, top = 0.dp, end = padding, bottom = 0.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = child
    )
}
