package popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Rect
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/**
 * The window a dropdown menu is shown in: a view of its own that the caller adds to [windowManager]
 * with [params], above the app's content. [popupPositionProvider] places it against the anchor's
 * bounds once both the anchor bounds and the menu size are known. A touch outside it or the back
 * key calls the dismiss request given to [updateParameters].
 */
@SuppressLint("ViewConstructor")
class DropdownPopupView(
    private val composeView: View,
    var popupPositionProvider: PopupPositionProvider,
    private val content: @Composable () -> Unit,
) : AbstractComposeView(composeView.context) {

    private var onDismissRequest: () -> Unit = {}

    private var parentLayoutDirection: LayoutDirection = LayoutDirection.Ltr

    val windowManager: WindowManager =
        composeView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    val params: WindowManager.LayoutParams = WindowManager.LayoutParams().apply {
        gravity = Gravity.START or Gravity.TOP
        type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
        token = composeView.applicationWindowToken
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        format = PixelFormat.TRANSLUCENT
        // Touches outside the menu are reported to it (as ACTION_OUTSIDE) and reach the app too.
        flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
    }

    /** The anchor's bounds in window coordinates; null until the anchor is laid out. */
    val anchorBoundsState = mutableStateOf<IntRect?>(null)

    /** The measured menu size; null until the menu is measured. */
    val menuSizeState = mutableStateOf<IntSize?>(null)

    init {
        // The menu's composition reads the same lifecycle, view models and saved state as the
        // screen it belongs to.
        setViewTreeLifecycleOwner(composeView.findViewTreeLifecycleOwner())
        setViewTreeViewModelStoreOwner(composeView.findViewTreeViewModelStoreOwner())
        setViewTreeSavedStateRegistryOwner(composeView.findViewTreeSavedStateRegistryOwner())
    }

    @Composable
    override fun Content() {
        content()
    }

    fun updateParameters(onDismissRequest: () -> Unit, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        parentLayoutDirection = layoutDirection
        super.setLayoutDirection(
            if (layoutDirection == LayoutDirection.Rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        )
    }

    /** Moves the window to where [popupPositionProvider] puts the menu; nothing while a size is unknown. */
    fun updatePosition() {
        val anchorBounds = anchorBoundsState.value ?: return
        val menuSize = menuSizeState.value ?: return
        val frame = Rect()
        composeView.getWindowVisibleDisplayFrame(frame)
        val position = popupPositionProvider.calculatePosition(
            anchorBounds,
            IntSize(frame.width(), frame.height()),
            parentLayoutDirection,
            menuSize,
        )
        params.x = position.x
        params.y = position.y
        if (isAttachedToWindow) windowManager.updateViewLayout(this, params)
    }

    /** Ends the menu's composition and takes the window away. */
    fun dismiss() {
        disposeComposition()
        setViewTreeLifecycleOwner(null)
        windowManager.removeViewImmediate(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_OUTSIDE) {
            onDismissRequest()
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            onDismissRequest()
            return true
        }
        return super.dispatchKeyEvent(event)
    }
}
