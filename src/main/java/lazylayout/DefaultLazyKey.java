/*
 * Parcelable key whose whole identity is one int index. Equality, hashing, text form and parcel
 * contents all derive from that index alone. CREATOR is built once in the static initializer.
 */
package lazylayout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.foundation.lazy.layout.DefaultLazyKey$Companion;
import androidx.compose.foundation.lazy.layout.DefaultLazyKey$Companion$CREATOR$1;

import app.ui.firmware.InteropUtils;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class DefaultLazyKey implements Parcelable {

    @JvmField
    @NotNull
    public static final Parcelable.Creator<DefaultLazyKey> CREATOR;

    public final int index;

    @Override
    public final int describeContents() {
        // Zero declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DefaultLazyKey)) {
            return false;
        } else {
            DefaultLazyKey key = (DefaultLazyKey) other;
            // Only the index is compared, so keys built separately from the same index are
            // interchangeable, and hashCode below agrees with this.
            return this.index == key.index;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @NotNull
    @Override
    public final String toString() {
        // The prefix builder, the index and a closing parenthesis go to
        // InteropUtils.appendIntAndChar; for index 5 the intended text reads
        // DefaultLazyKey(index=5).
        return InteropUtils.appendIntAndChar(
                (new StringBuilder("DefaultLazyKey(index=")),
                this.index, ')');
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int flags) {

        // The parcel receives a single int, the index, with flags ignored.
        parcel.writeInt(this.index);
    }

    static {
        new DefaultLazyKey$Companion(null);
        CREATOR = new DefaultLazyKey$Companion$CREATOR$1();
    }

    public DefaultLazyKey(int index) {
        this.index = index;
    }
}
