package com.daldazo.ui.legals.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import com.daldazo.lib.ui.LinkMovementMethodWithListener
import com.daldazo.ui.legals.databinding.LayoutCheckableTextBinding

/**
 * A consent row: a checkbox with an HTML label. Tapping the row or the label's plain text asks
 * [onCheckedChange] for the inverted state (the listener decides whether it flips); tapping a link
 * of the label hands its url to [onLinkClicked].
 */
class LegalConsentCheckableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutCheckableTextBinding.inflate(LayoutInflater.from(context), this)

    var onCheckedChange: ((Boolean) -> Unit)? = null
    var onLinkClicked: ((String) -> Unit)? = null

    var isChecked: Boolean = false
        set(value) {
            field = value
            binding.checkbox.isSelected = value
            if (value) {
                binding.checkbox.setImageResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_checkmark_square)
            } else {
                binding.checkbox.setImageDrawable(null)
            }
        }

    init {
        setOnClickListener { onCheckedChange?.invoke(!isChecked) }
        binding.checkboxLabel.movementMethod = LinkMovementMethodWithListener { span ->
            if (span != null) onLinkClicked?.invoke(span.url) else onCheckedChange?.invoke(!isChecked)
        }
    }

    fun setSpannableLabel(htmlText: String) {
        binding.checkboxLabel.text = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun setOnLinkPressedListener(listener: (String) -> Unit) {
        onLinkClicked = listener
    }

    fun setOnCheckedListener(listener: (Boolean) -> Unit) {
        onCheckedChange = listener
    }
}
