/*
 * Reports right to left from the device's default locale, reading it again on each isRtl call.
 * DEFAULT is a shared instance that holds no value.
 */
package app.text.direction;

import androidx.core.text.TextUtilsCompat;

import app.common.ValueHolder;

import java.util.Locale;

public final class LocaleDirectionality extends ValueHolder {
    public static final LocaleDirectionality DEFAULT = new LocaleDirectionality(null, 6);

    @Override
    public final boolean isRtl() {
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
    }

    public LocaleDirectionality(Object value, int kind) {
        super(value, kind);
    }
}
