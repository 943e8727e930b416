/*
 * Composite text input that inflates a text field, input, underline, end icon and counter, and
 * styles them from the InputLayoutEditText attributes. Text and focus events call applyState,
 * which holds one InputState and sets the underline colour, the error text and the end icon from
 * it. With the counter enabled, text changes only update the remaining count, so the clear icon
 * then appears only through focus changes. Child view state is saved in this view's own bundle,
 * not in the shared hierarchy container.
 */
package com.daldazo.dky.plugin.base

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
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.daldazo.dky.plugin.R
import com.daldazo.dky.plugin.databinding.DkyInputLayoutEditTextBinding
import com.daldazo.dky.plugin.base.InputState

class DkyInputLayoutEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with this view as parent, so the layout's views become children of this
     * ConstraintLayout.
     */
    internal val binding = DkyInputLayoutEditTextBinding.inflate(LayoutInflater.from(context), this)
    private val inputText = binding.inputText
    /**
     * applyState compares against this value to ignore a repeated error and to keep an error in
     * place over unforced changes.
     */
    private var state: InputState = DkyInputLayoutEditTextStateDefault

    private val errorColor: Int
    private val underlineColor: Int
    private val focusedUnderlineColor: Int
    /**
     * Read from android:maxLength, 255 when unset. It caps input through a LengthFilter and is the
     * base for remainingCount.
     */
    internal val maxLength: Int
    private val counterEnabled: Boolean
    /**
     * Only the counter-enabled watcher updates this, so without the counter it stays equal to
     * maxLength.
     */
    internal var remainingCount: Int = 0
    /**
     * Both watchers update this, and onFocusChange uses it to decide whether to show the clear
     * icon.
     */
    private var currentLength: Int = 0


    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            com.daldazo.lorvenia.resources.R.styleable.InputLayoutEditText
        )
        // Each colour read defaults to 0, which is fully transparent, when its attribute is
        // missing.
        errorColor = typedArray.getColor(
            com.daldazo.lorvenia.resources.R.styleable.InputLayoutEditText_android_colorError, 0
        )
        val color = typedArray.getColor(
            com.daldazo.lorvenia.resources.R.styleable.InputLayoutEditText_android_textColor, 0
        )
        val colorHint = typedArray.getColor(
            com.daldazo.lorvenia.resources.R.styleable.InputLayoutEditText_android_textColorHint, 0
        )
        val colorCounter = typedArray.getColor(
            com.daldazo.lorvenia.resources.R.styleable.InputLayoutEditText_textColorCounter, 0
        )
        underlineColor = typedArray.getColor(
            com.daldazo.lorvenia.resources.R.styleable.InputLayoutEditText_colorUnderline, 0
        )
        focusedUnderlineColor = typedArray.getColor(
            com.daldazo.lorvenia.resources.R.styleable.InputLayoutEditText_colorUnderlineFocused, 0
        )
        val hint = typedArray.getString(
            com.daldazo.lorvenia.resources.R.styleable.InputLayoutEditText_android_hint
        ) ?: ""
        maxLength = typedArray.getInt(
            com.daldazo.lorvenia.resources.R.styleable.InputLayoutEditText_android_maxLength, 255
        )
        counterEnabled = typedArray.getBoolean(
            com.daldazo.lorvenia.resources.R.styleable.InputLayoutEditText_counterEnabled, false
        )
        // Must come after the last read, because the TypedArray cannot be used once recycled.
        typedArray.recycle()

        remainingCount = maxLength
        // Starts from the length of any text already present.
        currentLength = inputText.text?.length ?: 0

        // apply the fetched properties to our custom views in this custom composite layout
        binding.inputText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        binding.textField.hint = hint
        binding.textField.setErrorTextColor(ColorStateList.valueOf(errorColor))
        binding.textField.defaultHintTextColor = ColorStateList.valueOf(colorHint)
        binding.textField.hintTextColor = ColorStateList.valueOf(colorHint)
        binding.inputText.setTextColor(color)
        // Stays hidden until onFocusChange shows it for a focused field with the counter enabled.
        binding.counter.visibility = GONE
        binding.counter.setTextColor(colorCounter)

        if (counterEnabled) {
            binding.inputText.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        currentLength = s?.length ?: 0
                        // For example, with maxLength 20 and 7 characters typed, the counter shows
                        // 13.
                        remainingCount = maxLength - currentLength
                        binding.counter.text = remainingCount.toString()
                    }

                }
            )
        } else {
            binding.inputText.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        currentLength = s?.length ?: 0

                        // Any text gives the clear icon and empty text gives the default state.
                        // Both are forced, so typing in this mode also removes a shown error.
                        if (currentLength != 0) {
                            applyState(
                                DkyInputLayoutEditTextStateClearText,
                                true
                            )
                        } else {
                            applyState(
                                DkyInputLayoutEditTextStateDefault,
                                true
                            )
                        }
                    }
                }
            )
        }
        binding.inputText.setOnFocusChangeListener { _, hasFocus ->
            onFocusChange(hasFocus)
        }

        // The forced first state sets the underline colour and hides the end icon.
        applyState(
            DkyInputLayoutEditTextStateDefault,
            true
        )
    }

    /**
     * Applies a state to the underline and end icon. The same error is a no-op. A non-error state
     * only replaces an error when force is true.
     */
    internal fun applyState(
        state: InputState,
        force: Boolean
    ) {
        // nothing to do if the same error is already shown
        if (this.state == state && state is DkyInputLayoutEditTextStateError) return
        // an error is only replaced by a non-error state when forced
        if (this.state is DkyInputLayoutEditTextStateError
            && state !is DkyInputLayoutEditTextStateError
            && !force
        ) return

        // The state is stored before the UI updates, so both when blocks below read the new value.
        this.state = state

        // show the error text in the error state, remove it otherwise
        binding.textField.error = if (state is DkyInputLayoutEditTextStateError) state.error else null

        // An error always uses errorColor. Any other state picks its colour from the input's focus
        // at the moment of the call.
        when (this.state) {
            is DkyInputLayoutEditTextStateError -> binding.underline.setBackgroundColor(errorColor)
            else -> when {
                binding.inputText.hasFocus() -> binding.underline.setBackgroundColor(
                    focusedUnderlineColor
                )

                else -> binding.underline.setBackgroundColor(underlineColor)
            }
        }

        // apply the UI representation of the selected state
        when (this.state) {
            // No code in this class applies this state, so it comes only from callers.
            DkyInputLayoutEditTextStateCheckmark -> with(binding.endIcon) {
                visibility = VISIBLE
                setImageResource(R.drawable.ic_checkmark_24)
                setOnClickListener(null)
            }

            DkyInputLayoutEditTextStateClearText -> with(binding.endIcon) {
                visibility = VISIBLE
                setImageResource(R.drawable.ic_close_circle_16)
                // Setting the text to null fires the text watcher. In the non-counter mode that
                // watcher then forces the default state.
                setOnClickListener { inputText.text = null }
            }

            DkyInputLayoutEditTextStateDefault -> with(binding.endIcon) {
                visibility = GONE
            }

            is DkyInputLayoutEditTextStateError -> with(binding.endIcon) {
                visibility = VISIBLE
                setImageResource(R.drawable.ic_error)
                setOnClickListener(null)
            }
        }.let { }
    }

    /**
     * Remove the error state, and re-apply the state based on the current focus.
     */
    fun clearError() {
        // A focused field gets the clear icon even when it is empty. Both branches are forced, so
        // an error is always replaced.
        binding.textField.error = null
        if (binding.inputText.hasFocus()) {
            applyState(DkyInputLayoutEditTextStateClearText, force = true)
        } else {
            applyState(DkyInputLayoutEditTextStateDefault, force = true)
        }
    }

    /**
     * Only this view's own state is dispatched, so children are not stored by id in the shared
     * container. That keeps several instances, whose children share ids, from overwriting each
     * other.
     */
    override fun dispatchRestoreInstanceState(
        container: SparseArray<Parcelable>,
    ) = dispatchThawSelfOnly(container)

    override fun dispatchSaveInstanceState(
        container: SparseArray<Parcelable>,
    ) = dispatchFreezeSelfOnly(container)

    /**
     * Each child writes into a private SparseArray keyed by its own id, and that array is bundled
     * with the super state.
     */
    override fun onSaveInstanceState(): Parcelable = Bundle().apply {
        putParcelable("superState", super.onSaveInstanceState())
        putSparseParcelableArray("childrenState", SparseArray<Parcelable>().also { states -> children.forEach { it.saveHierarchyState(states) } })
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Expects the Bundle built in onSaveInstanceState. Any other Parcelable type throws
        // ClassCastException here.
        val bundle = state as Bundle
        super.onRestoreInstanceState(bundle.getParcelable("superState"))
        // When the key is missing, the children are left unchanged.
        bundle.getSparseParcelableArray<Parcelable>("childrenState")?.let { states -> children.forEach { it.restoreHierarchyState(states) } }
    }

    /**
     * Access the editable text field that lives inside this composite layout.
     */
    fun getEditText(): EditText = inputText

    /**
     * Access the editable text that lives inside this composite layout.
     */
    fun getText(): Editable? = inputText.text

    /**
     * Set the editable text inside this composite layout.
     */
    fun setText(text: Editable?) {
        inputText.text = text
    }

    /**
     * Update the counter and the end icon when the input field gains or loses focus.
     */
    fun onFocusChange(hasFocus: Boolean) {
        binding.counter.visibility = if (hasFocus && counterEnabled) VISIBLE else GONE
        binding.counter.text = remainingCount.toString()
        // Gaining focus with text shows the clear icon, forced. Any other case applies the default
        // state unforced, so an error stays after focus is lost.
        if (hasFocus && currentLength != 0) {
            applyState(
                DkyInputLayoutEditTextStateClearText,
                true
            )
        } else {
            applyState(
                DkyInputLayoutEditTextStateDefault,
                false
            )
        }
    }

    /**
     * Show the error from the given string resource to the user.
     */
    fun showError(
        @StringRes errorRes: Int
    ) = showError(context.getString(errorRes))

    /**
     * Show the given error to the user, or clear the current error if it is null.
     */
    fun showError(error: String?) {
        if (error != null) {
            // Unforced, but a different error still replaces the current one, because only
            // non-error states are blocked. The same message is ignored, since the data class
            // compares by message.
            applyState(DkyInputLayoutEditTextStateError(error), force = false)
        } else {
            clearError()
        }
    }
}
