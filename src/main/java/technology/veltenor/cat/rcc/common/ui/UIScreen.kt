/*
 * A shared screen container: a Column that fills the space, scrolls vertically, keeps clear of the
 * navigation bar and insets its content on both sides.
 */
package technology.veltenor.cat.rcc.common.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * A full-size, vertically scrolling screen column with [horizontalPadding] on both sides.
 */
@Composable
fun UIScreen(
    modifier: Modifier = Modifier,
    horizontalPadding: Dp,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Order matters here: the caller's modifier wraps everything, and the padding comes after the
    // scroll, so the inset lies inside the scrolling area. Children are measured with unbounded
    // height.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding()
            .padding(horizontal = horizontalPadding),
        content = content,
    )
}
