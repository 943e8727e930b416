/*
 * Immutable value holding three accordion preview switches, with copy, equality, hashing and text
 * all built from the same three fields, so two states with equal flags are interchangeable in
 * comparisons and as keys.
 */
package app.compose.screens3;

import app.util2.UtilityFunctions;
import compose.runtime.CodeHelpers;
import app.lokator.LokatorResolver;

public final class AccordionPreviewState {

    public final boolean boldHeadline;
    public final boolean contentIndented;
    public final boolean iconVisible;

    public AccordionPreviewState(boolean boldHeadline, boolean contentIndented, boolean iconVisible) {
        this.boldHeadline = boldHeadline;
        this.contentIndented = contentIndented;
        this.iconVisible = iconVisible;
    }

    /**
     * A set bit in mask keeps that field from state and ignores the matching argument: bit 1 is
     * boldHeadline, bit 2 is contentIndented and bit 4 is iconVisible. For example, mask 5 keeps
     * boldHeadline and iconVisible from state and takes contentIndented from the argument, and
     * mask 0 uses all three arguments.
     */
    public static AccordionPreviewState copy(AccordionPreviewState state, boolean boldHeadline, boolean contentIndented, boolean iconVisible, int mask) {
        if ((mask & 1) != 0) {
            boldHeadline = state.boldHeadline;
        }
        if ((mask & 2) != 0) {
            contentIndented = state.contentIndented;
        }
        if ((mask & 4) != 0) {
            iconVisible = state.iconVisible;
        }

        return new AccordionPreviewState(boldHeadline, contentIndented, iconVisible);
    }

    @Override
    public final String toString() {
        // Passes the label strings and the three fields, in declaration order, to the helper calls
        // that build the text.
        return UtilityFunctions.appendBoolAndString(
                LokatorResolver.startWithTwoBooleans("AccordionPreviewState(boldHeadline=", ", contentIndented=",
                        ", iconVisible=", this.boldHeadline, this.contentIndented),
                this.iconVisible, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof AccordionPreviewState)) {
            return false;
        }

        AccordionPreviewState other = (AccordionPreviewState) obj;
        // Fields are compared one by one, and the first difference returns false.
        if (this.boldHeadline != other.boldHeadline) {
            return false;
        }
        if (this.contentIndented != other.contentIndented) {
            return false;
        }

        return this.iconVisible == other.iconVisible;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in declaration order and uses the same three fields as equals, so equal
        // states always hash alike.
        int result = Boolean.hashCode(this.boldHeadline);
        result = result * 31;
        result = CodeHelpers.combineHash(result, 31, this.contentIndented);
        return Boolean.hashCode(this.iconVisible) + result;
    }

}
