/*
 * Packs one span's start, end and flags from a Spanned text, together with a caller-given index
 * and optional extras, into a new Bundle under short keys.
 */
package app.text.span;

import android.os.Bundle;
import android.text.Spanned;

import androidx.media3.common.util.Util;

public abstract class SpanBundleHelper {
    public static final String KEY_END;
    public static final String KEY_EXTRAS;
    public static final String KEY_FLAGS;
    public static final String KEY_INDEX;
    public static final String KEY_START;

    static {
        // The keys are the numbers 0 to 4 written in the largest radix, which gives the short
        // strings "0" to "4".
        KEY_START = Util.intToStringMaxRadix(0);
        KEY_END = Util.intToStringMaxRadix(1);
        KEY_FLAGS = Util.intToStringMaxRadix(2);
        KEY_INDEX = Util.intToStringMaxRadix(3);
        KEY_EXTRAS = Util.intToStringMaxRadix(4);
    }

    public static Bundle toBundle(final Spanned text, final Object span, final int nextIndex,
                                  final Bundle extras) {
        final Bundle output = new Bundle();
        output.putInt(KEY_START, text.getSpanStart(span));
        output.putInt(KEY_END, text.getSpanEnd(span));
        output.putInt(KEY_FLAGS, text.getSpanFlags(span));
        output.putInt(KEY_INDEX, nextIndex);
        // Null extras are left out rather than stored, so a reader finds the key absent.
        if (extras != null) {
            output.putBundle(KEY_EXTRAS, extras);
        }
        return output;
    }
}
