package app.datastore.log;

import androidx.compose.ui.text.AnnotatedString;

import strings.StringFormatter;

import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent;
import com.daldazo.lib.ui.fragment.DeepLinkIntent;
import com.daldazo.lib.ui.fragment.ViewFragmentComponent;

import java.util.Collections;

import kotlin.jvm.functions.Function0;
import kotlin.test.UtilsKt;

import org.koin.core.parameter.ParametersHolderKt;

import technology.veltenor.cat.genx.services.kes.KeyExchangeServiceApp;
import technology.veltenor.cat.logger.L;

/**
 * Builds a log message or value on demand from the stored text, so string building happens only
 * when invoke is called. The kind picks the template.
 */
public final class LogMessageSupplier implements Function0 {
    public final int kind ;
    public final String text;

    public LogMessageSupplier(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        String str = this.text;

        // Kinds outside 0 to 28 are not rejected. They drop through to the key-exchange
        // parse-failure message below the switch.
        switch (i) {
            case 0:
                return StringFormatter.concat("Failed to decode the icon from ", str);
            case 1:
                return StringFormatter.concat("Unexpected icon string format : ", str);
            case 2:
                // AnnotatedString(text) in source form: the default annotations are an empty list.
                return new AnnotatedString(str, Collections.emptyList());
            case 3:
                return new AnnotatedString(str, Collections.emptyList());
            case 4:
                L l = L.INSTANCE;
                // Returns the text as is. Reading L.INSTANCE only ensures the logger class is
                // initialized.
                return str;
            case 5:

                return StringFormatter.concat("Product ID not found in deeplink: ", str);
            case 6:
                return StringFormatter.surround("Deeplink ", str, " was not recognized. Launching landing screen.");
            case 7:
                // Kinds 7 and 8 are the only ones that map a null text to an empty string.
                if (str != null) {
                    return str;
                }
                return "";
            case 8:
                if (str != null) {
                    return str;
                }
                return "";
            case 9:
                ComposeViewFragmentComponent.Companion companion = ComposeViewFragmentComponent.Companion;
                // Kinds 9 and 10 wrap the text in a DeepLinkIntent and pass it as a Koin
                // parameter, not as a message.
                return ParametersHolderKt.parametersOf(new DeepLinkIntent(str));
            case 10:
                ViewFragmentComponent.Companion companion2 = ViewFragmentComponent.Companion;
                return ParametersHolderKt.parametersOf(new DeepLinkIntent(str));
            case 11:
                return StringFormatter.surround("removeClient(): Removed client with identifier = ", str, ".");
            case 12:
                return StringFormatter.surround("CorruptionException in ", str, ". Clearing it.");
            case 13:
                return StringFormatter.concat("retrieveSessionCredentials(): retrieve ", str);
            case 14:
                return StringFormatter.concat("onCGXKeyExchangeFailed(): KeyExchange Failed for vin = ", str);
            case 15:
                return StringFormatter.concat("innerCGXKeyExchangeDidSucceeded(): Failed to create a temporary vehicle or antenna for the vehicle wide offline pairing with ", str);
            case 16:
                return StringFormatter.surround("innerCGXKeyExchangeDidSucceeded(): There is already a paired vehicle for ", str, " -> This should never happen, since Repairing is not supported");
            case 17:
                return StringFormatter.concat("notifyKeyExchangeFailed(): ", str);
            case 18:
                return StringFormatter.concat("createSoundProfileControl(): ", str);
            case 19:
                return StringFormatter.concat("createSoundProfileControl(): ", str);
            case 20:
                return str;
            case 21:
                // The message is the prefix derived from the text, followed by the fixed sentence.
                return UtilsKt.messagePrefix(str) + "Expected value to be not null.";
            case 22:
                return StringFormatter.concat("createValueControl(): ", str);
            case 23:
                return StringFormatter.concat("createStringSwitchControl(): ", str);
            case 24:
                return StringFormatter.concat("onRefresh(): ", str);
            case 25:
                return StringFormatter.surround("No evreZaID found for VIN:", str, " in persistence.");
            case 26:
                return StringFormatter.surround("Failed to retrieve evreZaID for VIN:", str, ". Check logs for error reason. Returning null.");
            case 27:
                return StringFormatter.surround("Removing persisted evreZaID for VIN:", str, ".");
            case 28:
                return StringFormatter.concat("onRefresh(): ", str);
        }

        // The key-exchange companion is read for class initialization only. The text is appended
        // after the fixed prefix.
        KeyExchangeServiceApp.Companion companion3 = KeyExchangeServiceApp.Companion;
        return StringFormatter.concat("handleOuterAntennaKeyExchangeResponse(): Failed to parse 'VehicleKeyInfoResponse' - ", str);
    }
}
