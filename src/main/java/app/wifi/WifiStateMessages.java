/*
 * Builds deferred connection log text for a captured Wifi value: index 0 gives the disconnected
 * text, and any other index gives the connected text with the Wifi's string form in quotes.
 */
package app.wifi;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.genx.wifi.Wifi;

public final class WifiStateMessages implements Function0 {
    public final int messageId;
    public final Wifi wifi;

    public WifiStateMessages(Wifi wifi, int i) {
        this.messageId = i;
        this.wifi = wifi;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.messageId) {
            case 0:
                return "onWifiDisconnected(): Disconnected from " + this.wifi;
            default:
                return "updateWifiIfChanged(): Connected to '" + this.wifi + "'";
        }
    }
}
