/*
 * A function object that returns the ActionParameters it receives in every mode; the two companion
 * instances cover modes 0 and 1.
 */
package app.glance.toggle

import androidx.glance.action.ActionParameters

/**
 * Does nothing - returns the parameters unchanged.
 */
class IdentityParameters(val mode: Int) : (ActionParameters) -> ActionParameters {
    companion object {
        val zeroMode = IdentityParameters(0)
        val oneMode = IdentityParameters(1)
    }

    override fun invoke(parameters: ActionParameters): ActionParameters = when (mode) {
        0 -> parameters
        else -> parameters
    }
}
