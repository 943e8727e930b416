/*
 * Collects app widget states and, for each one, asks the widget broadcast use case to update the
 * widget without an API call. It passes along whether the user still counts as authenticated.
 */
package appwidget;

import com.daldazo.appwidget.domain.AppWidgetAction;
import com.daldazo.appwidget.domain.CheckAppWidgetSubscriptionUseCase;
import com.daldazo.domain.models.appwidget.AppWidgetState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class WidgetSubscriptionCollector implements FlowCollector {
    public final CheckAppWidgetSubscriptionUseCase useCase;

    public WidgetSubscriptionCollector(CheckAppWidgetSubscriptionUseCase checkAppWidgetSubscriptionUseCase) {
        this.useCase = checkAppWidgetSubscriptionUseCase;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast means the flow must emit only AppWidgetState values.
        AppWidgetState appWidgetState = (AppWidgetState) obj;
        // Only a NotAuthenticated error counts as not authenticated.
        boolean isAuthenticated = !(appWidgetState instanceof AppWidgetState.ErrorState)
                || ((AppWidgetState.ErrorState) appWidgetState).getState() != AppWidgetState.ErrorType.NotAuthenticated;
        // For example, an ErrorState of NotAuthenticated sends false, while an ErrorState of any
        // other type, or a non-error state, sends true.
        this.useCase.sendAppWidgetUpdateBroadcastUseCase.invoke(AppWidgetAction.UpdateWidgetWithoutApi, isAuthenticated);
        // The work completes synchronously, and the continuation is not used.
        return Unit.INSTANCE;
    }
}
