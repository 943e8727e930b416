package veltenor.charging.evrovex.common.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalView
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import java.util.UUID

/**
 * Shows [content] in a window of its own above everything else, for as long as this stays in the
 * composition. The window is tracked by [LocalFullScreenComponentManager], so the SDK can dismiss
 * it together with every other full screen component.
 */
@Composable
@EvroVexSdkInternalApi
fun FullScreen(
    onBackPress: () -> Unit,
    content: @Composable () -> Unit,
) {
    val view = LocalView.current
    val manager = LocalFullScreenComponentManager.current
    val parentComposition = rememberCompositionContext()
    val currentOnBackPress by rememberUpdatedState(onBackPress)
    val currentContent by rememberUpdatedState(content)
    // Saved, so state kept with rememberSaveable inside the window is restored under the same id.
    val uniqueId = rememberSaveable { UUID.randomUUID() }
    val wrapper = remember(view, uniqueId) {
        FullScreenWrapper(view, { currentOnBackPress() }, uniqueId).apply {
            setContent(parentComposition) { currentContent() }
        }
    }
    DisposableEffect(wrapper) {
        wrapper.show()
        manager.manageComponent(wrapper)
        onDispose { manager.dismissManagedComponent(wrapper) }
    }
}
