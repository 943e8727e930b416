/*
 * Refreshes a drawn position from suppliers and pushes the results to consumers, and does nothing
 * when the mode supplier yields null. Each run computes a position pair from the current value,
 * track width, step positions and offsets. It then copies the state supplier's value to the state
 * consumer and reports visibility as true. Finally it hands the current value to one of two action
 * consumers, chosen by mode.
 */
package app.slider;

import com.daldazo.ui.selection.slider.knob.PositionUpdateUtilsKt;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PositionUpdater implements Function0 {
    public final Function0 modeSupplier;

    public final Function1 positionConsumer;

    public final Function0 valueSupplier;

    public final float trackWidth;

    public final List stepPositions;

    public final float minOffset;

    public final float maxOffset;

    public final Function1 stateConsumer;

    public final Function0 stateSupplier;

    public final Function1 visibilityConsumer;

    public final Function1 firstActionConsumer;

    public final Function1 secondActionConsumer;

    public PositionUpdater(Function0 modeSupplier, Function1 positionConsumer, Function0 valueSupplier, float trackWidth, List stepPositions, float minOffset, float maxOffset, Function1 stateConsumer, Function0 stateSupplier, Function1 visibilityConsumer, Function1 firstActionConsumer, Function1 secondActionConsumer) {
        this.modeSupplier = modeSupplier;
        this.positionConsumer = positionConsumer;
        this.valueSupplier = valueSupplier;
        this.trackWidth = trackWidth;
        this.stepPositions = stepPositions;
        this.minOffset = minOffset;
        this.maxOffset = maxOffset;
        this.stateConsumer = stateConsumer;
        this.stateSupplier = stateSupplier;
        this.visibilityConsumer = visibilityConsumer;
        this.firstActionConsumer = firstActionConsumer;
        this.secondActionConsumer = secondActionConsumer;
    }

    @Override
    public final Object invoke() {
        // A null mode means no update at all, so no consumer is called.
        Integer mode = (Integer) this.modeSupplier.invoke();
        if (mode == null) {
            return Unit.INSTANCE;
        }
        int modeValue = mode;
        // valueSupplier is read again for the action below, so each read sees the supplier's value
        // at that moment.
        Pair position = PositionUpdateUtilsKt.adjustPositionForDrawing(((Number) this.valueSupplier.invoke()).floatValue(), this.trackWidth, this.stepPositions, this.minOffset, this.maxOffset);
        this.positionConsumer.invoke(position);
        Object state = this.stateSupplier.invoke();
        this.stateConsumer.invoke(state);
        // Visibility is always set to true on a non-null mode; nothing here sets it false.
        this.visibilityConsumer.invoke(Boolean.TRUE);
        // Mode 0 feeds the first consumer and 1 the second. Any other value, for example 2, still
        // updates position, state and visibility but calls neither.
        if (modeValue == 0) {
            this.firstActionConsumer.invoke(this.valueSupplier.invoke());
        } else if (modeValue == 1) {
            this.secondActionConsumer.invoke(this.valueSupplier.invoke());
        }
        return Unit.INSTANCE;
    }
}
