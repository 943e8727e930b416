/*
 * Wraps an integer autofill type as a Compose content data type with value semantics, so two
 * instances holding the same integer are equal and hash alike.
 */
package app.autofill;

import androidx.compose.ui.autofill.ContentDataType;

public final class AutofillContentType implements ContentDataType {
    public final int autofillType;

    public AutofillContentType(int i) {
        this.autofillType = i;
    }

    @Override
    public final boolean equals(Object object) {
        // Null or any other class is never equal, and only the stored integer is compared.
        if (!(object instanceof AutofillContentType)) {
            return false;
        }
        return this.autofillType == ((AutofillContentType) object).autofillType;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.autofillType);
    }

    @Override
    public final String toString() {
        return "AndroidContentDataType(androidAutofillType=" + this.autofillType + ')';
    }
}
