/*
 * Reacts to a flow of booleans by asking the daemon whether a widget log is due and, if so,
 * reporting how long ago the last widget update happened and how many widgets there are.
 */
package app.widget.log;

import com.daldazo.appwidget.daemons.LogWidgetDaemon;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import timber.log.Timber;

public final class WidgetLogCollector implements FlowCollector {
    public final LogWidgetDaemon daemon;

    public WidgetLogCollector(LogWidgetDaemon daemon) {
        this.daemon = daemon;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // False emissions do nothing; the daemon is queried only on true.
        if (((Boolean) obj).booleanValue()) {
            Triple triple = this.daemon.shouldLog();
            long minutesAgo = ((Number) triple.component1()).longValue();
            int[] widgetIds = (int[]) triple.component2();
            if (((Boolean) triple.component3()).booleanValue()) {
                // The exception is logged at error level, not thrown, so collection continues.
                Timber.Forest.e(new Exception("Last update of widget happened " + minutesAgo + " mins ago with " + widgetIds.length + " number of widgets"));
            }
        }
        return Unit.INSTANCE;
    }
}
