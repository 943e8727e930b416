/*
 * Receives push notifications and starts an admin session only for those whose context JSON names
 * the expected sender and target. The context and payload strings are read from the bundle and
 * logged before any checks. A context that fails to parse is logged as an error, and one that
 * parses but does not match returns without further logging. A matching push becomes a
 * PushMessage, and a new secure-elements manager is asked to load elements, with
 * AdminSessionElementsCallback carrying the push forward.
 */
package dalteno;

import android.content.Context;
import android.os.Bundle;

import com.calnelio.tsm.agentlibrary.pushmessage.PushMessage;
import com.calnelio.tsm.agentlibrary.pushmessage.PushMessageFactory;

import de.ixmevex.logger.L;
import de.ixmevex.mobilekey.MobileKeySecureElementsManager;
import de.ixmevex.mobilekey.push.DalteNoNotificationManager;
import de.ixmevex.push.HandlePushNotificationPredicate;
import de.ixmevex.push.OnPushNotificationReceivedListener;

import app.collections.ListFactory;

import jobs.ComposePullsContentsFromDiffsJob;

import org.json.JSONException;
import org.json.JSONObject;

public final class DalteNoListener implements OnPushNotificationReceivedListener {
    /**
     * Assigned by the elements callback for each session; it stays null until a matching push has
     * found a secure element.
     */
    public GemaltoNotification agentNotification;
    public final GemaltoUserNotification userNotification = new GemaltoUserNotification();
    public final ComposePullsContentsFromDiffsJob handlePredicate = new ComposePullsContentsFromDiffsJob(4);

    @Override
    public final HandlePushNotificationPredicate getHandlePushNotificationPredicate() {
        return this.handlePredicate;
    }

    @Override
    public final void onPushNotificationReceived(Context context, Bundle bundle) {
        String string = bundle.getString("context");
        String string2 = bundle.getString("payload");
        L.ModuleName moduleName = DalteNoNotificationManager.b;
        L.i(moduleName, new PushReceivedMessage(string, string2));
        L.d(moduleName, new AdminSessionPushContextMessage(string));
        try {
            JSONObject jSONObject = new JSONObject(string);
            // All four conditions must hold; a missing key or any other value ends handling with
            // no further log entry.
            if (!jSONObject.has("sender") || !"GemaltoTSM".equals(jSONObject.getString("sender")) || !jSONObject.has("target") || !"ProvisioningLibrary".equals(jSONObject.getString("target"))) {
                return;
            }
        } catch (JSONException e) {
            L.e(DalteNoNotificationManager.b, e, new AdminSessionParseFailedMessage(string));
            return;
        }
        // The payload and the context go to the factory in that order.
        PushMessage createPushMessage = PushMessageFactory.createPushMessage(string2, string);
        // A new manager is created for each matching push, so each session owns its own manager
        // and its shutdown.
        MobileKeySecureElementsManager mobileKeySecureElementsManager = new MobileKeySecureElementsManager();
        mobileKeySecureElementsManager.loadSecureElements(context, ListFactory.listOf(2), false, new AdminSessionElementsCallback(this, mobileKeySecureElementsManager, context, createPushMessage));
    }
}
