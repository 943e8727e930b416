/*
 * A ConstraintLayout row with a primary text, a coloured secondary action text and an arrow, all
 * set from XML attributes. The binding inflates the layout into this view. text and actionText
 * read and write the bound TextViews directly, so the view keeps no copy of either string.
 */
package com.daldazo.lib.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.daldazo.lib.ui.clickable_text_row.R
import com.daldazo.lib.ui.clickable_text_row.databinding.ClickableTextRowBinding
import com.daldazo.lorvenia.resources.utils.AttributeConverter

class ClickableTextRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ClickableTextRowBinding =
        ClickableTextRowBinding.inflate(
            LayoutInflater.from(context),
            this,
        )

    var text: String
        get() {
            return binding.primaryText.text.toString()
        }
        set(value) {
            binding.primaryText.setText(value)
        }

    var actionText: String
        get() {
            return binding.secondaryText.text.toString()
        }
        set(value) {
            binding.secondaryText.setText(value)
        }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ClickableTextRowView)
        // A missing attribute becomes an empty string, so the non-null setters always receive a
        // value.
        text = array.getString(R.styleable.ClickableTextRowView_text) ?: ""
        actionText = array.getString(R.styleable.ClickableTextRowView_actionText) ?: ""
        // Falls back to the theme's vwColorPrimary when actionTextColor is not set.
        val actionTextColorId = array.getColor(
            R.styleable.ClickableTextRowView_actionTextColor,
            AttributeConverter.getThemeColor(context, com.daldazo.lorvenia.resources.R.attr.vwColorPrimary)
        )
        val arrowVisibility = array.getInt(R.styleable.ClickableTextRowView_arrowVisibility, 0)
        array.recycle()

        binding.primaryText.setText(text)
        binding.secondaryText.setText(actionText)
        binding.secondaryText.setTextColor(actionTextColorId)
        // 0 shows the arrow, 1 hides it but keeps its space, and any other value removes it; the
        // default of 0 means visible.
        binding.arrow.visibility = when(arrowVisibility){
            0 -> VISIBLE
            1 -> INVISIBLE
            else -> GONE
        }
    }
}
