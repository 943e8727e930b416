/*
 * Recomposition callback for four composables that each take a color, three object arguments, a
 * changed mask and a default mask. Each constructor fixes classId and stores its arguments in the
 * shared value, content and style slots. What a slot holds therefore depends on which constructor
 * built the instance. invoke casts the slots back to the types that constructor stored and
 * forwards both masks, ORing bit 1 into the changed mask.
 */
package charging.composeargs;

import androidx.compose.material.IconKt;
import androidx.compose.material.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.VolkswagenPublicChargingHistoryKt;

import com.daldazo.ui.vehicle.main.composable.range.RangeText;
import com.daldazo.ui.vehicle.main.composable.range.RangeTileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatchLambda implements Function2 {
    public final int changedFlags;
    /**
     * Forwarded untouched as the last argument in every branch and never combined with
     * changedFlags.
     */
    public final int defaultFlags;
    /**
     * The only slot with a fixed meaning; it is passed unchanged in the position each target
     * expects.
     */
    public final long color;
    public final Object content;
    public final int classId;
    public final Object style;
    /**
     * Holds a String for classId 0 and 1, a Float for 2 and a Modifier for 3, so check classId
     * before reading it.
     */
    public final Object value;

    public ComposableDispatchLambda(String value, String content, TextStyle textStyle, long color, int changedFlags, int defaultFlags) {
        this.classId = 0;
        this.value = value;
        this.content = content;
        this.style = textStyle;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The painter goes into content and the description into value, the reverse of the first
     * constructor's order, and invoke reads them back the same way.
     */
    public ComposableDispatchLambda(Painter painter, String contentDescription, Modifier modifier, long color, int changedFlags, int defaultFlags) {
        this.classId = 1;
        this.content = painter;
        this.value = contentDescription;
        this.style = modifier;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The Float may be null; it is cast back to Float and passed on without unboxing.
     */
    public ComposableDispatchLambda(long color, TextStyle textStyle, Float value, Function2 content, int changedFlags, int defaultFlags) {
        this.classId = 2;
        this.color = color;
        this.style = textStyle;
        this.value = value;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposableDispatchLambda(Modifier modifier, RangeText rangeText, long color, TextStyle textStyle, int changedFlags, int defaultFlags) {
        this.classId = 3;
        this.value = modifier;
        this.content = rangeText;
        this.color = color;
        this.style = textStyle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // classId is set only by the constructors, to 0 through 3, so the default branch serves
        // exactly the fourth constructor.
        switch (this.classId) {
            case 0:
                ((Integer) obj2).getClass();
                VolkswagenPublicChargingHistoryKt.ItemRow((String) this.value, (String) this.content, (TextStyle) this.style, this.color, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                Modifier modifier = IconKt.a;
                // Arguments are read back from the swapped slots: content as the Painter, value as
                // the description and style as the Modifier.
                IconKt.Icon_ww6aTOc_3((Painter) this.content, (String) this.value, (Modifier) this.style, this.color, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                TextFieldImplKt.Decoration_euL9pac(this.color, (TextStyle) this.style, (Float) this.value, (Function2) this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                RangeTileKt.SourceStatusText_cf5BqRc((Modifier) this.value, (RangeText) this.content, this.color, (TextStyle) this.style, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
