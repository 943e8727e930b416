package app.zalranex;

import android.util.Log;

import com.calnelio.tsm.secureElementLayer.Env;
import com.calnelio.tsm.secureElementLayer.a.clearCallingWorkSource;
import com.calnelio.tsm.secureElementLayer.a.toCharArray;
import com.calnelio.tsm.secureElementLayer.manager.SEConnectionManager;

/**
 * manager must be set before rint() runs.
 */
public final class AgentBindCallback implements toCharArray.toCharArray_2 {
    public SEConnectionManager manager;

    @Override
    public final void rint() {
        SEConnectionManager manager = this.manager;
        // If the agent is present and the check passes, the service is bound and readiness is not
        // signalled here. Otherwise readiness is signalled at once.
        if (SEConnectionManager.b("com.skms.android.agent.SKMSAgent")) {
            clearCallingWorkSource callingWorkSource = clearCallingWorkSource.toCharArray(manager.a);
            if (callingWorkSource.clearCallingWorkSource()) {
                if (Env.DEBUG) {
                    Log.d("com.calnelio.tsm.secureElementLayer.manager.SEConnectionManager", "S-KMS Agent exists. Binding to service...");
                }
                callingWorkSource.getByte(manager.g);
                return;
            }
        }
        int[] ints = manager.a();
        manager.b.notifyServiceReady(ints);
    }
}
