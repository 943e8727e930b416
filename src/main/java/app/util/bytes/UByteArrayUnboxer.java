/*
 * Unwraps a Kotlin UByteArray into the plain byte array it holds, passing null through as null.
 */
package app.util.bytes;

import kotlin.UByteArray;
import kotlin.jvm.functions.Function1;

public final class UByteArrayUnboxer implements Function1 {
    public static final UByteArrayUnboxer INSTANCE = new UByteArrayUnboxer();

    @Override
    public final Object invoke(Object object) {
        UByteArray array = (UByteArray) object;
        if (array != null) {
            return array.unbox_impl();
        }
        return null;
    }
}
