/*
 * Watches a boolean flow and, each time it emits true, queues navigation to the location
 * deactivated screen on the modal navigation handler's command flow. False values do nothing.
 */
package app.bottomnav;

import com.daldazo.common.navgraph.MainNavigationDirections;
import com.daldazo.ui.bottomnav.BottomNavModalNavigationHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class LocationDeactivatedCollector implements FlowCollector {
    public final BottomNavModalNavigationHandler handler;

    public LocationDeactivatedCollector(BottomNavModalNavigationHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        if (((Boolean) obj).booleanValue()) {
            // tryEmit does not suspend, and its result is ignored, so a command the flow cannot
            // accept at that moment is not retried.
            this.handler.getNavigatorCommandFlow$lorvenia_app().tryEmit(MainNavigationDirections.Companion.toLocationDeactivated());
        }
        return Unit.INSTANCE;
    }
}
