package com.daldazo.ui.map.main

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

/**
 * The map's bottom sheet root (FragmentMapBottomSheetBinding binds it as the sheet and its root),
 * written from those callers: a vertical LinearLayout whose touches, once its children have had
 * them, are consumed, so taps and drags on the sheet never fall through to the map beneath it.
 */
class TouchBlockingLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        return true
    }
}
