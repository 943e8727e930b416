/*
 * A LinkMovementMethod that, when the finger lifts, passes the URLSpan under the touch point (or
 * null) to a listener instead of opening it; other events get the default handling.
 */
package com.daldazo.lib.ui

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import kotlin.collections.getOrNull

class LinkMovementMethodWithListener(
    private val listener: ((urlSpan: URLSpan?) -> Unit),
) : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            if (widget != null && buffer != null) {
                var x = event.x
                var y = event.y

                // Moves the touch into layout coordinates by subtracting padding and adding
                // scroll, then maps it to a line and a character offset.
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop

                x += widget.scrollX
                y += widget.scrollY

                val layout = widget.layout
                val line = layout.getLineForVertical(y.toInt())
                val off = layout.getOffsetForHorizontal(line, x)

                val links = buffer.getSpans(off, off, URLSpan::class.java)
                listener.invoke(links.getOrNull(0))
            }
            // The lift is consumed even when widget or buffer is null.
            return true
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
