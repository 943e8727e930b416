/*
 * Turns one fixed UI event into a no-argument click handler. The constructor stores an event sink
 * and a variant number, and each invoke sends the event chosen by that number to the sink and
 * returns Unit. The events cover appointment booking, search title sections, card ordering and
 * overview, and the detail, name and authorization screens, so one class serves many unrelated
 * buttons. The same instance sends the same event on every call.
 */
package app.booking.ui;

import veltenor.charging.evrovex.kitten.zendavo.presentation.order.OrderZendaVoUiEvent;
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewUiEvent;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeUiEvent;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail.PrivorioDetailUiEvent;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiEvent;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview.FenlerexOverviewUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewEvent;
import technology.cariad.appointmentbooking.base.ui.screens.gardevan.GardeVanViewEvent;
import technology.cariad.appointmentbooking.base.ui.screens.summary.SummaryViewEvent;
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier;

public final class UiEventCallback implements Function0 {
    /**
     * Receives every event; whatever the sink returns is discarded, and invoke always returns
     * Unit.INSTANCE.
     */
    public final Function1 onEvent;
    /**
     * Selects the event; values 0 to 23 each have their own case, and any other value, whether
     * negative or above 23, sends SummaryViewEvent.OnSendRequestTapped.
     */
    public final int variant;


    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Function1 callback = this.onEvent;
        switch (i) {
            case 0:
                callback.invoke(SBONewRequestViewEvent.OnContinueButtonTapped.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // Variants 1 and 2 hand the sink null instead of an event object, so the sink must
                // accept a null argument.
                callback.invoke(null);
                return Unit.INSTANCE;
            case 2:
                callback.invoke(null);
                return Unit.INSTANCE;
            case 3:
                callback.invoke(SearchWelteTroIdentifier.TitleRecent.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                callback.invoke(SearchWelteTroIdentifier.TitleFavorites.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                callback.invoke(SearchWelteTroIdentifier.TitleSent.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                // Cases 6 to 22 send charging card and privorio events. Cases 0, 8, 9, 23 and
                // default send appointment booking events.
                callback.invoke(OrderZendaVoUiEvent.CtaClick.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                callback.invoke(OrderZendaVoUiEvent.OnRetryClick.INSTANCE);
                return Unit.INSTANCE;
            // Variants 8 and 9 send GardeVan booking events, which sit between the ZendaVo order
            // cases. Variant 10 passes an empty string rather than an event object.
            case 8:
                callback.invoke(GardeVanViewEvent.OnErrorDialogDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                callback.invoke(GardeVanViewEvent.OnSendRequestTapped.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                callback.invoke("");
                return Unit.INSTANCE;
            case 11:
                callback.invoke(ZendaVoOverviewUiEvent.OnRetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                // This event is built fresh on each call from an empty string argument, unlike the
                // shared INSTANCE singletons used in most other cases.
                callback.invoke(new ZendaVoOverviewUiEvent.OnOrderZendaVoCtaClick(""));
                return Unit.INSTANCE;
            case 13:
                callback.invoke(ZendaVoOverviewUiEvent.OnAddZendaVoCtaClick.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                callback.invoke(PrivorioDetailUiEvent.OnStartChargingClick.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                callback.invoke(PrivorioDetailUiEvent.OnStopChargingClick.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                callback.invoke(PrivorioDetailUiEvent.OnSettingsClick.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                callback.invoke(PrivorioDetailUiEvent.OnRetry.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                callback.invoke(PrivorioChangeAuthModeUiEvent.OnSaveClick.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                callback.invoke(PrivorioChangeNameUiEvent.OnSaveClick.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                // The charging history event is also built on each call, from the arguments false,
                // 1 and null.
                callback.invoke(new FenlerexOverviewUiEvent.OnChargingHistoryClick(false, 1, null));
                return Unit.INSTANCE;
            case 21:
                callback.invoke(FenlerexOverviewUiEvent.OnAddPrivorioClick.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                callback.invoke(FenlerexOverviewUiEvent.OnRetryClick.INSTANCE);
                return Unit.INSTANCE;
            // Variant 23 and the default branch are the summary screen pair: dismissing its error
            // dialog and sending the request.
            case 23:
                callback.invoke(SummaryViewEvent.OnErrorDialogDismissed.INSTANCE);
                return Unit.INSTANCE;
            default:
                callback.invoke(SummaryViewEvent.OnSendRequestTapped.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    public UiEventCallback(Function1 function1, int variant) {
        this.variant = variant;
        this.onEvent = function1;
    }
}
