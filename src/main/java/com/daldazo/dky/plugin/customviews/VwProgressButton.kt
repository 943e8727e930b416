package com.daldazo.dky.plugin.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.daldazo.dky.plugin.R
import com.daldazo.dky.plugin.databinding.ViewProgressButtonBinding

/**
 * A button with a progress indicator over it (layout view_progress_button): its text and icon come
 * from the buttonText and android:drawable attributes. While in progress the indicator shows, the
 * text is hidden and clicks are ignored.
 */
class VwProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewProgressButtonBinding.inflate(LayoutInflater.from(context), this)

    private var buttonText: CharSequence? = null

    init {
        val styled = context.obtainStyledAttributes(attrs, R.styleable.VwProgressButton, defStyleAttr, 0)
        buttonText = styled.getText(R.styleable.VwProgressButton_buttonText)
        styled.getDrawable(R.styleable.VwProgressButton_android_drawable)?.let { binding.ctaBtn.icon = it }
        styled.recycle()
        setProgress(false)
    }

    /** Shows the indicator instead of the text while [inProgress]; the button takes no clicks then. */
    fun setProgress(inProgress: Boolean) {
        binding.progress.isVisible = inProgress
        binding.ctaBtn.text = if (inProgress) null else buttonText
        binding.ctaBtn.isClickable = !inProgress
    }

    /** Enables the button, or shows it in its disabled state when [enabled] is false. */
    fun toggleDisableStated(enabled: Boolean) {
        binding.ctaBtn.isEnabled = enabled
    }

    fun setOnButtonClickListener(listener: View.OnClickListener) {
        binding.ctaBtn.setOnClickListener(listener)
    }
}
