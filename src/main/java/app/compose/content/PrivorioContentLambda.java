/*
 * Renders one of three composables that take a modifier and a Function1 argument, chosen by an
 * integer variant, and serves as a restart lambda that Compose invokes with a Composer. Variant 0
 * shows UsePrivorioButton, variant 1 shows TelveRioAction, and any other value draws a Canvas with
 * the stored function as its draw block. Each branch ORs 1 into the stored flags and passes the
 * result through updateChangedFlags.
 */
package app.compose.content;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.VolkswagenPrivorioSuccessKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.VolkswagenTelveRioKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrivorioContentLambda implements Function2 {

    // Selects which composable this shared lambda class renders.
    public final int variant;

    public final Modifier modifier;

    /**
     * Passed unchanged as the second argument of whichever composable is chosen.
     */
    public final Function1 content;

    public final int changedFlags;

    public PrivorioContentLambda(int changedFlags, int variant, Modifier modifier, Function1 content) {
        this.variant = variant;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        final int changedFlags = this.changedFlags;
        final Function1 function1 = this.content;
        final Modifier modifier = this.modifier;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                VolkswagenPrivorioSuccessKt.UsePrivorioButton(modifier, function1, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                VolkswagenTelveRioKt.TelveRioAction(modifier, function1, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            // Reached for every variant other than 0 and 1, including negative values.
            default:
                CanvasKt.Canvas(modifier, function1, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
