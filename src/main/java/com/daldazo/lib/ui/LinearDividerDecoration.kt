/*
 * Draws a divider drawable under each attached RecyclerView child. It is inset by the parent's
 * padding plus extra left and right padding, and has a fixed height.
 */
package com.daldazo.lib.ui

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class LinearDividerDecoration(
    private val divider: Drawable,
    private val dividerHeight: Float,
    private val dividerPaddingLeft: Float,
    private val dividerPaddingRight: Float,
    private val removedLastSeparatorCount: Int
) : RecyclerView.ItemDecoration() {


    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.paddingLeft + dividerPaddingLeft.roundToInt()
        val dividerRight = parent.width - parent.paddingRight - dividerPaddingRight.roundToInt()

        // The last removedLastSeparatorCount attached children get no divider; for example, 5
        // children and a count of 1 draw four dividers. A count above the child count leaves the
        // range empty.
        val childCount = parent.childCount - removedLastSeparatorCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val dividerTop = child.bottom + params.bottomMargin
            val dividerBottom = dividerTop + dividerHeight.roundToInt()

            val dividerAsset = divider
            // The one shared drawable is given new bounds before each draw.
            dividerAsset.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            dividerAsset.draw(c)
        }
    }
}
