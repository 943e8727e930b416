package com.daldazo.lorvenia.resources.views.slider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.material.slider.Slider
import com.daldazo.lorvenia.resources.R
import com.daldazo.lorvenia.resources.databinding.VwdLayoutLabelledSliderBinding

/**
 * [GradientSlider] with a row of step labels above it. The labels (vwStepLabels) are spread evenly
 * from the start to the end of the track; the slider runs from vwValueFrom to vwValueTo in steps
 * of vwStepSize.
 */
class LabelledGradientSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = VwdLayoutLabelledSliderBinding.inflate(LayoutInflater.from(context), this, true)
    // The slider takes the track colours given on this view; the view's own id stays with it.
    private val slider = GradientSlider(context, attrs).apply { id = NO_ID }

    init {
        orientation = VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.LabelledGradientSlider, defStyleAttr, 0)
        val labels = a.getTextArray(R.styleable.LabelledGradientSlider_vwStepLabels) ?: emptyArray()
        val from = a.getFloat(R.styleable.LabelledGradientSlider_vwValueFrom, 0f)
        val to = a.getFloat(R.styleable.LabelledGradientSlider_vwValueTo, 100f)
        val step = a.getFloat(R.styleable.LabelledGradientSlider_vwStepSize, 0f)
        a.recycle()

        slider.valueFrom = from
        slider.valueTo = to
        slider.stepSize = step
        slider.value = from
        binding.vwdSliderContainer.addView(
            slider,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        )
        addLabels(labels)
    }

    /** The slider's value, rounded to whole units when read. */
    var value: Int
        get() = slider.value.toInt()
        set(newValue) {
            slider.validValue = newValue.toFloat()
        }

    fun addOnChangeListener(listener: Slider.OnChangeListener) {
        slider.addOnChangeListener(listener)
    }

    private fun addLabels(labels: Array<CharSequence>) {
        val container: ConstraintLayout = binding.vwdLabelContainer
        val set = ConstraintSet()
        val ids = labels.map { label ->
            TextView(context).apply {
                id = generateViewId()
                text = label
                container.addView(this)
            }.id
        }
        set.clone(container)
        ids.forEachIndexed { index, id ->
            set.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            set.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            set.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            // First label at the start, last at the end, the others evenly between.
            set.setHorizontalBias(id, if (ids.size > 1) index.toFloat() / (ids.size - 1) else 0f)
        }
        set.applyTo(container)
    }
}
