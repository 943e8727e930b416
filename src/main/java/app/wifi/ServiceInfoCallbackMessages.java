/*
 * Produces deferred log text about a service info callback, reading originalServiceInfo from the
 * owning listener when invoke runs rather than at construction.
 */
package app.wifi;

import kotlin.jvm.functions.Function0;

public final class ServiceInfoCallbackMessages implements Function0 {
    public final int messageId;
    public final ServiceInfoCallbackListener owner;

    public ServiceInfoCallbackMessages(ServiceInfoCallbackListener serviceInfoCallbackListener, int i) {
        this.messageId = i;
        this.owner = serviceInfoCallbackListener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 gives the unregistered text, and any other index gives the lost text.
        switch (this.messageId) {
            case 0:
                return "onServiceInfoCallbackUnregistered(): serviceInfo = " + this.owner.originalServiceInfo;
            default:
                return "onServiceLost(): serviceInfo = " + this.owner.originalServiceInfo;
        }
    }
}
