/*
 * Replays one of two composable calls with the arguments captured when the object was built,
 * acting as a Compose Function2 that receives a Composer and an Integer. The constructor used sets
 * variant, and invoke switches on it: variant 0 calls ContentWithGradient and variant 1 calls
 * PreviewSection. The three Object fields hold different types per variant, so each branch casts
 * them back in the order its constructor stored them.
 */
package app.dalmeto.sheet;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import com.daldazo.ui.design.preview.domain.DisplaySettings;
import com.daldazo.ui.design.preview.system.common.PreviewComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import technology.veltenor.cat.customerfeedbackuivw.blocks.ContentWithGradientKt;

public final class PreviewContentLambda implements Function2 {
    // 0: ContentWithGradient, otherwise: PreviewSection.
    public final int variant;
    /**
     * Holds the Modifier for variant 0 and the DisplaySettings for variant 1. second and third
     * also change type by variant, so the casts in invoke must match the constructor.
     */
    public final Object first;
    public final float dimension;
    public final Object second;
    public final Function3 content;
    public final Object third;
    /**
     * Compose changed and default bit masks from the original call, handed back on every replay.
     */
    public final int changed;
    public final int defaults;

    public PreviewContentLambda(Modifier modifier, float dimension, Brush brush, Function3 content, Function2 slot, int changed, int defaults) {
        this.variant = 0;
        this.first = modifier;
        this.dimension = dimension;
        this.second = brush;
        this.content = content;
        this.third = slot;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                Modifier modifier = (Modifier) this.first;
                Brush brush = (Brush) this.second;
                Function2 function2 = (Function2) this.third;
                float f = this.dimension;
                int i = this.changed;
                // The low bit is set on the stored changed mask before updateChangedFlags
                // normalizes it, so a call captured with changed 4 is replayed with 5.
                ContentWithGradientKt.ContentWithGradient_EUb7tLY(modifier, f, brush, this.content, function2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                DisplaySettings displaySettings = (DisplaySettings) this.first;
                String str = (String) this.second;
                PaddingValues paddingValues = (PaddingValues) this.third;
                float f2 = this.dimension;
                int i2 = this.changed;
                // Here dimension is passed fourth, after the padding values, unlike in the variant
                // 0 call.
                PreviewComponentsKt.PreviewSection_hGBTI10(displaySettings, str, paddingValues, f2, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }

    public PreviewContentLambda(DisplaySettings displaySettings, String str, PaddingValues paddingValues, float dimension, Function3 content, int changed, int defaults) {
        this.variant = 1;
        this.first = displaySettings;
        this.second = str;
        this.third = paddingValues;
        this.dimension = dimension;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}
