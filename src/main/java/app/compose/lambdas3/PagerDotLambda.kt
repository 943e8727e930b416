package app.compose.lambdas3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class PagerDotLambda(
    private val pagerState: PagerState,
    private val activeColor: Color,
    private val inactiveColor: Color,
) : @Composable LazyItemScope.(item: Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Reading currentPage here recomposes the dot whenever the page changes.
        val isSelected = index == pagerState.currentPage
        // The cache is keyed on isSelected and both colours, so new colours show at once.
        // A selected dot is 8.dp and any other dot is 4.dp.
        val (size, color) = remember(isSelected, activeColor, inactiveColor) {
            if (isSelected) 8.dp to activeColor else 4.dp to inactiveColor
        }
        Box(
            modifier = Modifier
                .size(size)
                .clip(CircleShape)
                .background(color),
        )
    }
}
