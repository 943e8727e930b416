/*
 * Writes values received as a callback argument into a shared MutableIntState, with caseIndex
 * picking the rule. Branches 0 and 2 toggle a selection, and 1, 3 and 4 store the value directly.
 * Any other index takes a packed IntSize and stores its height.
 */
package app.compose.screens3;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.IntSize;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details.VWGarviViaDetailsKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.coupons.VolkswagenCouponsOverviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntStateUpdater implements Function1 {

    public final int caseIndex;

    public final MutableIntState state;

    public IntStateUpdater(MutableIntState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseIndex) {
            case 0:
                // In branches 0 to 4 the argument must be an Integer; unboxing null or another
                // type throws. Example: state 3 with value 3 becomes -1, and state 3 with value 5
                // becomes 5.
                int intValue = (Integer) value;
                MutableIntState intState = this.state;
                // Selecting the current value again clears the selection
                intState.setIntValue(intState.getIntValue() != intValue ? intValue : (-1));
                return Unit.INSTANCE;
            case 1:
                // Unlike branch 0, an index equal to the current value is stored again rather than
                // cleared.
                int index = (Integer) value;
                int i = VWGarviViaDetailsKt.defaultIndex;
                this.state.setIntValue(index);
                return Unit.INSTANCE;
            case 2:
                int intValue2 = (Integer) value;
                MutableIntState intState2 = this.state;
                intState2.setIntValue(intState2.getIntValue() != intValue2 ? intValue2 : (-1));
                return Unit.INSTANCE;
            case 3:
                int index2 = (Integer) value;
                int i2 = VolkswagenCouponsOverviewKt.defaultIndex;
                this.state.setIntValue(index2);
                return Unit.INSTANCE;
            case 4:
                int index3 = (Integer) value;
                int i3 = VolkswagenCouponsOverviewKt.defaultIndex;
                this.state.setIntValue(index3);
                return Unit.INSTANCE;
            // IntSize keeps width in the upper 32 bits and height in the lower 32, so a size of
            // width 100 and height 40 masks down to 40.
            default:
                // Stores the height part of the packed size
                this.state.setIntValue((int) (((IntSize) value).unbox_impl() & 0xffffffffL));
                return Unit.INSTANCE;
        }
    }

}
