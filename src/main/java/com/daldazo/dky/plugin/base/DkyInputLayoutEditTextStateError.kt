package com.daldazo.dky.plugin.base

import actions.InputState

/**
 * Data class equality means showing the same message again changes nothing.
 */
data class DkyInputLayoutEditTextStateError(val error: String?) : InputState() {
    override fun toString(): String = "Error(error=$error)"
}
