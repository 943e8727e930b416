/*
 * Maps each codepoint of a secure text field to what is shown. Mode 0 reads a State holding the
 * mask character and masks everything; any other mode reads a SecureTextFieldController and masks
 * all but the codepoint at its reveal index.
 */
package app.compose.lambdas;

import androidx.compose.foundation.text.SecureTextFieldController;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.runtime.State;

public final class SecureCodepointTransformation implements CodepointTransformation {
    public final int mode;
    public final Object source;

    public SecureCodepointTransformation(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final int transform(int codepointIndex, int codepoint) {
        if (this.mode != 0) {
            SecureTextFieldController secureTextFieldController = (SecureTextFieldController) this.source;
            // Every codepoint except the one currently revealed is replaced by the mask character
            if (codepointIndex != secureTextFieldController.b.getRevealCodepointIndex$foundation_release()) {
                return ((Character) secureTextFieldController.a.getValue()).charValue();
            }
        } else {
            return ((Character) ((State) this.source).getValue()).charValue();
        }
        // Reached only when the index equals the reveal index, so that one codepoint shows as
        // typed.
        return codepoint;
    }
}
