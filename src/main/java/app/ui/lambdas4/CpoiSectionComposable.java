/*
 * Works like the details restart lambda, but for three sections that need only the details state
 * and no event handler. The selector fixed at construction chooses the section: 0 for info, 1 for
 * price, anything else for location. Each invoke redraws the chosen section with the captured
 * details and the captured changed mask plus the force bit, then returns Unit.
 */
package app.ui.lambdas4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUiState;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.VolkswagenCpoiDetailsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CpoiSectionComposable implements Function2 {
    // Selects which details section is recomposed
    public final int selector;
    public final CpoiUiState.Details details;
    /**
     * Changed mask from the original call; bit 0 is ORed in on every restart.
     */
    public final int changed;

    public CpoiSectionComposable(CpoiUiState.Details details, int changed, int selector) {
        this.selector = selector;
        this.details = details;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int selector = this.selector;
        int changed = this.changed;
        CpoiUiState.Details details = this.details;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        List items = VolkswagenCpoiDetailsKt.items;
        switch (selector) {
            case 0:
                VolkswagenCpoiDetailsKt.DetailsInfoSection(details, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                VolkswagenCpoiDetailsKt.DetailsPriceSection(details, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Catches every selector except 0 and 1, including negative values.
            default:
                VolkswagenCpoiDetailsKt.DetailsLocationSection(details, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
