/*
 * Supplies deferred log text for network service discovery events: each instance pairs a message
 * index with one NsdServiceInfo, and invoke joins the matching prefix with that info's string
 * form.
 */
package app.wifi;

import android.net.nsd.NsdServiceInfo;

import kotlin.jvm.functions.Function0;

public final class NsdServiceInfoMessages implements Function0 {
    public final int messageId;
    public final NsdServiceInfo serviceInfo;

    /**
     * The int chooses which of the seven texts invoke returns.
     */
    public NsdServiceInfoMessages(NsdServiceInfo nsdServiceInfo, int i) {
        this.messageId = i;
        this.serviceInfo = nsdServiceInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indices 0 through 5 select fixed prefixes, and every other value, including 6 and
        // negatives, reaches the default unregister text.
        switch (this.messageId) {
            case 0:
                return "onC2PServiceLost(): serviceInfo = " + this.serviceInfo;
            case 1:
                return "onServiceUpdated(): serviceInfo = " + this.serviceInfo;
            case 2:
                return "onServiceResolved(): serviceInfo = " + this.serviceInfo;
            case 3:
                return "onServiceLost(): Lost service: " + this.serviceInfo;
            case 4:
                return "resolveService35AndHigher(): Failed to unregister previous ServiceInfoCallback of this NsdServiceInfo: " + this.serviceInfo;
            case 5:
                return "onServiceFound(): Found service: " + this.serviceInfo;
            default:
                return "resolveService35AndHigher(): Unregister previous ServiceInfoCallback of this NsdServiceInfo: " + this.serviceInfo;
        }
    }
}
