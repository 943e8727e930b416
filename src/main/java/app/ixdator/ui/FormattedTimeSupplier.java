package app.ixdator.ui;

import androidx.compose.runtime.MutableState;

import com.daldazo.ui.components.timeview.TimeViewHelperKt;

import java.time.LocalTime;

import kotlin.jvm.functions.Function0;

/**
 * Builds the display text for the time, reading both states on each call so later state changes
 * show up.
 */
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
                LocalTime value = this.timeState.getValue();
                // use24hState must hold a non-null Boolean, because unboxing null throws
                // NullPointerException.
                boolean booleanValue = ((Boolean) this.use24hState.getValue()).booleanValue();
                // A null time or a null formatter result both give "", so callers never receive
                // null.
                if (value != null) {
                    String formatTimeToText = TimeViewHelperKt.mapTo24hOr12hFormat(value, booleanValue);
                    return formatTimeToText == null ? "" : formatTimeToText;
                }
                return "";
            default:
                LocalTime value2 = this.timeState.getValue();
                boolean booleanValue2 = ((Boolean) this.use24hState.getValue()).booleanValue();
                if (value2 != null) {
                    String formatTimeToText2 = TimeViewHelperKt.mapTo24hOr12hFormat(value2, booleanValue2);
                    return formatTimeToText2 == null ? "" : formatTimeToText2;
                }
                return "";
        }
    }
}
