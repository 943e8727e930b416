package technology.veltenor.cat.carkeykitui.vw.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.daldazo.ui.layer.BottomSheet

@Composable
fun VWUIPopup(
    modifier: Modifier = Modifier,
    onOpenPopup: () -> Unit,
    onClosePopup: () -> Unit,
    isVisible: Boolean = true,
    child: @Composable () -> Unit,
) {
    // The Unit key makes onOpenPopup run once per entry into composition, not when isVisible
    // changes.
    LaunchedEffect(Unit) { onOpenPopup() }
    // Back presses call onClosePopup even while isVisible is false, because the handler stays
    // enabled.
    BackHandler { onClosePopup() }
    Box(modifier = modifier) {
        BottomSheet(
            modifier = Modifier,
            // The sheet's close icon: callers switch it off once their operation has succeeded and
            // the content offers its own way out.
            expanded = isVisible,
            onDismiss = onClosePopup,
            content = { child() },
        )
    }
}
