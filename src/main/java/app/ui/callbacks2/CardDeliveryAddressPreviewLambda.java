/*
 * Runs one of two preview composables again with a captured card-delivery-address UI state and
 * change flags, called as a function of a Composer and an Integer. index 0 calls the address-form
 * preview and any other index calls the card-delivery-address preview. Both get the same state and
 * the flags with bit 0 set.
 */
package app.ui.callbacks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.CardDeliveryAddressUiState;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.addressform.VolkswagenAddressFormKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.carddeliveryaddress.VolkswagenCardDeliveryAddressKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardDeliveryAddressPreviewLambda implements Function2 {
    public final CardDeliveryAddressUiState state;
    public final int flags;
    public final int index;

    public CardDeliveryAddressPreviewLambda(CardDeliveryAddressUiState cardDeliveryAddressUiState, int i2, int i3) {
        this.index = i3;
        this.state = cardDeliveryAddressUiState;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        int index = this.index;
        int updateChangedFlags = this.flags;
        CardDeliveryAddressUiState cardDeliveryAddressUiState = this.state;
        Composer $composer = (Composer) p0;
        // p1 is cast here but unboxed inside each branch. A null p1 throws NullPointerException
        // after the branch is chosen but before any composable runs, and its value is not used.
        Integer num = (Integer) p1;
        switch (index) {
            case 0:
                num.intValue();
                int stableCount = VolkswagenAddressFormKt.emptyFieldErrorRes;
                // This address-form preview is given the card-delivery state, not a separate form
                // state.
                VolkswagenAddressFormKt.PreviewVolkswagenAddressForm(cardDeliveryAddressUiState, $composer, RecomposeScopeImplKt.updateChangedFlags(updateChangedFlags | 1));
                return Unit.INSTANCE;
            default:
                num.intValue();
                int stableCount2 = VolkswagenCardDeliveryAddressKt.stableIndex;
                VolkswagenCardDeliveryAddressKt.PreviewVolkswagenCardDeliveryAddress(cardDeliveryAddressUiState, $composer, RecomposeScopeImplKt.updateChangedFlags(updateChangedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
