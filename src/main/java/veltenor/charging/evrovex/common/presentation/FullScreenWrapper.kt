/*
 * A ComponentDialog that shows a FullScreenLayout edge to edge over the whole screen in a
 * transparent, undimmed window. During construction it configures the window, builds the layout
 * and copies the anchor view's lifecycle, ViewModel store and saved-state owners onto the layout.
 * It then sets the layout as the content view and routes back presses to onBackPress. Callers then
 * call setContent with a parent composition context, and dismissAndDisposeComposition to close the
 * dialog and release the composition.
 */
package veltenor.charging.evrovex.common.presentation

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewRootForInspector
import androidx.core.view.WindowCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import java.util.UUID

@EvroVexSdkInternalApi
class FullScreenWrapper(val view: View, onBackPress: () -> Unit, uniqueId: UUID) : ComponentDialog(view.context, R.style.DialogTheme), ViewRootForInspector {
    /**
     * cancel() does nothing, so the dialog closes only through dismiss().
     */
    override fun cancel() = Unit
    /**
     * This initializer is declared before the init block and so runs first, which lets the window
     * features be requested before setContentView.
     */
    private val layout = with(window ?: error("Dialog has no window")) {
        requestFeature(Window.FEATURE_NO_TITLE)
        setBackgroundDrawableResource(android.R.color.transparent)
        // A dim amount of 0 leaves whatever is behind the dialog undarkened.
        setDimAmount(0f)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Lets the window extend past the screen and system-bar bounds so it can cover the entire
        // display.
        addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        setBackgroundDrawableResource(android.R.color.transparent)
        setStatusBarColor(Color.TRANSPARENT)
        setNavigationBarColor(Color.TRANSPARENT)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        (decorView as? ViewGroup)?.disableClipChildren()
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setNavigationBarContrastEnforced(false)
        }
        // The decor no longer applies system-window insets, so content draws behind the bars and
        // must handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(this, false)

        FullScreenLayout(
            context = this@FullScreenWrapper.context,
            uniqueId = uniqueId,
            window = this,
        )
    }

    /**
     * The dialog is dismissed first and the composition is disposed afterwards. The layout stays
     * usable only after a new setContent call.
     */
    fun dismissAndDisposeComposition() {
        dismiss()
        layout.disposeComposition()
    }

    fun setContent(parent: CompositionContext, content: @Composable () -> Unit) {
        layout.setContent(parent, content)
    }

    override val subCompositionView: AbstractComposeView get() = layout

    private fun ViewGroup.disableClipChildren() {
        // Turn off clipping so that content drawn outside a child's bounds stays visible
        clipChildren = false

        // Recursion stops at FullScreenLayout, because it turns off its own clipping and its
        // children are Compose internals.
        if (this !is FullScreenLayout) {
            for (i in 0 until childCount) {
                (getChildAt(i) as? ViewGroup)?.disableClipChildren()
            }
        }
    }

    init {
        // The dialog's window is not part of the anchor view's tree, so the owners are copied for
        // the composition to find. A null owner from the anchor is copied as null.
        layout.setViewTreeLifecycleOwner(view.findViewTreeLifecycleOwner())
        layout.setViewTreeViewModelStoreOwner(view.findViewTreeViewModelStoreOwner())
        layout.setViewTreeSavedStateRegistryOwner(view.findViewTreeSavedStateRegistryOwner())
        setContentView(layout)

        // Registering with the dialog as lifecycle owner ties the callback to the dialog's
        // lifecycle.
        @Suppress("LeakingThis")
        onBackPressedDispatcher.addCallback(this) { onBackPress() }
    }
}
