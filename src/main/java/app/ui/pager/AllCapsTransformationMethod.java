/*
 * Text transformation that applies its parent's single-line replacement first and then upper-cases
 * the result using the locale field.
 */
package app.ui.pager;

import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformationMethod extends SingleLineTransformationMethod {
    public Locale locale;

    @Override // android.text.method.ReplacementTransformationMethod
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        CharSequence transformation = super.getTransformation(charSequence, view);
        if (transformation != null) {
            // The locale must be assigned before use, since upper-casing with a null Locale
            // throws.
            return transformation.toString().toUpperCase(this.locale);
        }
        return null;
    }
}
