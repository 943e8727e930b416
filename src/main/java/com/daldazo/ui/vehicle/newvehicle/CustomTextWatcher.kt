/*
 * Input filter that runs each edit through the formatter twice: the whole text as it will read
 * after the edit goes to the listener, and only the inserted piece, once formatted, becomes what
 * is actually inserted.
 */
package com.daldazo.ui.vehicle.newvehicle

import android.text.InputFilter
import android.text.Spanned

class CustomTextWatcher(
    private val updatedTextListener: (String) -> Unit,
    private val sourceFormatter: (CharSequence?) -> String
) : InputFilter {

    override fun filter(
        source: CharSequence?,
        sourceStart: Int,
        sourceEnd: Int,
        destination: Spanned?,
        destinationStart: Int,
        destinationEnd: Int
    ): CharSequence {
        // With a null source or destination, the edit is replaced by an empty string and the
        // listener is not called.
        return if (source != null && destination != null) {
            val inState = source.subSequence(sourceStart, sourceEnd).toString()

            // Full text as it will read once the edit is applied
            val stateCheck = destination.subSequence(
                0,
                destinationStart
            ).toString() + inState + destination
                .subSequence(destinationEnd, destination.length)
                .toString()
            updatedTextListener(sourceFormatter(stateCheck))
            return sourceFormatter(inState)
        } else {
            ""
        }
    }
}
