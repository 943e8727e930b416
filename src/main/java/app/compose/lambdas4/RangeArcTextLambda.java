/*
 * Re-runs a text composable with captured arguments when invoked with a Composer and an Integer.
 * Variant 0, from the AnnotatedString constructor, calls CenterText. Variant 1, from the
 * TemperatureRepresentation constructor, calls TemperatureText, which takes the long after the
 * content instead of before it. Both calls pass the stored changed flags, with 1 ORed in, through
 * updateChangedFlags and then return Unit.
 */
package app.compose.lambdas4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;

import com.daldazo.domain.models.climate.TemperatureRepresentation;
import com.daldazo.ui.vehicle.main.composable.climate.ClimateTileDefaultsKt;
import com.daldazo.lorvenia.common.resources.composables.RangeArcKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RangeArcTextLambda implements Function2 {
    public final int variant;
    public final long longValue;
    /**
     * Holds an AnnotatedString for variant 0 or a TemperatureRepresentation for variant 1; the
     * cast in invoke relies on that pairing.
     */
    public final Object content;
    public final int changed;

    public RangeArcTextLambda(long longValue, AnnotatedString annotatedString, int changed) {
        this.variant = 0;
        this.longValue = longValue;
        this.content = annotatedString;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        int changed = this.changed;
        long longValue = this.longValue;
        Object content = this.content;
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                RangeArcKt.CenterText(longValue, (AnnotatedString) content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ClimateTileDefaultsKt.TemperatureText_RPmYEkk((TemperatureRepresentation) content, longValue, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets variant 1, so invoke takes the default branch.
     */
    public RangeArcTextLambda(TemperatureRepresentation temperatureRepresentation, long longValue, int changed) {
        this.variant = 1;
        this.content = temperatureRepresentation;
        this.longValue = longValue;
        this.changed = changed;
    }
}
