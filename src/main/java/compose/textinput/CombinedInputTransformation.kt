/*
 * Chains two input transformations into one. Buffer edits and semantics are applied first by the
 * first transformation, then by the second, so the second sees and can change the first's result.
 * Keyboard options are merged, with the second's values winning where they are specified. Equality
 * and hashing cover both parts and the merged options.
 */
package compose.textinput

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class CombinedInputTransformation(
    private val firstTransformation: InputTransformation,
    private val secondTransformation: InputTransformation
) : InputTransformation {
    override fun TextFieldBuffer.transformInput() {
        with(firstTransformation) {
            transformInput()
        }

        with(secondTransformation) {
            transformInput()
        }
    }

    override fun SemanticsPropertyReceiver.applySemantics() {
        with(firstTransformation) {
            applySemantics()
        }

        with(secondTransformation) {
            applySemantics()
        }
    }

    /**
     * The second's options have their unspecified values filled from the first's. If the second
     * has no options, the first's are used alone, so null results only when both are null.
     */
    override val keyboardOptions: KeyboardOptions?
        get() {
            val optionsFromSecond = secondTransformation.keyboardOptions
            val optionsFromFirst = firstTransformation.keyboardOptions

            return optionsFromSecond?.fillUnspecifiedValuesWith(optionsFromFirst)
                ?: optionsFromFirst
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing the exact runtime class means a subclass instance never equals this one, even
        // with the same parts.
        if (other == null || javaClass != other.javaClass) return false

        other as CombinedInputTransformation

        if (firstTransformation != other.firstTransformation) return false
        if (secondTransformation != other.secondTransformation) return false
        if (keyboardOptions != other.keyboardOptions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = firstTransformation.hashCode()
        // The first hash is scaled by 31 and the second added, then the sum is scaled by 32 before
        // the options hash is added. For example, hashes 1 and 2 with no options give (2 + 31) *
        // 32 = 1056.
        result = (secondTransformation.hashCode() + result * 31) * 32
        return result + (keyboardOptions?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "$firstTransformation.then($secondTransformation)"
    }
}
