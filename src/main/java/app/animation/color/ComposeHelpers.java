/*
 * Static helpers for Compose UI code and Firebase encoder field descriptors: hash mixers, a themed
 * color read that ends the caller's replace group, ways to attach an int property to a
 * FieldDescriptor builder, a StringBuilder append, and a spacer with a dp height. The methods
 * share no state, and each works only on its arguments.
 */
package app.animation.color;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.firebase.encoders.FieldDescriptor;
import com.daldazo.ui.VwdTheme;

import java.util.List;

public abstract class ComposeHelpers {
    /**
     * Integer.hashCode(i) is i itself, so i=3, i2=5, i3=31 gives (3+5)*31=248; int overflow wraps
     * silently.
     */
    public static final int hashCombineInt(int i, int i2, int i3) {
        return (Integer.hashCode(i) + i2) * i3;
    }

    /**
     * A null str throws NullPointerException; a string hash of 10 with i=2, i2=31 gives
     * (10+2)*31=372.
     */
    public static final int hashCombineString(int i, int i2, String str) {
        return (str.hashCode() + i) * i2;
    }

    // Closes the replace group that the caller opened.
    public static final long getRadioButtonDisabledColor(VwdTheme vwdTheme, Composer composer, int i) {
        // The theme lookup runs before endReplaceGroup, so the caller must already have started a
        // replace group and must not end it again.
        long disabledPrimary_0d7_KjU = vwdTheme.getSemColors(composer, i).getDisabledPrimary_0d7_KjU();
        composer.endReplaceGroup();
        return disabledPrimary_0d7_KjU;
    }

    /**
     * Builds the given builder with the int property and discards that result, then returns a new
     * builder named by str for the next field.
     */
    public static final FieldDescriptor.Builder fieldWithIntProperty(int i, FieldDescriptor.Builder builder, String str) {
        zzay propertyBuilder = new zzay();
        propertyBuilder.zza(i);
        builder.withProperty(propertyBuilder.zzb()).build();
        return FieldDescriptor.builder(str);
    }

    /**
     * The list goes in through its toString, so the result holds whatever sb already had, then for
     * example [a, b], then c.
     */
    public static final String join(StringBuilder sb, List list, char c) {
        sb.append(list);
        sb.append(c);
        return sb.toString();
    }

    public static final FieldDescriptor buildFieldWithIntProperty(int i, FieldDescriptor.Builder builder) {
        zzay propertyBuilder = new zzay();
        propertyBuilder.zza(i);
        return builder.withProperty(propertyBuilder.zzb()).build();
    }

    public static final void applyIntProperty(int i, FieldDescriptor.Builder builder) {
        zzay propertyBuilder = new zzay();
        propertyBuilder.zza(i);
        builder.withProperty(propertyBuilder.zzb()).build();
    }

    // Draws a spacer of the given height and reports whether composition tracing is active.
    public static final boolean spacerHeight(float f, Modifier.Companion modifier, Composer composer, int i) {
        SpacerKt.Spacer(SizeKt.height_3ABfNKs(modifier, Dp.constructor_impl(f)), composer, i);
        return ComposerKt.isTraceInProgress();
    }
}
