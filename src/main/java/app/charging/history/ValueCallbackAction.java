/*
 * Binds a string and a one-argument callback into a no-argument function that delivers the string
 * when run. Variant 0 wraps the string in a HomeChargingHistoryDetailUiEvent.OnCopyToClipboard
 * event; all other variants pass the raw string. Variant 1 and the default skip a null callback.
 * Variants 0, 2, 3 and 4 call it unconditionally and throw NullPointerException if it is null.
 */
package app.charging.history;

import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail.HomeChargingHistoryDetailUiEvent;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryDetailKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details.VWGarviViaCommonKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenPrivoRioDetailKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueCallbackAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    /**
     * Handed over as is. It is never checked, so the callback decides what an empty or null string
     * means.
     */
    public final String value;

    public ValueCallbackAction(Function1 callback, String str, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.value = str;
    }

    public final Object invoke() {
        switch (this.variant) {
            case 0:
                String value = this.value;
                Function1 callback = this.callback;
                int homeDetailValue = VolkswagenHomeChargingHistoryDetailKt.staticValue;
                // A new event object is built on every invoke, so two runs give the callback two
                // distinct events carrying the same value.
                callback.invoke(new HomeChargingHistoryDetailUiEvent.OnCopyToClipboard(value));
                return Unit.INSTANCE;
            case 1:
                String value1 = this.value;
                Function1 callback1 = this.callback;
                int statisticsValue = VWGarviViaCommonKt.staticValue;
                // This check turns a missing callback into a no-op that still returns Unit.
                if (callback1 != null) {
                    callback1.invoke(value1);
                }
                return Unit.INSTANCE;
            case 2:
                String value2 = this.value;
                Function1 callback2 = this.callback;
                // Cases 2, 3 and 4 behave identically: a direct call whose result is discarded,
                // then Unit is returned.
                callback2.invoke(value2);
                return Unit.INSTANCE;
            case 3:
                String value3 = this.value;
                Function1 callback3 = this.callback;
                callback3.invoke(value3);
                return Unit.INSTANCE;
            case 4:
                String value4 = this.value;
                Function1 callback4 = this.callback;
                callback4.invoke(value4);
                return Unit.INSTANCE;
            default:
                String value5 = this.value;
                Function1 callback5 = this.callback;
                // Values above 4, including unlisted ones, land here. The read initializes
                // VolkswagenPrivoRioDetailKt before the callback runs.
                int privoRioDetailValue = VolkswagenPrivoRioDetailKt.staticValue;
                if (callback5 != null) {
                    callback5.invoke(value5);
                }
                return Unit.INSTANCE;
        }
    }
}
