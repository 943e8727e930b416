/*
 * Reports a push-notifications-disabled event when push is off, then suspends collecting the
 * daemon's event flow with an AppForegroundCollector.
 */
package analytics

import com.daldazo.daemons.analytics.SystemEventAnalyticsDaemon
import com.daldazo.domain.models.analytics.SystemEvent

class SystemEventCollector(private val daemon: SystemEventAnalyticsDaemon) {

    suspend fun collectEvents() {
        if (!daemon.isPushEnabled()) {
            daemon.trackEvent(SystemEvent.pushNotificationsDisabled())
        }

        daemon.eventFlow().collect(AppForegroundCollector(daemon))
    }
}
