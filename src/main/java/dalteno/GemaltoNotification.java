/*
 * End-of-session handler given to the agent. On notifyEnd it logs the code, releases the shared
 * agent instance and shuts down the manager it was built with. A failure while releasing is logged
 * and swallowed, so the manager shutdown still runs.
 */
package dalteno;

import com.calnelio.tsm.agentlibrary.notification.Notification;
import com.calnelio.tsm.agentlibrary.proxy.Agent;

import de.ixmevex.logger.L;
import de.ixmevex.mobilekey.MobileKeySecureElementsManager;
import de.ixmevex.mobilekey.push.DalteNoNotificationManager;

public final class GemaltoNotification implements Notification {
    public final MobileKeySecureElementsManager manager;

    public GemaltoNotification(MobileKeySecureElementsManager mobileKeySecureElementsManager) {
        this.manager = mobileKeySecureElementsManager;
    }

    @Override // com.calnelio.tsm.agentlibrary.notification.Notification
    public final void notifyEnd(int code) {
        L.ModuleName moduleName = DalteNoNotificationManager.b;
        L.d(moduleName, new NotifyEndCodeMessage(code));
        try {
            Agent.getInstance().release();
        } catch (Exception e) {
            L.e(moduleName, e, new NotifyEndFailedMessage());
        }
        this.manager.shutdown(true);
    }
}
