/*
 * Handles the result of loading secure elements for an admin-session push. On success it takes the
 * first element found and builds an agent configuration from that element's reader name. It
 * installs a fresh end-notification handler on the listener and hands the stored push message to
 * the agent. Each failure path (a load error, no element, no agent, or the agent refusing the
 * message) logs and shuts the manager down with true. On success the manager stays open until the
 * end-notification handler shuts it down.
 */
package dalteno;

import android.content.Context;

import com.calnelio.tsm.agentlibrary.proxy.Agent;
import com.calnelio.tsm.agentlibrary.proxy.Configuration;
import com.calnelio.tsm.agentlibrary.pushmessage.PushMessage;

import de.ixmevex.logger.L;
import de.ixmevex.mobilekey.MobileKeySecureElement;
import de.ixmevex.mobilekey.MobileKeySecureElementsManager;
import de.ixmevex.mobilekey.SecureElementsFetchedCallback;
import de.ixmevex.mobilekey.exceptions.MobileKeyException;
import de.ixmevex.mobilekey.push.DalteNoNotificationManager;

import java.util.Collection;

public final class AdminSessionElementsCallback implements SecureElementsFetchedCallback {
    public final DalteNoListener listener;
    public final MobileKeySecureElementsManager manager;
    public final Context context;
    public final PushMessage pushMessage;

    public AdminSessionElementsCallback(DalteNoListener dalteNoListener, MobileKeySecureElementsManager mobileKeySecureElementsManager, Context context, PushMessage pushMessage) {
        this.listener = dalteNoListener;
        this.manager = mobileKeySecureElementsManager;
        this.context = context;
        this.pushMessage = pushMessage;
    }

    @Override // de.ixmevex.mobilekey.SecureElementsFetchedCallback
    public final void onError(MobileKeyException mobileKeyException) {
        L.ModuleName moduleName = DalteNoNotificationManager.b;
        L.e(moduleName, mobileKeyException, new LoadSecureElementsFailedMessage());
        this.manager.shutdown(true);
    }

    @Override // de.ixmevex.mobilekey.SecureElementsFetchedCallback
    public final void onSecureElementsFetched(Collection collection) {
        if (!collection.isEmpty()) {
            // Only the first element in iteration order is used; any further elements are ignored.
            MobileKeySecureElement mobileKeySecureElement = (MobileKeySecureElement) collection.iterator().next();
            String readerName = mobileKeySecureElement.getReaderName();
            L.ModuleName moduleName = DalteNoNotificationManager.b;
            L.d(moduleName, new EmbeddedElementFoundMessage(mobileKeySecureElement, readerName));
            DalteNoListener dalteNoListener = this.listener;
            // This is set before Agent.getInstance so the agent receives this handler, which holds
            // the same manager and shuts it down when the session ends.
            dalteNoListener.agentNotification = new GemaltoNotification(this.manager);
            Configuration configuration = new Configuration();
            configuration.setApplicationContext(this.context);
            configuration.setSEReaderName(readerName);
            Agent agent = Agent.getInstance(configuration, dalteNoListener.agentNotification, dalteNoListener.userNotification);
            // A null agent and a false return from notifyIncomingMessage are handled alike.
            if (agent == null || !agent.notifyIncomingMessage(this.pushMessage)) {
                L.w(moduleName, new PushSendToAgentFailedMessage());
                this.manager.shutdown(true);
                return;
            }
            L.i(moduleName, new PushSentToAgentMessage());
            return;
        }
        L.w(DalteNoNotificationManager.b, new NoEmbeddedElementMessage());
        this.manager.shutdown(true);
    }
}
