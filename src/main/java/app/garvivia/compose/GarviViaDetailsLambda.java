/*
 * Holds a GarviViaDetailsUiState, an action callback and a changed-flags int. As a Function2
 * taking a Composer and an Integer, it forwards them to one of three VWGarviViaDetailsKt
 * composables picked by functionId. invoke() reads every field into a local and unboxes the
 * Integer without using its value, then switches. Each branch returns Unit.INSTANCE.
 */
package app.garvivia.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.garvivia.presentation.details.GarviViaDetailsUiState;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details.VWGarviViaDetailsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GarviViaDetailsLambda implements Function2 {
    // selects which composable invoke() calls
    public final int functionId;
    public final int changed;
    public final Function1 onAction;
    public final GarviViaDetailsUiState state;

    /**
     * The argument order differs from the field order: the int before the last is changed, and the
     * last is functionId.
     */
    public GarviViaDetailsLambda(GarviViaDetailsUiState garviViaDetailsUiState, Function1 function1, int i, int i2) {
        this.functionId = i2;
        this.state = garviViaDetailsUiState;
        this.onAction = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.functionId;
        int i2 = this.changed;
        Function1 function1 = this.onAction;
        GarviViaDetailsUiState garviViaDetailsUiState = this.state;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // functionId 0 calls VWGarviViaDetails, 1 calls drawSessionDetails, and any other value
        // calls drawContent.
        switch (i) {
            case 0:
                // A changed value of 2 becomes 3 after ORing with 1, so bit 0 is always set when
                // it reaches updateChangedFlags.
                VWGarviViaDetailsKt.VWGarviViaDetails(garviViaDetailsUiState, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 1:
                VWGarviViaDetailsKt.drawSessionDetails(garviViaDetailsUiState, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                VWGarviViaDetailsKt.drawContent(garviViaDetailsUiState, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
