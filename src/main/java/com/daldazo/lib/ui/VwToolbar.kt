/*
 * Lays out a Toolbar so that children tagged with the left or right tag string hug the matching
 * edge, while any TextView or LinearLayout child spans the full width with centered content. When
 * the withProgress attribute is set, a progress layout is inflated into the toolbar, and
 * progressVisible switches between that indicator and the title. The setTitle overrides record
 * each non-empty title, so the text survives while the title is cleared for the indicator.
 */
package com.daldazo.lib.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.daldazo.lib.ui.centered_toolbar.R
import com.daldazo.lib.ui.centered_toolbar.databinding.IncludeToolbarProgressBinding

open class VwToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * Last non-empty title; stays null until a title is set when withProgress is off.
     */
    private var savedTitle: CharSequence? = null
    /**
     * Non-null only when withProgress is true; otherwise progressVisible does nothing and returns
     * null.
     */
    private val progressBinding: IncludeToolbarProgressBinding?

    companion object {
        const val NO_FLAGS: Int = 0
    }

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.VwToolbar
        ).apply {
            if (this.getBoolean(R.styleable.VwToolbar_withProgress, false)) {
                // Init runs after the base constructor and field initializers, so this captures
                // whatever title the Toolbar already holds.
                savedTitle = title
                progressBinding = IncludeToolbarProgressBinding.inflate(
                    LayoutInflater.from(context),
                    this@VwToolbar,
                    true
                )
            } else {
                progressBinding = null
            }
            recycle()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val tagLeft = resources.getString(com.daldazo.lorvenia.common.resources.R.string.tag_toolbar_left)
        val tagRight = resources.getString(com.daldazo.lorvenia.common.resources.R.string.tag_toolbar_right)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Tagged children keep their width and vertical position; e.g. a 48-pixel-wide child
            // with left 0 is placed from 0 to 48.
            if (child.tag == tagLeft) {
                // align with the left side
                child.layout(
                    left,
                    child.top,
                    left + (child.right - child.left),
                    child.bottom
                )
            } else if (child.tag == tagRight) {
                // align with the right side
                child.layout(
                    right - (child.right - child.left),
                    child.top,
                    right,
                    child.bottom
                )
            } else if (child is TextView) {
                // re-layout the title after the left/right content and set center gravity
                child.layout(left, child.top, right, child.bottom)
                // and additionally re-center the title of the toolbar in the event of any size discrepency
                child.gravity = Gravity.CENTER
                // Posting repeats the gravity change after the current layout pass.
                child.post { child.gravity = Gravity.CENTER }
            } else if (child is LinearLayout) {
                child.layout(left, child.top, right, child.bottom)
                child.gravity = Gravity.CENTER
            }
        }
    }

    fun progressVisible(show: Boolean) = progressBinding?.toolbarProgress?.run {
        if (show) {
            visibility = View.VISIBLE
            // The setTitle overrides ignore an empty title, so savedTitle still holds the text
            // restored below.
            title = ""
        } else {
            visibility = View.GONE
            title = savedTitle
        }
    }

    override fun setTitle(title: Int) {
        super.setTitle(title)
        val charSequence = resources.getString(title)
        if (charSequence.isNotEmpty()) {
            savedTitle = charSequence
        }
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        if (title != null && title.isNotEmpty()) {
            savedTitle = title
        }
    }
}
