package veltenor.charging.evrovex.common.presentation

import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/**
 * [onClick] wrapped so that a click within [ClickDebouncer.Constant.MIN_TIME_INTERVAL] ms of the
 * previous accepted one is ignored.
 */
@Composable
fun rememberClickDebouncer(onClick: () -> Unit): () -> Unit {
    val currentOnClick = rememberUpdatedState(onClick)
    return remember {
        var lastClickTime = 0L
        {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime >= ClickDebouncer.Constant.MIN_TIME_INTERVAL) {
                lastClickTime = now
                currentOnClick.value()
            }
        }
    }
}
