/*
 * Runs one of thirty screen branches again when Compose restarts its scope, using the state
 * object, callback and changed mask captured at construction. The variant number fixes which owner
 * method runs. It also fixes the type the owner is cast to and the types the stored state and
 * callback are cast to. So whoever creates the lambda must pair each variant with arguments of
 * exactly those types. Each call forwards the Composer and the captured mask with bit 0 set, and
 * returns Unit.
 */
package volkswagen.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoUiState;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.TabRowData;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.ToolbarAction;
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.GarviViaDetailsUiState;
import veltenor.charging.evrovex.kitten.kola.presentation.overview.KolaOverviewUiState;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.SelectedRateType;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.currency.KolaWizardSetupCurrencyUiState;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.dynamicrate.countryregion.EnterCountryRegionUiState;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.enterprice.KolaWizardEnterPriceUiState;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.enterslots.EnterSlotsUiState;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediatedaysuccess.IntermediateDaySuccessUiState;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.monthselection.MonthsSelectionUiState;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.multipledayselection.MultipleDaysSelectionUiState;
import veltenor.charging.evrovex.kitten.elmerex.presentation.stop.RemoteStopUiState;
import veltenor.charging.evrovex.kitten.subscription.presentation.SubscriptionUi;
import veltenor.charging.evrovex.kitten.subscription.presentation.billingadress.BillingAddressUiState;
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.CardDeliveryAddressUiState;
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffCommonContentUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.location.BraveVexUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.addchargingcard.PrivorioAddZendaVoUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.automaticupdates.PrideTiaAutomaticUpdateUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.selection.PrivorioSelectionUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing.PrivorioPairingUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairingoptions.PrivorioPairingOptionsUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.azimuth.SetAzimuthScreenUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.capacity.EnterCapacityScreenUiState;
import veltenor.charging.evrovex.sdk.volkswagen.internal.VolkswagenUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The fields are typed Object because one class serves every variant, so type checking moves to
 * the casts inside invoke. A mismatched state or callback fails with ClassCastException only when
 * Compose runs the lambda, not when it is built.
 */
public final class ScreenContentLambda implements Function2 {

    /**
     * This is the original changed mask. Every branch sends updateChangedFlags(mask | 1), so 2
     * becomes 3 and an odd mask is passed on unchanged.
     */
    public final int $$changedFlags;
    /**
     * This is the second argument of the target method. Most variants cast it to Function1, but
     * variant 9 casts it to ToolbarAction, so the name does not describe every use.
     */
    public final Object $onBack;
    /**
     * This is the screen state for the chosen variant, and its real type differs per branch; for
     * example, it is a SelectedRateType for 26 and a Season for 27.
     */
    public final Object $uiState;
    public final int variant;
    /**
     * Declared as SubscriptionUi but never called through that type. Variants 0 to 2 cast it to
     * VolkswagenSubscriptionUi and all others cast it to VolkswagenUi, so the creator must supply
     * an owner of the matching concrete type.
     */
    public final SubscriptionUi owner;

    /**
     * Only stores its arguments. No variant or type is checked here, so a wrong combination is
     * found on the first invoke.
     */
    public ScreenContentLambda(SubscriptionUi owner, Object uiState, Object onBack, int changedFlags, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.$uiState = uiState;
        this.$onBack = onBack;
        this.$$changedFlags = changedFlags;
    }

    /**
     * Dispatches on variant and returns Unit.INSTANCE from every branch. The Integer argument is
     * unboxed and then dropped, so a null there throws NullPointerException before the screen
     * method runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts the Composer itself, after the variant is chosen. The casts on owner,
        // state and callback are the only check that the variant matches the captured values.
        switch (this.variant) {
            // Variants 0 and 7 both call CardDeliveryAddressUi with the same state type. Variant 0
            // goes through VolkswagenSubscriptionUi and 7 through VolkswagenUi, so the owner's
            // type decides which one to use.
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((VolkswagenSubscriptionUi) this.owner).CardDeliveryAddressUi((CardDeliveryAddressUiState) this.$uiState, (Function1) this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Calls BillingAddressUi on VolkswagenSubscriptionUi; variant 15 calls the method of
            // the same name on VolkswagenUi.
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((VolkswagenSubscriptionUi) this.owner).BillingAddressUi((BillingAddressUiState) this.$uiState, (Function1) this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            }
            // This is the last variant that needs a VolkswagenSubscriptionUi owner. The screen
            // method is TariffDetailsUi, while the state is cast to TariffCommonContentUiState.
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((VolkswagenSubscriptionUi) this.owner).TariffDetailsUi((TariffCommonContentUiState) this.$uiState, (Function1) this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            }
            // From here on, every branch casts the owner to VolkswagenUi.
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.owner).RemoteStopUi((RemoteStopUiState) this.$uiState, (Function1) this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Variants 4, 5, 8, 10, 16, 18, 25, 26 and 27 reach KolaWizard methods, each with its
            // own state type. The numbering does not group them, so look up the variant rather
            // than assume an order.
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.owner).KolaWizardIntermediateDaySuccessUi((IntermediateDaySuccessUiState) this.$uiState, (Function1) this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.owner).KolaWizardSetupCurrencyUi((KolaWizardSetupCurrencyUiState) this.$uiState, (Function1) this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            }
            // As with every branch, a null state passes the cast and reaches the screen method
            // unchanged.
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.owner).GarviViaDetailsUi((GarviViaDetailsUiState) this.$uiState, (Function1) this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.owner).CardDeliveryAddressUi((CardDeliveryAddressUiState) this.$uiState, (Function1) this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            }
            // EnterSlotsUiState comes from the multiplefixedrate package, as do the states of
            // variants 4, 10 and 25.
            case 8: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.owner).KolaWizardEnterSlotsUi((EnterSlotsUiState) this.$uiState, (Function1) this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            }
            // This is the only branch whose second value is not a Function1. The state is
            // TabRowData and the callback slot holds a ToolbarAction, and both are passed to
            // ChargingHistoryTopAppBarUi.
            case 9: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.owner).ChargingHistoryTopAppBarUi((TabRowData) this.$uiState, (ToolbarAction) this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.owner).KolaWizardMonthsSelectionUi((MonthsSelectionUiState) this.$uiState, (Function1) this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            }
            // The methods ending in 2 (variants 11, 20, 21 and 28) take state types from the
            // onboarding2 packages.
            case 11: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.owner).PrivorioPairingOptionsUi2((PrivorioPairingOptionsUiState) this.$uiState, (Function1) this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.owner).PrideTiaAutomaticUpdate((PrideTiaAutomaticUpdateUiState) this.$uiState, (Function1) this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            }
            // The method is PrideTiaAddZendaVo, but the state is cast to PrivorioAddZendaVoUiState
            // from onboarding.addchargingcard. Variant 24's AddZendaVoUi takes a different
            // AddZendaVoUiState type.
            case 13: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.owner).PrideTiaAddZendaVo((PrivorioAddZendaVoUiState) this.$uiState, (Function1) this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Uses the PrivorioPairingOptionsUiState from the onboarding package, not the
            // onboarding2 one that variant 11 casts to. They are separate types despite the shared
            // simple name.
            case 14: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.owner).PrivorioPairingOptionsUi((veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairingoptions.PrivorioPairingOptionsUiState) this.$uiState, (Function1) this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Uses the same method name and state type as variant 1, but calls it on VolkswagenUi.
            // The two variants cannot be swapped, because the owner cast would fail for an owner
            // of the other type.
            case 15: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.owner).BillingAddressUi((BillingAddressUiState) this.$uiState, (Function1) this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.owner).KolaWizardEnterPriceUi((KolaWizardEnterPriceUiState) this.$uiState, (Function1) this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.owner).PrivorioSelectionUi((PrivorioSelectionUiState) this.$uiState, (Function1) this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.owner).KolaWizardDynamicCountryRegion((EnterCountryRegionUiState) this.$uiState, (Function1) this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Variant 19 and the default branch both take solar states from onboarding2, for the
            // azimuth and capacity screens respectively.
            case 19: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.owner).SolarSystemSetAzimuth((SetAzimuthScreenUiState) this.$uiState, (Function1) this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Uses the onboarding2 PrivorioSelectionUiState. Variant 17 takes the onboarding one,
            // so swapping the two variants breaks the cast.
            case 20: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.owner).PrivorioSelectionUi2((veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection.PrivorioSelectionUiState) this.$uiState, (Function1) this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            }
            // PrivorioPairingUi2 takes the onboarding2 pairing state; no pairing method without
            // the 2 suffix appears in this switch.
            case 21: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.owner).PrivorioPairingUi2((PrivorioPairingUiState) this.$uiState, (Function1) this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.owner).BraveVexUi((BraveVexUiState) this.$uiState, (Function1) this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            }
            // KolaOverviewUi is the only Kola method here outside the KolaWizard set.
            case 23: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.owner).KolaOverviewUi((KolaOverviewUiState) this.$uiState, (Function1) this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            }
            // AddZendaVoUi's state comes from the zendavo.presentation.add package, which is a
            // different type from the one in variant 13.
            case 24: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.owner).AddZendaVoUi((AddZendaVoUiState) this.$uiState, (Function1) this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.owner).KolaWizardMultipleDaysSelectionUi((MultipleDaysSelectionUiState) this.$uiState, (Function1) this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            }
            // The state slot holds a SelectedRateType, passed straight to KolaWizardSuccessUi.
            case 26: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.owner).KolaWizardSuccessUi((SelectedRateType) this.$uiState, (Function1) this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Likewise, the state slot holds a Season for KolaWizardDaysSelectionUi.
            case 27: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.owner).KolaWizardDaysSelectionUi((Season) this.$uiState, (Function1) this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Uses the onboarding2 PrideTiaAutomaticUpdateUiState. Variant 12 takes the
            // onboarding one with the same simple name.
            case 28: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.owner).PrideTiaAutomaticUpdate2((veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates.PrideTiaAutomaticUpdateUiState) this.$uiState, (Function1) this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Catches variant 29 and every other unlisted value, negative ones included. An
            // out-of-range variant therefore renders SolarSystemEnterCapacity instead of failing,
            // unless the state is not an EnterCapacityScreenUiState.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((VolkswagenUi) this.owner).SolarSystemEnterCapacity((EnterCapacityScreenUiState) this.$uiState, (Function1) this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
