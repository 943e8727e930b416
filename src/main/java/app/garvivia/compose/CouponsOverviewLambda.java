/*
 * Stores two ints and a Function1 callback so that Compose can call them back as a Function2
 * taking a Composer and an Integer. invoke() copies the fields into locals and forwards them to
 * one of three composables, chosen by functionId. The two constructors differ only in whether
 * functionId is fixed to 2 or passed in.
 */
package app.garvivia.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details.VWGarviViaDetailsKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.coupons.VolkswagenCouponsOverviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.navigation.ui.core.fakes.PoiDetailsNavBlocksFakeKt;

public final class CouponsOverviewLambda implements Function2 {
    // selects which composable invoke() calls
    public final int functionId;
    public final int flags;
    public final int value;
    public final Function1 callback;

    /**
     * Always sets functionId to 2, so invoke() takes the default branch and calls
     * GetFakePublicPoi.
     */
    public CouponsOverviewLambda(Function1 function1, int i, int i2) {
        this.functionId = 2;
        this.callback = function1;
        this.value = i;
        this.flags = i2;
    }

    public CouponsOverviewLambda(int i, Function1 function1, int i2, int i3) {
        this.functionId = i3;
        this.callback = function1;
        this.value = i;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.functionId;
        int i2 = this.flags;
        int i3 = this.value;
        Function1 function1 = this.callback;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Any functionId other than 0 or 1 lands in default. Each branch unboxes the Integer only
        // to discard it, so a null second argument throws NullPointerException.
        switch (i) {
            case 0:
                num.intValue();
                // flags is ORed with 1 before updateChangedFlags, so the lowest bit is always set.
                // For example, flags 4 is passed on as 5.
                VWGarviViaDetailsKt.powerCurveTabs(i3, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                VolkswagenCouponsOverviewKt.couponTabs(i3, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                num.intValue();
                // Here the roles swap: value, not flags, is ORed with 1 and passed as the changed
                // flags, while flags goes through unchanged as the last argument.
                PoiDetailsNavBlocksFakeKt.GetFakePublicPoi(function1, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1), i2);
                return Unit.INSTANCE;
        }
    }
}
