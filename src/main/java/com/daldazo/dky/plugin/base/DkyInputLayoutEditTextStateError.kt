/*
 * Error input state; equality by message lets applyState skip repeats.
 */
package com.daldazo.dky.plugin.base

import com.daldazo.dky.plugin.base.InputState

data class DkyInputLayoutEditTextStateError(val error: String?) : InputState() {
    override fun toString(): String = "Error(error=$error)"
}
