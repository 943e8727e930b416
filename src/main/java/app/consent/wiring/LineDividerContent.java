/*
 * Re-invokes the divider composable with the arguments captured at construction, so Compose can
 * run it again when its scope restarts. The invoke method takes the Composer from its first
 * argument and forwards the stored modifier, thickness, orientation flag and strength to
 * LineDivider_DzVHIIc, together with the two flag words.
 */
package app.consent.wiring;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.content.LineDividerKt;
import com.daldazo.ui.content.LineStrength;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LineDividerContent implements Function2 {
    public final Modifier modifier;
    public final float thickness;
    public final boolean vertical;
    public final LineStrength strength;
    public final int changedFlags;
    public final int changedFlags1;

    public LineDividerContent(Modifier modifier, float thickness, boolean vertical, LineStrength strength, int changedFlags, int changedFlags1) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.vertical = vertical;
        this.strength = strength;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before updateChangedFlags, which Compose reads as a forced recomposition.
        // changedFlags1 is passed on unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        LineDividerKt.LineDivider_DzVHIIc(this.modifier, this.thickness, this.vertical, this.strength, composer, updateChangedFlags, this.changedFlags1);
        return Unit.INSTANCE;
    }
}
