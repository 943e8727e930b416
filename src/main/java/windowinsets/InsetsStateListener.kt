package windowinsets

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Insets listener of the merged lambdas that take (state, kind). Kind 20 is the description field's
 * keyboard watch of the customer feedback start screen (RootScreenVW.kt): it writes whether the
 * keyboard is shown into the state and hands the insets on unconsumed, so imePadding and other
 * handlers still receive them. Kind 20 is the only kind the tree creates.
 */
class InsetsStateListener(
    private val state: MutableState<Boolean>,
    private val kind: Int,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        state.value = insets.isVisible(WindowInsetsCompat.Type.ime())
        return insets
    }
}
