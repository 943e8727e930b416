/*
 * Packs a target, two arguments, a Compose change mask and an integer selector into one Function2,
 * so a single class can later re-run any of thirty screen calls once it is given a Composer. Each
 * invoke reads the four captured fields and picks a branch by the selector. The branch casts
 * target, arg1 and arg2 to the types it needs and calls one composable, passing the Composer from
 * p0 and a mask derived from the captured one. Selectors 0 and 1 call top-level functions where
 * target is a plain argument; 2 through 28 and the default treat target as the receiver object.
 * The selector must match the kinds of objects stored, or a cast fails at call time.
 */
package app.bottomsheet2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.common.presentation.ShimmerAnimationKt;
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentUiState;
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState;
import veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoUiState;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.TabRowData;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.ToolbarAction;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail.PublicChargingHistoryDetailUiState;
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.GarviViaDetailsUiState;
import veltenor.charging.evrovex.kitten.kola.presentation.overview.KolaOverviewUiState;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.KolaToolbarTitleData;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.SelectedRateType;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.currency.KolaWizardSetupCurrencyUiState;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.dynamicrate.countryregion.EnterCountryRegionUiState;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.enterprice.KolaWizardEnterPriceUiState;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.enterslots.EnterSlotsUiState;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediatedaysuccess.IntermediateDaySuccessUiState;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.monthselection.MonthsSelectionUiState;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.multipledayselection.MultipleDaysSelectionUiState;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.pricesperdayselection.PricesPerDaySelectionScreenKt;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.pricesperdayselection.PricesPerDayUiState;
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartUiState;
import veltenor.charging.evrovex.kitten.elmerex.presentation.stop.RemoteStopUiState;
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffUpgradeFollowUp.TariffUpgradeFollowUpSuccessState;

import volkswagen.ui.ChargingHistoryOverview;
import brand.ui.BrandChargingCardUi;
import brand.ui.BrandChargingStatisticsUi;
import brand.ui.CommonBrandUi;
import brand.ui.BrandConsentsUi;
import brand.ui.BrandCouponsUi;
import brand.ui.BrandInvoicesUi;
import brand.ui.BrandKolaUi;
import brand.ui.BrandPaymentUi;
import brand.ui.BrandPublicChargingHistoryUi;
import brand.ui.BrandRemoteAuthorizationUi;
import brand.ui.BrandSubscriptionUi;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A specialized {@link Function2} implementation that invokes a Composable screen,
 * chosen by the selector passed as the last constructor argument.
 */
public final class ComposeScreenInvoker implements Function2 {
    /**
     * Selects the branch in invoke; it is not a parameter count. Values 0 to 28 pick a case, and
     * any other value, including negatives, falls to the subscription success screen.
     */
    public final int arity;
    /**
     * Receiver object for selectors 2 and up, but for selector 0 a Function2 of extra content and
     * for selector 1 a Season passed as the first argument.
     */
    public final Object target;
    /**
     * First value forwarded after the target: a state object in most branches, a List for
     * selectors 0 and 1, a Function0 for 3, TabRowData for 4 and a Season for 18.
     */
    public final Object arg1;
    /**
     * Last value forwarded before the Composer: usually a Function1 callback, a Function0 for
     * selectors 3, 7, 21 and the default, a String title for 0 and a ToolbarAction for 4.
     */
    public final Object arg2;
    /**
     * Change mask captured when the invoker was built; it is never altered, so every invocation
     * starts from the same bits.
     */
    public final int $$changed;

    /**
     * Stores the values without checking them, so a mismatch between selector and argument types
     * only shows as a ClassCastException when invoke runs. Note that the selector is the last
     * parameter, after the mask.
     */
    public ComposeScreenInvoker(Object target, Object arg1, Object arg2, int $$changed, int arity) {
        this.arity = arity;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Object target = this.target;
        Object arg1 = this.arg1;
        Object arg2 = this.arg2;
        int $$changed = this.$$changed;

        // For example, an invoker built with selector 13 casts target to BrandKolaUi and arg1 to
        // SelectedRateType and calls KolaWizardSuccessUi, while selector 42 goes to the default
        // branch.
        switch (arity) {
            case 0: {
                Function2 extraContent = (Function2) target;
                List contentListForAllScreen = (List) arg1;
                String title = (String) arg2;
                Composer it = (Composer) p0;
                ((Integer) p1).intValue();
                // The low bit of the captured mask is set with | 1 before updateChangedFlags
                // adjusts it; with a captured mask of 0 the value handed in is
                // updateChangedFlags(1). Arguments keep the captured order: content function,
                // list, title, then the Composer.
                ShimmerAnimationKt.ShimmerLoading(extraContent, contentListForAllScreen, title, (Composer)it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Season selectedSeason = (Season) target;
                List prices = (List) arg1;
                Function1 onConfirm = (Function1) arg2;
                Composer it = (Composer) p0;
                ((Integer) p1).intValue();
                // Top-level call like selector 0: the Season held in target is the first argument
                // rather than a receiver.
                PricesPerDaySelectionScreenKt.PriceSelectionScreen(selectedSeason, prices, onConfirm, (Composer)it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                BrandChargingCardUi receiver = (BrandChargingCardUi) target;
                AddZendaVoUiState state = (AddZendaVoUiState) arg1;
                Function1 onEvent = (Function1) arg2;
                Composer it = (Composer) p0;
                ((Integer) p1).intValue();
                // From here on target is the object whose member composable is called, with its
                // state or data from arg1 and its callback from arg2.
                receiver.AddZendaVoUi(state, onEvent, (Composer)it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                BrandChargingCardUi receiver = (BrandChargingCardUi) target;
                Function0 ignoreVerification = (Function0) arg1;
                Function0 onAddZendaVo = (Function0) arg2;
                Composer it = (Composer) p0;
                ((Integer) p1).intValue();
                // Both callbacks are Function0, so unlike selector 2 this warning screen hands no
                // value back through them.
                receiver.ZendaVoWarningUi(ignoreVerification, onAddZendaVo, (Composer)it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                ChargingHistoryOverview receiver = (ChargingHistoryOverview) target;
                TabRowData tabRowData = (TabRowData) arg1;
                ToolbarAction toolbarAction = (ToolbarAction) arg2;
                Composer it = (Composer) p0;
                ((Integer) p1).intValue();
                // Only branch whose receiver is ChargingHistoryOverview and whose third value is a
                // ToolbarAction rather than a callback.
                receiver.ChargingHistoryTopAppBarUi(tabRowData, toolbarAction, (Composer)it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                BrandChargingStatisticsUi receiver = (BrandChargingStatisticsUi) target;
                // Selectors 5, 7, 8, 10, 11, 24 and 25 all cast arg1 to the same UiState type, so
                // a state built for another of these screens passes the cast and reaches this
                // composable.
                UiState overviewUiState = (UiState) arg1;
                Function1 onEvent = (Function1) arg2;
                Composer it = (Composer) p0;
                ((Integer) p1).intValue();
                receiver.GarviViaOverviewUi(overviewUiState, onEvent, (Composer)it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                BrandChargingStatisticsUi receiver = (BrandChargingStatisticsUi) target;
                GarviViaDetailsUiState detailsUiState = (GarviViaDetailsUiState) arg1;
                Function1 onEvent = (Function1) arg2;
                Composer it = (Composer) p0;
                ((Integer) p1).intValue();
                // Same receiver as selector 5, but arg1 must be a GarviViaDetailsUiState rather
                // than the shared UiState.
                receiver.GarviViaDetailsUi(detailsUiState, onEvent, (Composer)it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                CommonBrandUi receiver = (CommonBrandUi) target;
                UiState uiState = (UiState) arg1;
                Function0 navigateBack = (Function0) arg2;
                Composer it = (Composer) p0;
                ((Integer) p1).intValue();
                // Callback is a Function0 back action, so this screen receives no event value,
                // unlike the Function1 handlers elsewhere.
                receiver.PdfDownloaderUi(uiState, navigateBack, (Composer)it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                BrandConsentsUi receiver = (BrandConsentsUi) target;
                UiState uiState = (UiState) arg1;
                Function1 onEvent = (Function1) arg2;
                Composer it = (Composer) p0;
                ((Integer) p1).intValue();
                receiver.ConsentsFormUi(uiState, onEvent, (Composer)it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                BrandConsentsUi receiver = (BrandConsentsUi) target;
                ConsentDocumentUiState uiState = (ConsentDocumentUiState) arg1;
                Function1 onEvent = (Function1) arg2;
                Composer it = (Composer) p0;
                ((Integer) p1).intValue();
                // Same receiver type as selector 8, but arg1 must be a ConsentDocumentUiState
                // instead of the shared UiState.
                receiver.ConsentDocumentUi(uiState, onEvent, (Composer)it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                BrandCouponsUi receiver = (BrandCouponsUi) target;
                UiState overviewUiState = (UiState) arg1;
                Function1 onEvent = (Function1) arg2;
                Composer it = (Composer) p0;
                ((Integer) p1).intValue();
                // Coupons (10), invoices (11), payment (24) and the public history overview (25)
                // follow this same pattern: a brand receiver, a shared UiState and a Function1
                // handler.
                receiver.CouponsOverviewUi(overviewUiState, onEvent, (Composer)it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                BrandInvoicesUi receiver = (BrandInvoicesUi) target;
                UiState overviewUiState = (UiState) arg1;
                Function1 onEvent = (Function1) arg2;
                Composer it = (Composer) p0;
                ((Integer) p1).intValue();
                receiver.InvoicesOverviewUi(overviewUiState, onEvent, (Composer)it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                // Selectors 12 through 23 all use BrandKolaUi as the receiver and differ only in
                // the wizard step called and the state type expected in arg1.
                BrandKolaUi receiver = (BrandKolaUi) target;
                KolaWizardEnterPriceUiState uiState = (KolaWizardEnterPriceUiState) arg1;
                Function1 onEvent = (Function1) arg2;
                Composer it = (Composer) p0;
                ((Integer) p1).intValue();
                receiver.KolaWizardEnterPriceUi(uiState, onEvent, (Composer)it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                BrandKolaUi receiver = (BrandKolaUi) target;
                SelectedRateType selectedRateType = (SelectedRateType) arg1;
                Function1 onEvent = (Function1) arg2;
                Composer it = (Composer) p0;
                ((Integer) p1).intValue();
                // arg1 is a SelectedRateType value rather than a screen state object.
                receiver.KolaWizardSuccessUi(selectedRateType, onEvent, (Composer)it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                BrandKolaUi receiver = (BrandKolaUi) target;
                MultipleDaysSelectionUiState uiState = (MultipleDaysSelectionUiState) arg1;
                Function1 onEvent = (Function1) arg2;
                Composer it = (Composer) p0;
                ((Integer) p1).intValue();
                receiver.KolaWizardMultipleDaysSelectionUi(uiState, onEvent, (Composer)it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                BrandKolaUi receiver = (BrandKolaUi) target;
                EnterCountryRegionUiState uiState = (EnterCountryRegionUiState) arg1;
                Function1 onEvent = (Function1) arg2;
                Composer it = (Composer) p0;
                ((Integer) p1).intValue();
                receiver.KolaWizardDynamicCountryRegion(uiState, onEvent, (Composer)it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                BrandKolaUi receiver = (BrandKolaUi) target;
                IntermediateDaySuccessUiState uiState = (IntermediateDaySuccessUiState) arg1;
                // The callback is named for dismissal but is cast to Function1 like the event
                // handlers, so it must accept one argument.
                Function1 onDismiss = (Function1) arg2;
                Composer it = (Composer) p0;
                ((Integer) p1).intValue();
                receiver.KolaWizardIntermediateDaySuccessUi(uiState, onDismiss, (Composer)it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                BrandKolaUi receiver = (BrandKolaUi) target;
                EnterSlotsUiState uiState = (EnterSlotsUiState) arg1;
                Function1 onEvent = (Function1) arg2;
                Composer it = (Composer) p0;
                ((Integer) p1).intValue();
                receiver.KolaWizardEnterSlotsUi(uiState, onEvent, (Composer)it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                BrandKolaUi receiver = (BrandKolaUi) target;
                Season requestedSeason = (Season) arg1;
                Function1 onEvent = (Function1) arg2;
                Composer it = (Composer) p0;
                ((Integer) p1).intValue();
                // arg1 here is a Season, the same type selector 1 takes from target, so the two
                // branches store it in different slots.
                receiver.KolaWizardDaysSelectionUi(requestedSeason, onEvent, (Composer)it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                BrandKolaUi receiver = (BrandKolaUi) target;
                KolaWizardSetupCurrencyUiState uiState = (KolaWizardSetupCurrencyUiState) arg1;
                Function1 onEvent = (Function1) arg2;
                Composer it = (Composer) p0;
                ((Integer) p1).intValue();
                receiver.KolaWizardSetupCurrencyUi(uiState, onEvent, (Composer)it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                BrandKolaUi receiver = (BrandKolaUi) target;
                MonthsSelectionUiState uiState = (MonthsSelectionUiState) arg1;
                Function1 onEvent = (Function1) arg2;
                Composer it = (Composer) p0;
                ((Integer) p1).intValue();
                receiver.KolaWizardMonthsSelectionUi(uiState, onEvent, (Composer)it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                BrandKolaUi receiver = (BrandKolaUi) target;
                KolaToolbarTitleData toolbarTitleData = (KolaToolbarTitleData) arg1;
                // The close action is a Function0, one of four branches where arg2 takes no
                // argument.
                Function0 onCloseClick = (Function0) arg2;
                Composer it = (Composer) p0;
                ((Integer) p1).intValue();
                receiver.KolaWizardToolbarUi(toolbarTitleData, onCloseClick, (Composer)it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                BrandKolaUi receiver = (BrandKolaUi) target;
                KolaOverviewUiState uiState = (KolaOverviewUiState) arg1;
                Function1 onEvent = (Function1) arg2;
                Composer it = (Composer) p0;
                ((Integer) p1).intValue();
                receiver.KolaOverviewUi(uiState, onEvent, (Composer)it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            case 23: {
                BrandKolaUi receiver = (BrandKolaUi) target;
                PricesPerDayUiState uiState = (PricesPerDayUiState) arg1;
                Function1 onEvent = (Function1) arg2;
                Composer it = (Composer) p0;
                ((Integer) p1).intValue();
                receiver.KolaWizardPricePerDaySelectionUi(uiState, onEvent, (Composer)it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                BrandPaymentUi receiver = (BrandPaymentUi) target;
                UiState uiState = (UiState) arg1;
                Function1 onEvent = (Function1) arg2;
                Composer it = (Composer) p0;
                ((Integer) p1).intValue();
                receiver.PaymentOverviewUi(uiState, onEvent, (Composer)it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                BrandPublicChargingHistoryUi receiver = (BrandPublicChargingHistoryUi) target;
                UiState uiState = (UiState) arg1;
                Function1 onEvent = (Function1) arg2;
                Composer it = (Composer) p0;
                ((Integer) p1).intValue();
                receiver.PublicChargingHistoryOverviewUi(uiState, onEvent, (Composer)it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                BrandPublicChargingHistoryUi receiver = (BrandPublicChargingHistoryUi) target;
                PublicChargingHistoryDetailUiState uiState = (PublicChargingHistoryDetailUiState) arg1;
                Function1 onEvent = (Function1) arg2;
                Composer it = (Composer) p0;
                ((Integer) p1).intValue();
                // Same receiver as selector 25, but arg1 must be a
                // PublicChargingHistoryDetailUiState rather than the shared UiState.
                receiver.PublicChargingHistoryDetailUi(uiState, onEvent, (Composer)it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            case 27: {
                BrandRemoteAuthorizationUi receiver = (BrandRemoteAuthorizationUi) target;
                RemoteStopUiState uiState = (RemoteStopUiState) arg1;
                Function1 onEvent = (Function1) arg2;
                Composer it = (Composer) p0;
                ((Integer) p1).intValue();
                // Selectors 27 and 28 share BrandRemoteAuthorizationUi; 27 calls the stop screen
                // and 28 the start screen, each with its own state type.
                receiver.RemoteStopUi(uiState, onEvent, (Composer)it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                BrandRemoteAuthorizationUi receiver = (BrandRemoteAuthorizationUi) target;
                RemoteStartUiState uiState = (RemoteStartUiState) arg1;
                Function1 onEvent = (Function1) arg2;
                Composer it = (Composer) p0;
                ((Integer) p1).intValue();
                receiver.RemoteStartUi(uiState, onEvent, (Composer)it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Catches every selector outside 0 to 28, so an unexpected value still reaches
                // this branch and then fails the BrandSubscriptionUi cast unless target really is
                // one.
                BrandSubscriptionUi receiver = (BrandSubscriptionUi) target;
                TariffUpgradeFollowUpSuccessState uiState = (TariffUpgradeFollowUpSuccessState) arg1;
                Function0 onCloseClick = (Function0) arg2;
                Composer it = (Composer) p0;
                ((Integer) p1).intValue();
                receiver.TariffUpgradeFollowUpSuccessUi(uiState, onCloseClick, (Composer)it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
