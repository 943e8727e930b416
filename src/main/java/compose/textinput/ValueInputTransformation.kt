/*
 * Turns a function of (original text, proposed text) into an input transformation. Depending on
 * what the function returns, the buffer's edits are kept, undone or replaced.
 */
package compose.textinput

import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer

internal class ValueInputTransformation(
    private val transformation: (originalValue: CharSequence, proposedValue: CharSequence) -> CharSequence,
) : InputTransformation {

    override fun TextFieldBuffer.transformInput() {
        val input = toTextFieldCharSequence()
        val value = transformation(originalValue, input)

        // The outcome is picked by identity, not content. Returning the proposed sequence itself
        // keeps the edits, and returning the original sequence itself undoes them all. Any other
        // value, even one with equal text, goes through setTextIfChanged.
        when {
            value === input -> return
            value === originalValue -> revertAllChanges()
            else -> setTextIfChanged(value)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueInputTransformation) return false

        if (transformation != other.transformation) return false

        return true
    }

    override fun hashCode(): Int {
        return transformation.hashCode()
    }

    override fun toString(): String {
        return "InputTransformation.byValue(transformation=$transformation)"
    }
}
