package com.daldazo.lorvenia.resources.views.edittext

/**
 * What the end icon and the underline of an input field show: nothing (default), a clear-text
 * button while text is entered, or an error with its message.
 */
internal sealed class InputFieldState {
    object Default : InputFieldState()
    object ClearText : InputFieldState()
    data class Error(val error: String) : InputFieldState()
}
