/*
 * Builds the display text for a time held in Compose state. Each call reads the current time and
 * the 24-hour preference from their MutableState holders and formats them with
 * mapTo24hOr12hFormat. Because the state is read inside invoke and not in the constructor, every
 * call reflects the latest values.
 */
package app.ixdator.ui;

import androidx.compose.runtime.MutableState;

import com.daldazo.ui.components.timeview.TimeViewHelperKt;

import java.time.LocalTime;

import kotlin.jvm.functions.Function0;

public final class FormattedTimeSupplier implements Function0 {
    // Selects which of the (identical) formatting branches runs
    public final int variant;
    public final MutableState<LocalTime> timeState;
    public final MutableState<Boolean> use24hState;

    public FormattedTimeSupplier(MutableState<LocalTime> timeState, MutableState<Boolean> use24hState, int variant) {
        this.variant = variant;
        this.timeState = timeState;
        this.use24hState = use24hState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                LocalTime time = this.timeState.getValue();
                // The cast unboxes the stored Boolean, so the state must hold a non-null value.
                boolean use24h = ((Boolean) this.use24hState.getValue()).booleanValue();
                // A null time returns an empty string and the formatter is never called.
                if (time != null) {
                    String formatted = TimeViewHelperKt.mapTo24hOr12hFormat(time, use24h);
                    // A null result from the formatter also maps to an empty string, so both
                    // branches return a String on every path.
                    return formatted == null ? "" : formatted;
                }
                return "";
            default:
                LocalTime time2 = this.timeState.getValue();
                boolean use24h2 = ((Boolean) this.use24hState.getValue()).booleanValue();
                if (time2 != null) {
                    String formatted2 = TimeViewHelperKt.mapTo24hOr12hFormat(time2, use24h2);
                    return formatted2 == null ? "" : formatted2;
                }
                return "";
        }
    }
}
