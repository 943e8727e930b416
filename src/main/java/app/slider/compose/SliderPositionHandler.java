/*
 * Handles a new slider position by storing it in two float states and reporting an adjusted value
 * through a callback. invoke writes the position into both dragPosition and dragValue and reads
 * dragValue back. It then passes that value, the track start, the positions list, twice the track
 * width and the offset to adjustPositionForDrawing, and sends the second element of the returned
 * pair to onChange.
 */
package app.slider.compose;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.unit.Dp;

import com.daldazo.ui.selection.slider.knob.PositionUpdateUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderPositionHandler implements Function1 {

    public final Function1 onChange;
    public final float trackStart;
    public final List positions;
    public final float trackWidth;
    public final float offset;
    public final MutableFloatState dragPosition;
    public final MutableFloatState dragValue;

    public SliderPositionHandler(
            Function1 onChange,
            float trackStart,
            List positions,
            float trackWidth,
            float offset,
            MutableFloatState dragPosition,
            MutableFloatState dragValue
    ) {
        this.onChange = onChange;
        this.trackStart = trackStart;
        this.positions = positions;
        this.trackWidth = trackWidth;
        this.offset = offset;
        this.dragPosition = dragPosition;
        this.dragValue = dragValue;
    }

    @Override
    public final Object invoke(Object value) {
        float newPosition = (Float) value;
        dragPosition.setFloatValue(newPosition);
        dragValue.setFloatValue(newPosition);
        float currentPosition = dragValue.getFloatValue();
        // The track width is added to itself and wrapped as a Dp, so a width of 12 becomes 24.
        float adjustedTrackWidth = Dp.constructor_impl(trackWidth + trackWidth);
        Object updatedValue = PositionUpdateUtilsKt.adjustPositionForDrawing(
            currentPosition,
            trackStart,
            positions,
            adjustedTrackWidth,
            offset
        ).getSecond();
        onChange.invoke(updatedValue);
        return Unit.INSTANCE;
    }
}
