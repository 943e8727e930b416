/*
 * Collects a numeric PIN from the soft keyboard or from hardware digit keys and draws it as
 * underlined slots. Both input paths go through append and deleteLast, which keep p equal to t's
 * length and pass the whole digit string to the listener after each change. onDraw reads t, p and
 * q together and draws a digit only where both t and p reach its slot. Tapping the view focuses it
 * and opens the keyboard.
 */
package com.daldazo.dky.plugin.customviews

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import app.pininput.PinAnimatorListener

/**
 * PIN (vTAN/SPIN) entry drawn as a row of [pinLength] digit slots; the digits come from the soft
 * keyboard. [t] holds the entered digits, [p] how many of them are drawn (resetPin animates it
 * down to 0, which clears them) and [q] the appearance progress (0..1) of the newest digit (NaN
 * when none is running). Every change of the digits is handed to the text-changed listener.
 */
class VwPinInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Existing digits are not trimmed: lowering this below t's length keeps the extra digits
     * stored, though only pinLength slots are drawn. A value of zero or less draws nothing.
     */
    var pinLength: Int = 6

    internal val t = StringBuilder()
    /**
     * append and deleteLast set this to t's length, and onDraw draws slot i only when i is below
     * both p and t's length.
     */
    internal var p: Int = 0
    internal var q: Float = Float.NaN

    private var onTextChanged: ((String) -> Unit)? = null

    private val density = resources.displayMetrics.density

    private val digitPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
        textSize = 28 * density
    }

    private val slotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        strokeWidth = 2 * density
    }

    init {
        isFocusable = true
        isFocusableInTouchMode = true
    }

    fun setOnTextChangedListener(listener: (String) -> Unit) {
        onTextChanged = listener
    }

    /**
     * Focus comes first because the input method serves the focused view.
     */
    fun showKeyboard() {
        requestFocus()
        inputMethodManager()?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard() {
        inputMethodManager()?.hideSoftInputFromWindow(windowToken, 0)
    }

    /** Removes the drawn digits one by one, then clears the entered PIN. */
    fun resetPin() {
        // The animation starts from the current p, so an empty PIN still runs a 0-to-0 animation,
        // and its end callback still clears the digits and reports the change.
        ValueAnimator.ofInt(p, 0).apply {
            duration = RESET_DURATION_MS
            addUpdateListener(PinAnimatorListener(this@VwPinInputView, 0))
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The digits stay in t until the animation ends; the listener then gets the
                    // empty string.
                    t.clear()
                    p = 0
                    onTextChanged?.invoke(t.toString())
                    invalidate()
                }
            })
            start()
        }
    }

    /**
     * Non-digit characters are dropped and digits beyond pinLength are ignored. Each accepted
     * digit starts its own animation and its own listener call. Example: with pinLength 6 and t
     * "1234", the text "5a67" reports "12345" and then "123456", and the 7 is dropped.
     */
    private fun append(digits: CharSequence) {
        digits.filter { it.isDigit() }.forEach { digit ->
            if (t.length < pinLength) {
                t.append(digit)
                p = t.length
                ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = APPEAR_DURATION_MS
                    addUpdateListener(PinAnimatorListener(this@VwPinInputView, 1))
                    start()
                }
                onTextChanged?.invoke(t.toString())
            }
        }
    }

    /**
     * On empty input this does nothing and calls no listener. q is reset so that the digit that is
     * now last is drawn at full size.
     */
    private fun deleteLast() {
        if (t.isNotEmpty()) {
            t.deleteCharAt(t.length - 1)
            p = t.length
            q = Float.NaN
            onTextChanged?.invoke(t.toString())
            invalidate()
        }
    }

    override fun onCheckIsTextEditor(): Boolean = true

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE or EditorInfo.IME_FLAG_NO_EXTRACT_UI
        // false means there is no editable buffer: committed text is not kept here but goes to
        // append, so t is the only store of the digits.
        return object : BaseInputConnection(this, false) {
            override fun commitText(text: CharSequence, newCursorPosition: Int): Boolean {
                append(text)
                return true
            }

            override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
                // Each call deletes at least one digit, so a request with beforeLength 0 still
                // removes one, and a request with 3 removes three.
                repeat(beforeLength.coerceAtLeast(1)) { deleteLast() }
                return true
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when {
            keyCode == KeyEvent.KEYCODE_DEL -> { deleteLast(); true }
            keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> {
                append((keyCode - KeyEvent.KEYCODE_0).toString())
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            performClick()
            showKeyboard()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pinLength <= 0) return
        // Example: a width of 360 px with no padding and pinLength 6 gives 60 px slots, and each
        // underline runs from 9 px to 51 px inside its slot.
        val slotWidth = (width - paddingLeft - paddingRight).toFloat() / pinLength
        val gap = slotWidth * 0.15f
        val baseline = height - paddingBottom - 8 * density
        val lineY = height - paddingBottom - slotPaint.strokeWidth
        for (index in 0 until pinLength) {
            val left = paddingLeft + index * slotWidth
            canvas.drawLine(left + gap, lineY, left + slotWidth - gap, lineY, slotPaint)
            if (index < p && index < t.length) {
                // Only the last digit scales, and only while q is a number. It scales about the
                // slot's middle at the baseline, so at q 0.5 the digit is drawn at half size.
                val isNewest = index == t.length - 1 && !q.isNaN()
                val scale = if (isNewest) q else 1f
                canvas.save()
                canvas.scale(scale, scale, left + slotWidth / 2, baseline)
                canvas.drawText(t[index].toString(), left + slotWidth / 2, baseline, digitPaint)
                canvas.restore()
            }
        }
    }

    private fun inputMethodManager(): InputMethodManager? =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    private companion object {
        const val RESET_DURATION_MS = 250L
        const val APPEAR_DURATION_MS = 150L
    }
}
