/*
 * Runs one of five subscription screens of VolkswagenSubscriptionUi again when Compose recomposes,
 * using the UiState, content callback and changed mask captured when the lambda was built. Every
 * variant takes the same argument shapes, so one field layout serves all of them and only the
 * called method differs.
 */
package volkswagen.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TariffScreenLambda implements Function2 {

    /**
     * Stored unmodified. Each call passes updateChangedFlags of this value with bit 0 set, so 4
     * becomes 5.
     */
    public final int $$changedFlags;
    public final Function1 $contentScreen;
    public final int variant;
    public final UiState $uiState;
    public final VolkswagenSubscriptionUi owner;

    public TariffScreenLambda(VolkswagenSubscriptionUi owner, UiState uiState, Function1 contentScreen, int changedFlags, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.$uiState = uiState;
        this.$contentScreen = contentScreen;
        this.$$changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed and discarded; only the Composer is forwarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Variants 0 to 3 each map to one screen. Variant 4 and any other value, negatives
        // included, fall through to the default and show TariffSelectionUi.
        switch (this.variant) {
            case 0:
                this.owner.SubscriptionOverviewUi(this.$uiState, this.$contentScreen, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                this.owner.MibeNorUi(this.$uiState, this.$contentScreen, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                this.owner.TariffUpgradeFollowUpConfirmationUi(this.$uiState, this.$contentScreen, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                this.owner.TariffUpgradeFollowUpSelectionUi(this.$uiState, this.$contentScreen, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            default:
                this.owner.TariffSelectionUi(this.$uiState, this.$contentScreen, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
