/*
 * Builds deferred log messages for network callback events: invoke returns text naming the event
 * together with the captured Network, so the string is only built when the function is called.
 */
package app.wifi;

import android.net.Network;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.genx.wifi.WifiManagerImpl$registerBroadcastReceiver$3$newNetworkCallback$1;

public final class NetworkCallbackMessages implements Function0 {
    public final int messageId;
    public final Network network;

    public NetworkCallbackMessages(Network network, int i) {
        this.messageId = i;
        this.network = network;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.messageId) {
            case 0: {
                int stable = WifiManagerImpl$registerBroadcastReceiver$3$newNetworkCallback$1.stable;
                return "networkCallback.onAvailable(): Network = " + this.network;
            }
            // Any messageId other than 0 falls here, so 1, 5 or -1 all yield the onLost text.
            default: {
                int stable = WifiManagerImpl$registerBroadcastReceiver$3$newNetworkCallback$1.stable;
                return "networkCallback.onLost(): Network = " + this.network;
            }
        }
    }
}
