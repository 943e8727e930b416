package app.logging4;

import kotlin.jvm.functions.Function0;

import formatting.MessageFormatter;

import app.ui.firmware.InteropUtils;

import technology.veltenor.cat.genx.Logging;

/**
 * kind chooses the message template, and first and second fill its two slots.
 */
public final class MessageSupplier implements Function0 {
    public final int kind;
    public final String first;
    public final String second;

    public MessageSupplier(String first, String second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 differ only in the verb and the trailing text.
        switch (kind) {
            case 0:
                return MessageFormatter.concatFive(
                        "Successfully retrieved evreZaID:",
                        first,
                        " for VIN:",
                        second,
                        " from persistence.");
            case 1:
                return MessageFormatter.concatFive(
                        "Successfully persisted evreZaID:",
                        first,
                        " for VIN:",
                        second,
                        ".");
            case 2:
                {
                    Logging logging = Logging.INSTANCE;
                    return InteropUtils.concatStrings(
                            first,
                            ": ",
                            second);
                }
            // Any kind other than 0, 1 or 2 gives the currency message.
            default:
                return MessageFormatter.concatFour("Cannot format currency for amount: ",
                        first,
                        ", isoCode: ",
                        second);
        }
    }
}
