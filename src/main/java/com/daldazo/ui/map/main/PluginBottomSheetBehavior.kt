/*
 * Extends the Material bottom sheet behavior in three ways: the half-expanded state turns into
 * hidden, the peek height handed to the library is the sum of an internal offset and the caller's
 * value, and two registered views switch between wrap-content and match-parent heights whenever
 * fit-to-contents changes. Callbacks added through the public add method are tracked so
 * clearCallbacks can remove them, while the callback installed in init bypasses that list and
 * survives clearing.
 */
package com.daldazo.ui.map.main

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference
import timber.log.Timber

/**
 * Nearly zero but still above zero, which the library requires of a half-expanded ratio.
 */
const val HALF_EXPANDED_RATIO = 0.0000001f

class PluginBottomSheetBehavior<T : View>(context: Context, attrs: AttributeSet?) : BottomSheetBehavior<T>(
    context,
    attrs
) {

    private val callbacks = ArrayList<BottomSheetCallback>()
    private var firstViewRef: WeakReference<View>? = null
    private var secondViewRef: WeakReference<View>? = null

    init {
        // Goes to the super setter because the override below ignores every ratio passed to it.
        super.setHalfExpandedRatio(HALF_EXPANDED_RATIO)
        // The half expanded state is not used, so reaching it hides the sheet
        addDefaultBottomSheetCallback(object: BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Don't need to handle this event
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == STATE_HALF_EXPANDED) {
                    state = STATE_HIDDEN
                }
            }
        })
    }

    /**
     * PEEK_HEIGHT_AUTO is negative, so an automatic peek height is stored as 0 and adds nothing to
     * the sum sent to the library.
     */
    private var peekHeight = super.getPeekHeight().coerceAtLeast(0)
    /**
     * Offset added on top of the caller's peek height, set only through setInternalPeekHeight.
     */
    private var internalPeekHeight = 0

    override fun addBottomSheetCallback(callback: BottomSheetCallback) {
        callbacks.add(callback)
        super.addBottomSheetCallback(callback)
    }

    fun addDefaultBottomSheetCallback(callback: BottomSheetCallback) {
        // Skips the tracking list, so clearCallbacks never removes a callback added here.
        super.addBottomSheetCallback(callback)
    }

    fun clearCallbacks() {
        // Iterates a copy because removeBottomSheetCallback removes from the same list during the
        // loop.
        callbacks.toList().forEach { removeBottomSheetCallback(it) }
    }

    override fun removeBottomSheetCallback(callback: BottomSheetCallback) {
        callbacks.remove(callback)
        super.removeBottomSheetCallback(callback)
    }

    override fun setFitToContents(fitToContents: Boolean) {
        super.setFitToContents(fitToContents)
        updateViewHeights()
    }

    override fun setHalfExpandedRatio(ratio: Float) {
        Timber.d("BottomSheetBehavior.setHalfExpandedRatio is disabled")
    }

    internal fun setInternalPeekHeight(peekHeight: Int) {
        this.internalPeekHeight = peekHeight
        // The library receives the sum of both parts: with an internal height of 40 and a caller
        // peek height of 100 it gets 140.
        super.setPeekHeight(peekHeight + this.peekHeight)
    }

    override fun setPeekHeight(peekHeight: Int) {
        this.peekHeight = peekHeight
        super.setPeekHeight(this.internalPeekHeight + peekHeight)
    }

    fun setViewRefs(view1: View, view2: View) {
        firstViewRef = WeakReference(view1)
        secondViewRef = WeakReference(view2)
        updateViewHeights()
    }

    fun updateViewHeights() {
        // Fit-to-contents sheets size to their content, while other sheets fill the parent.
        val newHeight = if (isFitToContents) WRAP_CONTENT else MATCH_PARENT

        firstViewRef?.get()?.also { view ->
            if (view.layoutParams.height != newHeight) {
                view.layoutParams.height = newHeight
                view.requestLayout()
            }
        }
        secondViewRef?.get()?.also { view ->
            if (view.layoutParams.height != newHeight) {
                view.layoutParams.height = newHeight
                view.requestLayout()
            }
        }
    }
}
