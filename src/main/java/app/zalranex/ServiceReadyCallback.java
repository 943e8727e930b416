package app.zalranex;

import com.calnelio.tsm.secureElementLayer.a.clearCallingWorkSource;
import com.calnelio.tsm.secureElementLayer.manager.SEConnectionManager;

/**
 * manager must be set before toCharArray() runs. This sends the same readiness notification as
 * AgentBindCallback's fallback.
 */
public final class ServiceReadyCallback implements clearCallingWorkSource.clearCallingWorkSource_2 {
    public SEConnectionManager manager;

    @Override
    public final void toCharArray() {
        SEConnectionManager manager = this.manager;
        int[] ints = manager.a();
        manager.b.notifyServiceReady(ints);
    }
}
