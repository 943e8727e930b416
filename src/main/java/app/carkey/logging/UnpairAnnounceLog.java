package app.carkey.logging;

import kotlin.jvm.functions.Function0;

import technology.cariad.cat.carkeykit.pushnotification.CarKeyKitPushNotification;

// Log message for a received UnpairAnnounce push-notification; every kind logs the same text.
public final class UnpairAnnounceLog implements Function0 {

    public final int kind;
    public final CarKeyKitPushNotification.Event.UnpairAnnounce announce;

    public UnpairAnnounceLog(CarKeyKitPushNotification.Event.UnpairAnnounce announce, int kind) {
        this.kind = kind;
        this.announce = announce;
    }

    /**
     * The text is built only when invoked, so days is read from the announcement at that moment,
     * not at construction.
     */
    @Override
    public Object invoke() {
        return "Received push-notification UnpairAnnounce with days=" + announce.getDays();
    }
}
