/*
 * Inflates the search toolbar layout into this FrameLayout and, if the SearchToolbar hint
 * attribute is set, copies it onto the search input.
 */
package com.daldazo.lorvenia.resources.views.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.daldazo.lorvenia.resources.R
import com.daldazo.lorvenia.resources.databinding.VwdLayoutSearchToolbarBinding

/**
 * Toolbar with a navigation button and a search input (vwd_layout_search_toolbar); the input's
 * hint comes from the SearchToolbar `hint` attribute.
 */
class VwSearchToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = VwdLayoutSearchToolbarBinding.inflate(LayoutInflater.from(context), this)

    init {
        val attributeArray = context.obtainStyledAttributes(attrs, R.styleable.SearchToolbar)
        // Without the attribute, the hint defined in the layout stays untouched.
        if (attributeArray.hasValue(R.styleable.SearchToolbar_hint)) {
            binding.vwdInputLayout.hint = attributeArray.getString(R.styleable.SearchToolbar_hint)
        }
        // Recycled only after the hint has been read.
        attributeArray.recycle()
    }
}
