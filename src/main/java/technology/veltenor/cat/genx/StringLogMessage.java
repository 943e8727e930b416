/*
 * Wraps one string and, on invoke, returns a value built from it that the variant chooses. Most
 * variants return a log text with the string appended to a prefix or placed between a prefix and a
 * suffix. These cover vehicle unregistering, JWT, date and time parsing, workers, RKE actions,
 * HTTP handling and deep links. Variant 5 returns the string as is, and variant 13 returns a
 * NavDeepLink instead of text.
 */
package technology.veltenor.cat.genx;

import androidx.navigation.NavDeepLink;

import kotlin.jvm.functions.Function0;

import strings.StringFormatter;
import technology.veltenor.cat.httpclient.requestmanager.mock.MockAssetsFileRequestHandler;

public final class StringLogMessage implements Function0 {
    public final int variant;
    public final String text;

    /**
     * The string comes first and the variant second.
     */
    public StringLogMessage(String text, int i) {
        this.variant = i;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        String text = this.text;
        switch (i) {
            case 0:
                return StringFormatter.concat("unregisterVehicle(): vin = ", text);
            case 1:
                return StringFormatter.surround("unregisterVehicle(): Failed to unregister vehicle with identifier = ", text, ".");
            case 2:
                return StringFormatter.surround("parseOrNull(): Failed to parse JWT from ", text, ".");
            case 3:
                return StringFormatter.surround("decodePayload(): Failed to decode ", text, ".");
            case 4:
                return StringFormatter.concat("No worker found for ", text);
            case 5:
                // Variant 5 returns the stored string itself as the message.
                return text;
            case 6:
                return StringFormatter.surround("Executing RKE action: ", text, ".");
            case 7:
                return StringFormatter.surround("Successfully executed RKE action: ", text, ".");
            case 8:
                return StringFormatter.surround("Failed to execute RKE action: ", text, ", due to an exception.");
            case 9:
                return StringFormatter.concat("dumpResponse(): Dumping response to ", text);
            case 10:
                return StringFormatter.concat("Prevented HTTPS downgrade to HTTP for ", text);
            case 11:
                MockAssetsFileRequestHandler.Companion companion = MockAssetsFileRequestHandler.Companion;
                return StringFormatter.surround("getMockResponse(): No matching file for ", text, " found.");
            case 12:
                return StringFormatter.surround("Deeplink ", text, " was not recognized. Launching landing screen.");
            case 13:
                // Variant 13 builds a NavDeepLink with the stored string as its URI pattern, so
                // callers must not treat every result as a String.
                return new NavDeepLink.Builder().setUriPattern(text).build();
            case 14:
                return StringFormatter.surround("parseOrNull(): Failed to parse date from ", text, ".");
            // A value above 14, or below 0, gives the time-parsing text.
            default:
                return StringFormatter.surround("parseOrNull(): Failed to parse time from ", text, ".");
        }
    }
}
