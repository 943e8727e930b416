package technology.veltenor.cat.customerfeedbackuivw.start

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.ViewCompat

/**
 * Stands for the compiler's onDispose result of Description's DisposableEffect (RootScreenVW.kt),
 * which the merged app/pdfdownload/LambdaDispatcher case 4 returns: clears the view's insets
 * listener.
 */
internal class DescriptionDisposeEffect(private val view: View) : DisposableEffectResult {
    override fun dispose() {
        ViewCompat.setOnApplyWindowInsetsListener(view, null)
    }
}
