package app.pdfdownload

import androidx.compose.runtime.DisposableEffectResult
import app.compose.nested.WindowBoundsListener

/**
 * Stands for the compiler's onDispose result of the dropdown menu's platform window bounds effect,
 * which the merged LambdaDispatcher case 27 returns: disposing stops the bounds listener.
 */
internal class WindowBoundsDisposeEffect(private val listener: WindowBoundsListener) : DisposableEffectResult {
    override fun dispose() {
        listener.dispose()
    }
}
