/*
 * Lazily builds a log message, or in one case a scroll state, from a stored integer when invoked
 * as a Function0. The kind chosen at construction selects which template invoke applies to the
 * code, so the text is only built when the supplier is actually called.
 */
package app.edi.continuations;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

import strings.StringFormatter;

import app.lokator.LokatorResolver;

import formatting.MessageFormatter;

import technology.veltenor.cat.genx.ClientCrossDelegate;
import technology.veltenor.cat.genx.bluetooth.BluetoothClientManager$scanCallback$1;
import technology.veltenor.cat.genx.bluetooth.BluetoothClientManagerKt;
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.SubscriptionIds;

public final class MessageSupplier implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 16 have their own template, and any other value
     * falls to the pairing-result message.
     */
    public final int kind;
    public final int code;

    /**
     * Arguments are stored crosswise: the first becomes the code and the second the kind, so new
     * MessageSupplier(5, 3) formats code 5 with the scan-failure template.
     */
    public MessageSupplier(int i10, int i11) {
        this.kind = i11;
        this.code = i10;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i10 = this.kind;
        int i11 = this.code;
        switch (i10) {
            case 0:
                SubscriptionIds subscriptionIds = SubscriptionIds.INSTANCE;
                return StringFormatter.concat(i11, "freeId(): freed ");
            case 1:
                // No version comparison happens here. The 2 is literal text, and the kind alone
                // decides whether the older or the newer message is given.
                return MessageFormatter.surround(i11, "handleStaticInformationResponse(): APK protocol version (", ") older than the one from this library (2) -> Notify 'EDIStackIncompatibility.APK_VERSION'");
            case 2:
                return MessageFormatter.surround(i11, "handleStaticInformationResponse(): APK protocol version (", ") newer than the one from this library (2) -> Notify 'EDIStackIncompatibility.SDK_VERSION'");
            case 3:
                {
                    // reading the static field makes sure the callback class is initialized
                    int stable = BluetoothClientManager$scanCallback$1.$stable;
                    // The code is passed both raw and as the text from readableScanError, so the
                    // message can show both forms.
                    return LokatorResolver.describe(i11, "onScanFailed(): errorCode = ", BluetoothClientManagerKt.readableScanError(i11), " (", ")");
                }
            case 4:
                {
                    int stable = BluetoothClientManager$scanCallback$1.$stable;
                    return LokatorResolver.describe(i11, "onScanFailed(): Failed to delegate the scan failure (errorCode = ", BluetoothClientManagerKt.readableScanError(i11), " (", ")) due to missing delegate.");
                }
            case 5:
                // Unlike the message branches, this returns a Compose ScrollState whose initial
                // value is the code, so callers must not assume a String result.
                return new ScrollState(i11);
            case 6:
                return StringFormatter.concat(i11, "toSmartphoneInformationResponse(): SmartphoneInformationResponse should have 6 delimiter but has ");
            case 7:
                return MessageFormatter.surround(i11, "Got activity result with requestCode=[", "], processing...");
            case 8:
                // Kinds 8, 9 and 16 produce identical text, so the message alone does not tell
                // which of them built it.
                return MessageFormatter.surround(i11, "modifyControl(newCurrentValue = ", ")");
            case 9:
                return MessageFormatter.surround(i11, "modifyControl(newCurrentValue = ", ")");
            case 10:
                return StringFormatter.concat(i11, "onStartDiscoveryFailed(): Failed to start mainUnit service discovery. errorCode = ");
            case 11:
                return StringFormatter.concat(i11, "onStopDiscoveryFailed(): Failed to stop mainUnit service discovery. errorCode = ");
            case 12:
                return MessageFormatter.surround(i11, "resolveInetAddressByInt(): '", "' has invalid format. -> Return null");
            case 13:
                return MessageFormatter.surround(i11, "getAccessPointState(): Received not handled wifi state '", "'");
            case 14:
                return MessageFormatter.surround(i11, "byStateInt(): Wifi state ", " not handled");
            case 15:
                return ClientCrossDelegate.disconnectedFailureMessage(i11);
            case 16:
                return MessageFormatter.surround(i11, "modifyControl(newCurrentValue = ", ")");
            default:
                // Reached for any kind outside 0 to 16, including negative ones.
                return StringFormatter.concat(i11, "Could not handle pairing result code ");
        }
    }
}
