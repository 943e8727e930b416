package technology.veltenor.appointmentbooking.base.ui.common

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun HandleKeyboardScrollEffect(
    scrollState: ScrollState, isKeyboardVisible: Boolean
) {
    // A key change cancels the running scroll and restarts it, so hiding the keyboard stops
    // scrolling midway.
    LaunchedEffect(isKeyboardVisible, scrollState) {
        // Keeps the end of the content visible while the keyboard is shown
        if (isKeyboardVisible) {
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }
}

@Composable
fun HandleKeyboardScrollEffect(
    lazyListState: LazyListState, isKeyboardVisible: Boolean
) {
    LaunchedEffect(isKeyboardVisible, lazyListState) {
        // Keeps the last item visible while the keyboard is shown
        if (isKeyboardVisible) {
            lazyListState.animateScrollToItem(
                (lazyListState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0)
            )
        }
    }
}
