package com.daldazo.lorvenia.resources.views.slider

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import com.google.android.material.slider.Slider
import com.daldazo.lorvenia.resources.R
import kotlin.math.roundToInt

/**
 * Slider whose active track runs as a gradient from the track start colour to the track end
 * colour. With the warning enabled, the active track above the warning value is drawn in the
 * warning colour.
 */
open class GradientSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.sliderStyle,
) : Slider(context, attrs, defStyleAttr) {

    private val trackStartColor: Int
    private val trackEndColor: Int
    private val trackWarningColor: Int
    private var warningEnabled: Boolean
    private var warningValue: Float
    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.GradientSlider, defStyleAttr, 0)
        trackStartColor = a.getColor(R.styleable.GradientSlider_vwTrackStartColor, Color.BLACK)
        trackEndColor = a.getColor(R.styleable.GradientSlider_vwTrackEndColor, trackStartColor)
        trackWarningColor = a.getColor(R.styleable.GradientSlider_vwTrackWarningColor, trackEndColor)
        val inactiveColor = a.getColor(R.styleable.GradientSlider_vwTrackInactiveColor, Color.LTGRAY)
        warningEnabled = a.getBoolean(R.styleable.GradientSlider_vwWarningEnabled, false)
        warningValue = a.getFloat(R.styleable.GradientSlider_vwWarningValue, valueTo)
        a.recycle()
        // The slider paints only the inactive track; the active part is drawn in onDraw.
        trackInactiveTintList = ColorStateList.valueOf(inactiveColor)
        trackActiveTintList = ColorStateList.valueOf(Color.TRANSPARENT)
    }

    /**
     * The slider's value. Setting it clamps it to the slider's range and rounds it to the nearest
     * step, so a value the slider can't take never throws.
     */
    var validValue: Float
        get() = value
        set(newValue) {
            var valid = newValue.coerceIn(valueFrom, valueTo)
            if (stepSize > 0f) {
                valid = valueFrom + ((valid - valueFrom) / stepSize).roundToInt() * stepSize
                if (valid > valueTo) valid -= stepSize
            }
            value = valid
        }

    fun setWarningEnabled(enabled: Boolean) {
        warningEnabled = enabled
        invalidate()
    }

    fun setWarningValue(value: Float) {
        warningValue = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val range = valueTo - valueFrom
        if (range > 0f) {
            val start = trackSidePadding.toFloat()
            val end = start + trackWidth * ((value - valueFrom) / range).coerceIn(0f, 1f)
            val centerY = height / 2f
            activePaint.strokeWidth = trackHeight.toFloat()
            activePaint.shader = LinearGradient(
                start, centerY, start + trackWidth, centerY,
                trackStartColor, trackEndColor, Shader.TileMode.CLAMP
            )
            if (warningEnabled && value > warningValue) {
                val warningX = start + trackWidth * ((warningValue - valueFrom) / range).coerceIn(0f, 1f)
                canvas.drawLine(start, centerY, warningX, centerY, activePaint)
                activePaint.shader = null
                activePaint.color = trackWarningColor
                canvas.drawLine(warningX, centerY, end, centerY, activePaint)
            } else {
                canvas.drawLine(start, centerY, end, centerY, activePaint)
            }
        }
        // The inactive track, the ticks and the thumb go over the active part.
        super.onDraw(canvas)
    }
}
