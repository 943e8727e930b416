/*
 * Restart lambda for four composables that each take the details state and an event handler.
 * invoke casts its Composer argument and dispatches on the selector fixed at construction.
 * Selector 0 draws the details section, 1 the action section, 2 the header section, and any other
 * value the sheet section. The captured changed mask, with bit 0 set, is passed instead of the one
 * Compose supplies, so every restart is a forced call with the same details and handler.
 */
package app.ui.lambdas4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUiState;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.VolkswagenCpoiDetailsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CpoiDetailsComposable implements Function2 {
    // Selects which details section is recomposed
    public final int selector;
    public final CpoiUiState.Details details;
    /**
     * The event handler is passed through untouched to whichever section is drawn.
     */
    public final Function1 onEvent;
    public final int changed;

    public CpoiDetailsComposable(CpoiUiState.Details details, Function1 onEvent, int changed, int selector) {
        this.selector = selector;
        this.details = details;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int selector = this.selector;
        int changed = this.changed;
        Function1 onEvent = this.onEvent;
        CpoiUiState.Details details = this.details;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        List items = VolkswagenCpoiDetailsKt.items;
        switch (selector) {
            case 0:
                VolkswagenCpoiDetailsKt.DetailsSection(details, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                VolkswagenCpoiDetailsKt.DetailsActionSection(details, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                VolkswagenCpoiDetailsKt.DetailsHeaderSection(details, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Values below 0 or above 2 also fall through to the sheet section.
            default:
                VolkswagenCpoiDetailsKt.DetailsSheetSection(details, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
