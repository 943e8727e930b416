/*
 * Builds a log or assertion message from text and value only when invoke runs, so nothing is
 * concatenated unless a caller asks for it. Kind picks the template: 0 a formatting failure, 1 a
 * StateFlow change, and 2, 3 and any other value the assertion messages prefixed by messagePrefix.
 */
package app.logging;

import kotlin.jvm.functions.Function0;
import kotlin.test.UtilsKt;

public final class LogMessageSupplier implements Function0 {
    public final int kind;
    public final String text;
    public final Object value;

    public LogMessageSupplier(int kind, String text, Object value) {
        this.kind = kind;
        this.text = text;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String format = this.text;
                // Only kind 0 replaces a null text with an empty string; kind 1 would print null
                // as "null", for example "Value of StateFlow null changed to 5".
                if (format == null) {
                    format = "";
                }
                return "printToSinks(): Unable to format string " + format + " with " + this.value;
            case 1:
                return "Value of StateFlow " + this.text + " changed to " + this.value;
            case 2:
                return UtilsKt.messagePrefix(this.text) + "Expected value to be null, but was: <" + this.value + ">.";
            case 3:
                return UtilsKt.messagePrefix(this.text) + "Expected not same as <" + this.value + ">.";
            // Any kind other than 0 to 3 gets the illegal-value message.
            default:
                return UtilsKt.messagePrefix(this.text) + "Illegal value: <" + this.value + ">.";
        }
    }
}
