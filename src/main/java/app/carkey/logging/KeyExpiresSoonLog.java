package app.carkey.logging;

import kotlin.jvm.functions.Function0;

import technology.cariad.cat.carkeykit.pushnotification.CarKeyKitPushNotification;

// Log message for a received KeyExpiresSoon push-notification; every kind logs the same text.
public final class KeyExpiresSoonLog implements Function0 {

    public final int kind;
    public final CarKeyKitPushNotification.Event.KeyExpiresSoon event;

    public KeyExpiresSoonLog(CarKeyKitPushNotification.Event.KeyExpiresSoon event, int kind) {
        this.kind = kind;
        this.event = event;
    }

    /**
     * The text is built only when invoked, so days is read from the event at that moment, not at
     * construction.
     */
    @Override
    public Object invoke() {
        return "Received push-notification KeyExpiresSoon with days=" + event.getDays();
    }
}
