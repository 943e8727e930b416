/*
 * Draws a fixed row of PIN places, reads digits from the soft keyboard or from hardware keys, and
 * keeps them in entries. Every add or remove goes through addDigit or removeDigit and then
 * onEntriesChanged. That clears the error, redraws and passes the joined digits to the listener.
 * Two ValueAnimators drive the visuals: setError runs progressValue from 0 to 1 for the shake, and
 * resetPin lowers fadeValue before clearing. onDraw reads entries, isError, isDisabled, fadeValue
 * and progressValue on each frame to pick every place's drawable state, alpha and sideways offset.
 */
package com.daldazo.lib.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import androidx.core.animation.doOnEnd
import app.coroutines.PinInputAnimatorListener
import com.daldazo.lib.ui.pin_input.R
import kotlin.math.PI
import kotlin.math.sin

/**
 * Entry of a numeric PIN of `android:maxLength` digits, typed on the soft keyboard and drawn as
 * one `android:drawable` per digit place (state checked: a digit is entered there; state
 * activated: the PIN was wrong). A wrong PIN shakes the places, a reset fades the digits out.
 */
class PinInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * This is the number of places drawn and the cap on entries; it defaults to 6.
     */
    private val maxLength: Int
    /**
     * One drawable is reused for every place. When it is null, nothing is drawn and the places
     * measure zero wide.
     */
    private val drawable: Drawable?
    private val drawablePadding: Int
    /**
     * This is passed to the keyboard as-is and defaults to IME_ACTION_DONE.
     */
    private val imeOptions: Int
    /**
     * Both durations are in milliseconds and default to 300.
     */
    private val fadeOutDuration: Long
    private val shakeDuration: Long

    /** The digits entered so far. */
    val entries: MutableList<Char> = mutableListOf()

    /** Alpha of the drawn places, lowered while the digits fade out. */
    var fadeValue: Int = OPAQUE

    /** How far the shake has gone, from 0 to 1; NaN while the view does not shake. */
    var progressValue: Float = Float.NaN

    private var onTextChanged: ((String) -> Unit)? = null
    /**
     * Any digit change and resetPin clear this, so the error look lasts only until the next input.
     */
    private var isError = false
    private var isDisabled = false

    init {
        // The vals are assigned inside try, and the attributes are recycled in finally even when a
        // read throws.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.PinInputView, defStyleAttr, 0)
        try {
            maxLength = attributes.getInt(R.styleable.PinInputView_android_maxLength, DEFAULT_LENGTH)
            drawable = attributes.getDrawable(R.styleable.PinInputView_android_drawable)
            drawablePadding = attributes.getDimensionPixelSize(R.styleable.PinInputView_android_drawablePadding, 0)
            imeOptions = attributes.getInt(R.styleable.PinInputView_android_imeOptions, EditorInfo.IME_ACTION_DONE)
            fadeOutDuration = attributes.getInt(R.styleable.PinInputView_fadeOutDuration, DEFAULT_DURATION).toLong()
            shakeDuration = attributes.getInt(R.styleable.PinInputView_shakeDuration, DEFAULT_DURATION).toLong()
        } finally {
            attributes.recycle()
        }
        // These make the view focusable, even in touch mode, so requestFocus in onTouchEvent can
        // succeed and onFocusChanged can show the keyboard.
        isFocusable = true
        isFocusableInTouchMode = true
    }

    /** [listener] gets the whole PIN entered so far after every digit typed or deleted. */
    fun setOnTextChangedListener(listener: (String) -> Unit) {
        onTextChanged = listener
    }

    /** Marks the PIN as wrong, and shakes the places when it becomes so. */
    fun setError(error: Boolean) {
        // The shake runs only when the error turns on. A second setError(true) keeps the error
        // look without shaking again.
        val shake = error && !isError
        isError = error
        if (shake) {
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = shakeDuration
                // The animator runs 0 to 1 over shakeDuration. On end, progressValue goes back to
                // NaN so onDraw stops shifting the places.
                addUpdateListener(PinInputAnimatorListener(this@PinInputView, 1))
                doOnEnd {
                    progressValue = Float.NaN
                    invalidate()
                }
                start()
            }
        }
        // This runs in every case, so turning the error off also redraws at once.
        invalidate()
    }

    /** A disabled view takes no digits. */
    fun setDisabled(disabled: Boolean) {
        isDisabled = disabled
        isEnabled = !disabled
        invalidate()
    }

    /** Fades the entered digits out, then clears them. */
    fun resetPin() {
        // The error look ends at once, while the digits stay visible and fade out until the
        // animation ends.
        isError = false
        ValueAnimator.ofInt(OPAQUE, 0).apply {
            duration = fadeOutDuration
            addUpdateListener(PinInputAnimatorListener(this@PinInputView, 0))
            // Alpha is restored before clearing, so the empty places draw opaque. The listener
            // then gets an empty string.
            doOnEnd {
                fadeValue = OPAQUE
                entries.clear()
                onEntriesChanged()
            }
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val placeWidth = drawable?.intrinsicWidth?.coerceAtLeast(0) ?: 0
        val placeHeight = drawable?.intrinsicHeight?.coerceAtLeast(0) ?: 0
        // Example: with 6 places 40 px wide and a padding of 8, the content is 6*40 + 5*8 = 280 px
        // plus horizontal padding. The coercion keeps zero places from giving a negative gap
        // count.
        val width = paddingLeft + paddingRight + maxLength * placeWidth + (maxLength - 1).coerceAtLeast(0) * drawablePadding
        val height = paddingTop + paddingBottom + placeHeight
        // resolveSize lets an exact or smaller parent size win over the wanted size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val place = drawable ?: return
        val placeWidth = place.intrinsicWidth.coerceAtLeast(0)
        val placeHeight = place.intrinsicHeight.coerceAtLeast(0)
        val contentWidth = maxLength * placeWidth + (maxLength - 1).coerceAtLeast(0) * drawablePadding
        // The places are centred; a shake moves them sideways, fading in amplitude.
        val shift = if (progressValue.isNaN()) 0f else {
            (sin(progressValue * SHAKES * 2 * PI) * (1 - progressValue) * placeWidth).toFloat()
        }
        // Spare space is split evenly on both sides, so the row stays centred when the view is
        // larger than it measured.
        var left = paddingLeft + (width - paddingLeft - paddingRight - contentWidth) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - placeHeight) / 2
        // The shift is undone by restore, so it does not affect drawing after this view.
        canvas.save()
        canvas.translate(shift, 0f)
        for (index in 0 until maxLength) {
            // Places below entries.size show as checked: with 2 digits entered, places 0 and 1 are
            // checked. Every place shows activated while in error, and not enabled while disabled.
            place.state = intArrayOf(
                if (index < entries.size) android.R.attr.state_checked else -android.R.attr.state_checked,
                if (isError) android.R.attr.state_activated else -android.R.attr.state_activated,
                if (isDisabled) -android.R.attr.state_enabled else android.R.attr.state_enabled,
            )
            place.alpha = fadeValue
            place.setBounds(left, top, left + placeWidth, top + placeHeight)
            place.draw(canvas)
            left += placeWidth + drawablePadding
        }
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Focus and the keyboard come on finger lift only. The event is consumed even when the
        // view is disabled.
        if (event.action == MotionEvent.ACTION_UP && !isDisabled) {
            requestFocus()
            showKeyboard()
            performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: android.graphics.Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        if (gainFocus && !isDisabled) showKeyboard()
    }

    /**
     * Reporting itself as a text editor makes the input method ask for the connection below.
     */
    override fun onCheckIsTextEditor(): Boolean = true

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        // Only a numeric password keyboard is requested.
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        outAttrs.imeOptions = imeOptions
        return object : BaseInputConnection(this, false) {
            /**
             * Each committed character goes through addDigit, which drops non-digits and anything
             * past maxLength. Example: pasting 12a34 with maxLength 4 keeps 1234.
             */
            override fun commitText(text: CharSequence, newCursorPosition: Int): Boolean {
                text.forEach(::addDigit)
                return true
            }

            override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
                // Only characters before the cursor count, one digit removed for each; afterLength
                // is ignored.
                repeat(beforeLength) { removeDigit() }
                return true
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean =
        when {
            // The key codes for 0 to 9 are consecutive, so the offset from KEYCODE_0 gives the
            // digit: KEYCODE_7 gives '7'.
            keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> {
                addDigit('0' + (keyCode - KeyEvent.KEYCODE_0))
                true
            }
            keyCode == KeyEvent.KEYCODE_DEL -> {
                removeDigit()
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }

    private fun addDigit(digit: Char) {
        // Input is dropped while disabled, for non-digits, or once every place is filled.
        if (isDisabled || !digit.isDigit() || entries.size >= maxLength) return
        entries.add(digit)
        onEntriesChanged()
    }

    private fun removeDigit() {
        if (isDisabled || entries.isEmpty()) return
        entries.removeAt(entries.lastIndex)
        onEntriesChanged()
    }

    private fun onEntriesChanged() {
        isError = false
        invalidate()
        onTextChanged?.invoke(entries.joinToString(""))
    }

    private fun showKeyboard() {
        // The service lookup may return null, and then no keyboard is shown.
        context.getSystemService(InputMethodManager::class.java)?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    private companion object {
        /**
         * This is full alpha, and it is where each fade starts and ends.
         */
        const val OPAQUE = 255
        const val DEFAULT_LENGTH = 6
        const val DEFAULT_DURATION = 300
        /**
         * The shake covers three full sine periods, and the amplitude shrinks to zero. At progress
         * 0.25 with places 40 px wide, sin(1.5π)·0.75·40 gives −30 px.
         */
        const val SHAKES = 3
    }
}
