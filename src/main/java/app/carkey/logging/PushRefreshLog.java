/*
 * Produces log lines for the refresh-all-statuses flow after a push notification: kind 0 on
 * receipt, 1 on success, anything else on failure.
 */
package app.carkey.logging;

import kotlin.jvm.functions.Function0;

import technology.cariad.cat.carkeykit.pushnotification.CarKeyKitPushNotification;

import strings.StringFormatter;

// Log messages about refreshing all statuses after a push-notification; kind selects the message.
public final class PushRefreshLog implements Function0 {

    public final int kind;
    public final CarKeyKitPushNotification.Event event;

    public PushRefreshLog(CarKeyKitPushNotification.Event event, int kind) {
        this.kind = kind;
        this.event = event;
    }

    @Override
    public Object invoke() {
        // Uses the runtime class of the stored event, so a KeyExpiresSoon event logs as
        // KeyExpiresSoon rather than Event; computed once before the switch since every branch
        // needs it.
        final String typeName = event.getClass().getSimpleName();
        switch (kind) {
            case 0:
                // The three pieces go to StringFormatter.o in reading order, with the type name
                // between the fixed prefix and suffix.
                return StringFormatter.o(
                        "Received push-notification ", typeName, ". Refreshing all statuses.");
            case 1:
                return StringFormatter.o(
                        "Successfully refreshed all statuses for push-notification ",
                        typeName,
                        ".");
            default:
                return StringFormatter.o(
                        "Failed refreshing all statuses for push-notification ",
                        typeName,
                        ".");
        }
    }
}
