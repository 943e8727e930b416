package app.compose.nested

import android.view.View
import android.view.ViewTreeObserver

/**
 * Reports every global layout of [view]'s window to [onBoundsChange] while the view is attached,
 * so a dropdown can re-measure the space it may use. Listening follows attach and detach of the
 * view; [dispose] stops it for good.
 */
class WindowBoundsListener(
    private val view: View,
    private val onBoundsChange: () -> Unit
) : View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {

    private var isListening = false

    init {
        view.addOnAttachStateChangeListener(this)
        startListening()
    }

    override fun onViewAttachedToWindow(v: View) = startListening()

    override fun onViewDetachedFromWindow(v: View) = stopListening()

    override fun onGlobalLayout() = onBoundsChange()

    /** Removes both listeners; the callback is not called afterwards. */
    fun dispose() {
        stopListening()
        view.removeOnAttachStateChangeListener(this)
    }

    private fun startListening() {
        // Only an attached view has the window's tree observer.
        if (isListening || !view.isAttachedToWindow) return
        view.viewTreeObserver.addOnGlobalLayoutListener(this)
        isListening = true
    }

    private fun stopListening() {
        if (!isListening) return
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        isListening = false
    }
}
