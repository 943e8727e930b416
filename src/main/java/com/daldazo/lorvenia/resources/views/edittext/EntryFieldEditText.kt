package com.daldazo.lorvenia.resources.views.edittext

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.daldazo.lorvenia.resources.R
import com.daldazo.lorvenia.resources.databinding.EntryFieldEditTextBinding

/**
 * Entry field of list items: a text field with a hint, an underline coloured by focus and error,
 * an end icon (clear text or error) and an optional counter of the characters still allowed. It
 * can be shown disabled.
 */
class EntryFieldEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.vwStyleEntryFieldEditText,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: EntryFieldEditTextBinding = EntryFieldEditTextBinding.inflate(LayoutInflater.from(context), this)
    private var state: InputFieldState? = null

    private val errorColor: Int
    private val underlineColor: Int
    private val focusedUnderlineColor: Int
    private val counterEnabled: Boolean
    private val maxLength: Int
    private var remainingLength: Int

    /** The editable text field inside this layout. */
    val editText: EditText
        get() = binding.inputText

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.EntryFieldEditText, defStyleAttr, R.style.VW_EntryFieldEditText)
        errorColor = a.getColor(R.styleable.EntryFieldEditText_android_colorError, 0)
        val textColor = a.getColor(R.styleable.EntryFieldEditText_android_textColor, 0)
        val hintColor = a.getColor(R.styleable.EntryFieldEditText_android_textColorHint, 0)
        val counterColor = a.getColor(R.styleable.EntryFieldEditText_textColorCounter, 0)
        underlineColor = a.getColor(R.styleable.EntryFieldEditText_colorUnderline, 0)
        focusedUnderlineColor = a.getColor(R.styleable.EntryFieldEditText_colorUnderlineFocused, 0)
        val hint = a.getString(R.styleable.EntryFieldEditText_android_hint) ?: ""
        maxLength = a.getInt(R.styleable.EntryFieldEditText_android_maxLength, 255)
        counterEnabled = a.getBoolean(R.styleable.EntryFieldEditText_counterEnabled, false)
        a.recycle()

        remainingLength = maxLength
        binding.inputText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        binding.textField.hint = hint
        binding.textField.setErrorTextColor(ColorStateList.valueOf(errorColor))
        binding.textField.defaultHintTextColor = ColorStateList.valueOf(hintColor)
        binding.textField.hintTextColor = ColorStateList.valueOf(hintColor)
        binding.inputText.setTextColor(textColor)
        // The counter shows only while the field has focus.
        binding.counter.visibility = GONE
        binding.counter.setTextColor(counterColor)

        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                remainingLength = maxLength - length
                binding.counter.text = remainingLength.toString()
                // Any edit replaces an error by the clear-text or default state.
                applyState(if (length != 0) InputFieldState.ClearText else InputFieldState.Default, force = true)
            }
        })
        binding.inputText.setOnFocusChangeListener { _, hasFocus -> onFocusChange(hasFocus) }
        applyState(InputFieldState.Default, force = true)
    }

    /** Counter and end icon follow the focus; losing focus keeps an error shown. */
    fun onFocusChange(hasFocus: Boolean) {
        binding.counter.visibility = if (hasFocus && counterEnabled) VISIBLE else GONE
        binding.counter.text = remainingLength.toString()
        if (hasFocus && binding.inputText.length() != 0) {
            applyState(InputFieldState.ClearText, force = true)
        } else {
            applyState(InputFieldState.Default, force = false)
        }
    }

    /** Shows [error], or clears the error when it is null. */
    fun showError(error: String?) {
        if (error != null) applyState(InputFieldState.Error(error), force = false) else clearError()
    }

    /** Shows the field disabled: no input, no end icon, no counter, the plain underline. */
    fun setAsDisabled() {
        binding.textField.isEnabled = false
        binding.inputText.isEnabled = false
        binding.endIcon.visibility = GONE
        binding.counter.visibility = GONE
        binding.underline.setBackgroundColor(underlineColor)
    }

    /** Removes the error and shows the state that fits the current focus. */
    fun clearError() {
        binding.textField.error = null
        applyState(
            if (binding.inputText.hasFocus()) InputFieldState.ClearText else InputFieldState.Default,
            force = true
        )
    }

    private fun applyState(newState: InputFieldState, force: Boolean) {
        if (state == newState) return
        // An error is replaced by another state only when forced.
        if (state is InputFieldState.Error && newState !is InputFieldState.Error && !force) return
        state = newState
        binding.textField.error = if (newState is InputFieldState.Error) newState.error else null
        binding.underline.setBackgroundColor(
            when {
                newState is InputFieldState.Error -> errorColor
                binding.inputText.hasFocus() -> focusedUnderlineColor
                else -> underlineColor
            }
        )
        with(binding.endIcon) {
            when (newState) {
                InputFieldState.Default -> visibility = GONE
                InputFieldState.ClearText -> {
                    visibility = VISIBLE
                    setImageResource(R.drawable.ic_close_circle_16)
                    setOnClickListener { binding.inputText.text = null }
                }
                is InputFieldState.Error -> {
                    visibility = VISIBLE
                    setImageResource(R.drawable.vwd_ic_error)
                    setOnClickListener(null)
                }
            }
        }
    }

    // Children are saved and restored with this view, so inner ids shared by several instances
    // don't overwrite each other's state.
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) = dispatchFreezeSelfOnly(container)

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) = dispatchThawSelfOnly(container)

    override fun onSaveInstanceState(): Parcelable = Bundle().apply {
        putParcelable("superState", super.onSaveInstanceState())
        putSparseParcelableArray("childrenState", SparseArray<Parcelable>().also { states -> children.forEach { it.saveHierarchyState(states) } })
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val bundle = state as Bundle
        super.onRestoreInstanceState(bundle.getParcelable("superState"))
        bundle.getSparseParcelableArray<Parcelable>("childrenState")?.let { states -> children.forEach { it.restoreHierarchyState(states) } }
    }
}
