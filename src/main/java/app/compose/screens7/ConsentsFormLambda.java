/*
 * Wraps one of three country-selection draw calls as a function that takes a Composer and an
 * Integer and returns Unit. The constructors store the selection state, its callback, a changed
 * mask and a mode. invoke switches on the mode to replay the chosen draw call with those values
 * and the supplied Composer.
 */
package app.compose.screens7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.common.presentation.consent.presentation.form.ConsentsFormUiState;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.consents.VolkswagenConsentsFormKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConsentsFormLambda implements Function2 {
    /**
     * 0 draws the selection, 1 draws its content, and any other value draws the confirmation
     * bottom sheet; the value is set once per instance.
     */
    public final int mode;
    public final ConsentsFormUiState.CountrySelection selection;
    public final Function1 onSelect;
    public final int changedFlags;

    public ConsentsFormLambda(ConsentsFormUiState.CountrySelection countrySelection, Function1 function1, int changedFlags, int mode) {
        this.mode = mode;
        this.selection = countrySelection;
        this.onSelect = function1;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast, but the Integer's value is not read; a null or non-Integer
        // second argument throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Value is read but not used.
        int consentsFlags = VolkswagenConsentsFormKt.consentsFlags;
        switch (this.mode) {
            case 0:
                // Setting bit 0 on the stored mask marks a forced recomposition for the Compose
                // runtime before updateChangedFlags adjusts the mask.
                VolkswagenConsentsFormKt.drawCountrySelection(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.selection, this.onSelect);
                return Unit.INSTANCE;
            case 1:
                VolkswagenConsentsFormKt.drawCountrySelectionContent(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.selection, this.onSelect);
                return Unit.INSTANCE;
            default:
                VolkswagenConsentsFormKt.drawCountrySelectionConfirmationBottomSheet(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.selection, this.onSelect);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the callback before the selection and always yields mode 1, so invoke replays the
     * content draw call.
     */
    public ConsentsFormLambda(Function1 function1, ConsentsFormUiState.CountrySelection countrySelection, int changedFlags) {
        this.mode = 1;
        this.onSelect = function1;
        this.selection = countrySelection;
        this.changedFlags = changedFlags;
    }
}
