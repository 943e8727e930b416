/*
 * Two overloads build a full-screen modal. The scope-based one remembers a show flag and a
 * FullScreenScope whose show and hide toggle that flag. It always composes content in the scope,
 * and while the flag is true it also opens the modal with the scope's styling. A back press hides
 * the modal. The styled overload passes these values to FullScreen and wraps the content in a
 * FullScreenModalContent card.
 */
package veltenor.charging.evrovex.common.presentation

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.bottomsheet2.FullScreenModalContent

@Composable
internal fun FullScreenModal(
    modalContent: @Composable FullScreenScope.() -> Unit,
    content: @Composable FullScreenScope.() -> Unit,
) {
    val showState = remember { mutableStateOf(false) }
    // The scope is created once, so styling values that content writes into it persist across
    // recompositions. They are plain vars, though, so changing them does not by itself trigger
    // recomposition.
    val fullScreenScope = remember { FullScreenScope({ showState.value = true }, { showState.value = false }) }
    // Content runs before the flag check, so values it sets on the scope are already in place when
    // the modal reads them in the same pass.
    fullScreenScope.content()
    if (showState.value) {
        FullScreenModal(
            windowBackground = fullScreenScope.windowBackground,
            contentBackground = fullScreenScope.contentBackground,
            contentPadding = fullScreenScope.contentPadding,
            elevation = fullScreenScope.elevation,
            onBackPress = fullScreenScope.hide,
        ) { fullScreenScope.modalContent() }
    }
}

@Composable
internal fun FullScreenModal(
    windowBackground: Color,
    contentBackground: Color,
    contentPadding: Dp,
    elevation: Dp = 4.dp,
    shape: RoundedCornerShape? = RoundedCornerShape(0.dp),
    onBackPress: () -> Unit,
    content: @Composable () -> Unit,
) {
    FullScreen(
        onBackPress = onBackPress,
        content = {
            FullScreenModalContent(
                fillColor = windowBackground,
                padding = contentPadding,
                shadowElevation = elevation,
                cardColor = contentBackground,
                cardShape = shape ?: RoundedCornerShape(0.dp),
                content = content,
            )
        },
    )
}
