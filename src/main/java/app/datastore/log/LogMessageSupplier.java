/*
 * Supplies one log or UI value on demand: each instance captures a text and a kind, and invoke()
 * uses the kind to decide how that text becomes the result. Most kinds return a log message that
 * puts the text after a fixed prefix, or between a fixed prefix and suffix. Others return the text
 * itself, an AnnotatedString of it, or Koin parameters wrapping it in a DeepLinkIntent. Nothing is
 * formatted until invoke() is called.
 */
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
 * Implementing Function0 lets an instance be passed wherever a no-argument Kotlin lambda is
 * expected.
 */
public final class LogMessageSupplier implements Function0 {
    /**
     * Selects the branch in invoke(). Values 0 to 28 have their own cases, and any other value,
     * negatives included, gets the key-exchange parse failure message at the end.
     */
    public final int kind ;
    /**
     * This is the value every branch formats or wraps. It is not checked for null here, and only
     * kinds 7 and 8 replace a null with an empty string.
     */
    public final String text;

    public LogMessageSupplier(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String text = this.text;

        switch (this.kind) {
            case 0:
                return StringFormatter.concat("Failed to decode the icon from ", text);
            case 1:
                return StringFormatter.concat("Unexpected icon string format : ", text);
            case 2:
                // AnnotatedString(text) in source form: the default annotations are an empty list.
                return new AnnotatedString(text, Collections.emptyList());
            case 3:
                // Same result as kind 2: the text with no annotations.
                return new AnnotatedString(text, Collections.emptyList());
            case 4:
                L l = L.INSTANCE;
                // Returns the text as is, so a null text yields null here, unlike kinds 7 and 8.
                return text;
            case 5:

                return StringFormatter.concat("Product ID not found in deeplink: ", text);
            case 6:
                // The text is passed between a fixed prefix and a fixed suffix; kinds 11, 12, 16
                // and 25 to 27 build their messages the same way.
                return StringFormatter.surround("Deeplink ", text, " was not recognized. Launching landing screen.");
            case 7:
                if (text != null) {
                    return text;
                }
                // A null text becomes an empty string, so this kind and kind 8 never return null.
                return "";
            case 8:
                if (text != null) {
                    return text;
                }
                return "";
            case 9:
                ComposeViewFragmentComponent.Companion companion = ComposeViewFragmentComponent.Companion;
                // Wraps the text as a DeepLinkIntent inside Koin parameters, the form Koin takes
                // for arguments supplied when a definition is resolved. Kind 10 returns the same
                // shape.
                return ParametersHolderKt.parametersOf(new DeepLinkIntent(text));
            case 10:
                ViewFragmentComponent.Companion companion2 = ViewFragmentComponent.Companion;
                return ParametersHolderKt.parametersOf(new DeepLinkIntent(text));
            case 11:
                return StringFormatter.surround("removeClient(): Removed client with identifier = ", text, ".");
            case 12:
                return StringFormatter.surround("CorruptionException in ", text, ". Clearing it.");
            case 13:
                return StringFormatter.concat("retrieveSessionCredentials(): retrieve ", text);
            case 14:
                return StringFormatter.concat("onCGXKeyExchangeFailed(): KeyExchange Failed for vin = ", text);
            case 15:
                return StringFormatter.concat("innerCGXKeyExchangeDidSucceeded(): Failed to create a temporary vehicle or antenna for the vehicle wide offline pairing with ", text);
            case 16:
                return StringFormatter.surround("innerCGXKeyExchangeDidSucceeded(): There is already a paired vehicle for ", text, " -> This should never happen, since Repairing is not supported");
            case 17:
                return StringFormatter.concat("notifyKeyExchangeFailed(): ", text);
            case 18:
                return StringFormatter.concat("createSoundProfileControl(): ", text);
            case 19:
                // Gives exactly the same message as kind 18.
                return StringFormatter.concat("createSoundProfileControl(): ", text);
            case 20:
                // Like kind 4, passes the text through unchanged, null included.
                return text;
            case 21:
                // The text goes through messagePrefix before the fixed not-null phrase, joined
                // with plain string concatenation rather than StringFormatter.
                return UtilsKt.messagePrefix(text) + "Expected value to be not null.";
            case 22:
                return StringFormatter.concat("createValueControl(): ", text);
            case 23:
                return StringFormatter.concat("createStringSwitchControl(): ", text);
            case 24:
                return StringFormatter.concat("onRefresh(): ", text);
            case 25:
                return StringFormatter.surround("No evreZaID found for VIN:", text, " in persistence.");
            case 26:
                return StringFormatter.surround("Failed to retrieve evreZaID for VIN:", text, ". Check logs for error reason. Returning null.");
            case 27:
                return StringFormatter.surround("Removing persisted evreZaID for VIN:", text, ".");
            case 28:
                // Gives exactly the same message as kind 24.
                return StringFormatter.concat("onRefresh(): ", text);
        }

        KeyExchangeServiceApp.Companion companion3 = KeyExchangeServiceApp.Companion;
        // Reached only by kinds outside 0 to 28, because every case above returns.
        return StringFormatter.concat("handleOuterAntennaKeyExchangeResponse(): Failed to parse 'VehicleKeyInfoResponse' - ", text);
    }
}
