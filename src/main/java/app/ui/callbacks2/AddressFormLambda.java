/*
 * Wraps one address-form composable as a function of a Composer and an Integer, so it can be run
 * again with the same captured form state, onEvent handler and change flags. index selects which
 * composable runs. Every branch passes the same state and handler, plus the flags with bit 0 set,
 * through updateChangedFlags. The second argument is only unboxed, so it must be a non-null
 * Integer, and its value never reaches the composables.
 */
package app.ui.callbacks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormUiState;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.addressform.VolkswagenAddressFormKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddressFormLambda implements Function2 {
    public final AddressFormUiState state;
    public final Function1 onEvent;
    public final int flags;
    public final int index;

    public AddressFormLambda(AddressFormUiState addressFormUiState, Function1 function1, int i2, int i3) {
        this.index = i3;
        this.state = addressFormUiState;
        this.onEvent = function1;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        int index = this.index;
        int updateChangedFlags = this.flags;
        Function1 onEvent = this.onEvent;
        AddressFormUiState addressFormUiState = this.state;
        Composer $composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Values outside 0 to 9 fall to the default. Both 10 and -1 draw the country drop-down, so
        // an unexpected index still draws that field instead of failing.
        switch (index) {
            case 0:
                int stableCount = VolkswagenAddressFormKt.emptyFieldErrorRes;
                // Worked flags: a captured 4 becomes 5 after the OR, and a captured 5 stays 5
                // because bit 0 is already set.
                VolkswagenAddressFormKt.VolkswagenAddressForm(addressFormUiState, onEvent, $composer, RecomposeScopeImplKt.updateChangedFlags(updateChangedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                int stableCount2 = VolkswagenAddressFormKt.emptyFieldErrorRes;
                VolkswagenAddressFormKt.drawAddressLine2Field(addressFormUiState, onEvent, $composer, RecomposeScopeImplKt.updateChangedFlags(updateChangedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                int stableCount3 = VolkswagenAddressFormKt.emptyFieldErrorRes;
                VolkswagenAddressFormKt.drawFirstNameField(addressFormUiState, onEvent, $composer, RecomposeScopeImplKt.updateChangedFlags(updateChangedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                int stableCount4 = VolkswagenAddressFormKt.emptyFieldErrorRes;
                VolkswagenAddressFormKt.drawCountryField(addressFormUiState, onEvent, $composer, RecomposeScopeImplKt.updateChangedFlags(updateChangedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                int stableCount5 = VolkswagenAddressFormKt.emptyFieldErrorRes;
                VolkswagenAddressFormKt.drawStateField(addressFormUiState, onEvent, $composer, RecomposeScopeImplKt.updateChangedFlags(updateChangedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                int stableCount6 = VolkswagenAddressFormKt.emptyFieldErrorRes;
                VolkswagenAddressFormKt.drawLastNameField(addressFormUiState, onEvent, $composer, RecomposeScopeImplKt.updateChangedFlags(updateChangedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                int stableCount7 = VolkswagenAddressFormKt.emptyFieldErrorRes;
                VolkswagenAddressFormKt.drawTaxNumberField(addressFormUiState, onEvent, $composer, RecomposeScopeImplKt.updateChangedFlags(updateChangedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                int stableCount8 = VolkswagenAddressFormKt.emptyFieldErrorRes;
                VolkswagenAddressFormKt.drawZipCodeField(addressFormUiState, onEvent, $composer, RecomposeScopeImplKt.updateChangedFlags(updateChangedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                int stableCount9 = VolkswagenAddressFormKt.emptyFieldErrorRes;
                VolkswagenAddressFormKt.drawAddressLine1Field(addressFormUiState, onEvent, $composer, RecomposeScopeImplKt.updateChangedFlags(updateChangedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                int stableCount10 = VolkswagenAddressFormKt.emptyFieldErrorRes;
                VolkswagenAddressFormKt.drawCityField(addressFormUiState, onEvent, $composer, RecomposeScopeImplKt.updateChangedFlags(updateChangedFlags | 1));
                return Unit.INSTANCE;
            default:
                int stableCount11 = VolkswagenAddressFormKt.emptyFieldErrorRes;
                VolkswagenAddressFormKt.drawCountryDropDown(addressFormUiState, onEvent, $composer, RecomposeScopeImplKt.updateChangedFlags(updateChangedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
