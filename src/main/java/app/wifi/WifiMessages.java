/*
 * Maps a message index to a deferred Wi-Fi log string or, for the higher indices, to Unit. Indices
 * 0 to 13 return fixed texts about Wi-Fi state checks, receiver registration and access point
 * changes. Index 14 and above, and the default, return Unit.INSTANCE, so the result is a String
 * only for 0 through 13.
 */
package app.wifi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.genx.wifi.WifiManagerImpl$registerBroadcastReceiver$3$newNetworkCallback$1;
import technology.veltenor.cat.genx.wifi.WifiManagerImpl$wifiBroadcastReceiver$1;
import technology.veltenor.cat.recommendationcardsui.system.ComposableSingletons$RenewLicenseScreenKt;

public final class WifiMessages implements Function0 {
    /**
     * Selects the branch of invoke, and no other state is held, so one instance returns the same
     * value on every call.
     */
    public final int messageId;

    public WifiMessages(int i) {
        this.messageId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: messageId 4 returns the cannot-unregister text, while 20 returns Unit.INSTANCE.
        switch (this.messageId) {
            case 0:
                // Cases 0 and 1 both end with the null return named in their text, and they tell
                // disabled Wi-Fi apart from a timed-out check.
                return "connectedWifi(): Wi-Fi is disabled -> Returning 'null'";
            case 1:
                return "connectedWifi(): Wi-Fi check timed out. -> Returning 'null'";
            case 2:
                return "isWiFiEnabled(): Update wifi state";
            case 3:
                return "unregisterBroadcastReceiver()";
            case 4:
                return "unregisterBroadcastReceiver(): Cannot unregister Wifi BroadcastReceiver";
            case 5:
                return "unregisterBroadcastReceiver(): 'ConnectivityManager' not available";
            case 6:
                return "registerBroadcastReceiver()";
            case 7:
                return "registerBroadcastReceiver(): 'ConnectivityManager' not available";
            case 8: {
                int stable = WifiManagerImpl$registerBroadcastReceiver$3$newNetworkCallback$1.stable;
                return "networkCallback.onUnavailable()";
            }
            case 9: {
                int stable = WifiManagerImpl$wifiBroadcastReceiver$1.stable;
                return "onAccessPointStateChanged()";
            }
            case 10: {
                int stable = WifiManagerImpl$wifiBroadcastReceiver$1.stable;
                return "onNetworkChanged()";
            }
            case 11: {
                int stable = WifiManagerImpl$wifiBroadcastReceiver$1.stable;
                return "onWifiChanged()";
            }
            // Cases 12 and 13 add the disabled or enabled outcome to the onAccessPointStateChanged
            // text of case 9.
            case 12:
                return "onAccessPointStateChanged(): Access point disabled";
            case 13:
                return "onAccessPointStateChanged(): Access point enabled";
            // From here on each case, and the default, returns Unit.INSTANCE and produces no text.
            case 14:
                return Unit.INSTANCE;
            case 15: {
                ComposableSingletons$RenewLicenseScreenKt singletons = ComposableSingletons$RenewLicenseScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
