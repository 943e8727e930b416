/*
 * Binds a GarviViaDetailsUiState and a changed-flags int into a Function2 over a Composer and an
 * Integer. On invoke() it calls drawHeader, drawPriceAndEnergy or PreviewVWGarviViaDetails
 * depending on functionId, and any value other than 0 or 1 reaches the preview.
 */
package app.garvivia.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.garvivia.presentation.details.GarviViaDetailsUiState;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details.VWGarviViaDetailsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GarviViaStateLambda implements Function2 {
    // selects which composable invoke() calls
    public final int functionId;
    public final int changed;
    public final GarviViaDetailsUiState state;

    /**
     * The middle int is changed and the last is functionId; swapping them would route the call to
     * a different composable.
     */
    public GarviViaStateLambda(GarviViaDetailsUiState garviViaDetailsUiState, int i, int i2) {
        this.functionId = i2;
        this.state = garviViaDetailsUiState;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.functionId;
        int i2 = this.changed;
        GarviViaDetailsUiState garviViaDetailsUiState = this.state;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Casting and unboxing come first, so a first argument that is not a Composer, or a null
        // second argument, fails before any branch runs, even though the Integer's value is never
        // read.
        switch (i) {
            case 0:
                // Each branch passes changed with bit 0 set; for example, 0 is passed as 1.
                VWGarviViaDetailsKt.drawHeader(garviViaDetailsUiState, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 1:
                VWGarviViaDetailsKt.drawPriceAndEnergy(garviViaDetailsUiState, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                VWGarviViaDetailsKt.PreviewVWGarviViaDetails(garviViaDetailsUiState, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
