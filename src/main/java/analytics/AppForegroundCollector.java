/*
 * Turns each Boolean from a collected flow into a system analytics event via the daemon's
 * trackSystemEvent: true reports the app in foreground, false reports it in background.
 */
package analytics;

import com.daldazo.daemons.analytics.SystemEventAnalyticsDaemon;
import com.daldazo.domain.models.analytics.SystemEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class AppForegroundCollector implements FlowCollector {
    public final SystemEventAnalyticsDaemon daemon;

    public AppForegroundCollector(SystemEventAnalyticsDaemon daemon) {
        this.daemon = daemon;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        boolean inForeground = ((Boolean) value).booleanValue();
        if (inForeground) {
            this.daemon.trackSystemEvent.invoke(SystemEvent.Companion.appInForeground());
        } else {
            this.daemon.trackSystemEvent.invoke(SystemEvent.Companion.appInBackground());
        }
        // Returning Unit means emit finishes without suspending, so the flow moves on.
        return Unit.INSTANCE;
    }
}
