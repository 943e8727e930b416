/*
 * Zero-argument function whose result depends on which constructor built it: the state-and-float
 * constructor yields a Dp derived from an observed number, and the float-and-drawer constructor
 * yields a fraction computed from the drawer's current offset. invoke reads the state on every
 * call, so the result follows later changes.
 */
package app.animation.pager;

import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;

public final class DrawerOffsetLambda implements Function0
{
    public final int mMode;

    public final float mValue;

    public final Object mState;


    public DrawerOffsetLambda(float f, DrawerState drawerState) {
        this.mMode = 1;
        this.mValue = f;
        this.mState = drawerState;
    }


    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mMode) {
            case 0:
                MutableState mutableState = (MutableState) this.mState;
                // Values of zero or below give 0 dp; otherwise the number is divided by 3.5 and
                // then by mValue, e.g. 70 with mValue 2 gives 10 dp.
                return Dp.box_impl(((Number)mutableState.getValue()).intValue() > 0 ? Dp.constructor_impl((float) (((Number)mutableState.getValue()).doubleValue() / 3.5d / ((double)this.mValue))) : Dp.constructor_impl(0));

            default:
                float offset = ((DrawerState) this.mState).requireOffset$material();
                return DrawerKt._access$calculateFraction(((float) this.mValue), 0.0f, offset);

        }
    }


    public DrawerOffsetLambda(MutableState mutableState, float f) {
        this.mMode = 0;
        this.mState = mutableState;
        this.mValue = f;
    }
}
