/*
 * Builds a log message lazily, naming the WifiState captured at construction. The text is only
 * concatenated when invoke is called.
 */
package technology.veltenor.cat.genx.wifi;

import kotlin.jvm.functions.Function0;

public final class WifiStateChangedLogger implements Function0 {
    public final WifiManager.WifiState wifiState;

    public WifiStateChangedLogger(WifiManager.WifiState wifiState) {
        this.wifiState = wifiState;
    }

    @Override
    public final Object invoke() {
        return "onWifiStateChanged(): WifiState updated to " + this.wifiState;
    }
}
