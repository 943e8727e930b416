/*
 * Replays one of two composable calls as a two-argument function of a Composer and an Integer, and
 * the constructor used decides which. The first constructor sets mode 0 and stores a modifier and
 * a three-argument content function for a slider container call. The second sets mode 1 and stores
 * two strings for a tariff name drawing call. The untyped fields first and second hold whatever
 * the chosen constructor received, and invoke casts them back according to mode.
 */
package app.slider.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffcomponent.VolkswagenTariffCommonContentKt;

import com.daldazo.ui.selection.slider.SliderContainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SliderComposableLambda implements Function2 {

    public final int mode;
    public final Object first;
    public final float valueA;
    public final float valueB;
    public final int count;
    public final Object second;
    public final int flags;

    public SliderComposableLambda(Modifier modifier, float valueA, float valueB, int count, Function3 function, int flags) {
        mode = 0;
        first = modifier;
        this.valueA = valueA;
        this.valueB = valueB;
        this.count = count;
        second = function;
        this.flags = flags;
    }

    public SliderComposableLambda(String name, float value, float maxWidthDp, String contentDescription, int changed, int info) {
        mode = 1;
        first = name;
        this.valueA = value;
        this.valueB = maxWidthDp;
        second = contentDescription;
        // In this mode count carries the changed mask and flags carries the trailing value, the
        // reverse of their roles in mode 0.
        count = changed;
        flags = info;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        switch (mode) {
            case 0:
                Modifier modifier = (Modifier) this.first;
                Function3 function = (Function3) this.second;
                composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Mode 0 sets the lowest bit of flags before updateChangedFlags and passes count
                // through as a plain argument.
                SliderContainerKt.SliderContainer_DzVHIIc(
                    modifier,
                    valueA,
                    valueB,
                    count,
                    function,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            // Only the second constructor leads here, so first and second hold the two Strings it
            // stored.
            default:
                String name = (String) this.first;
                String contentDescription = (String) this.second;
                composer = (Composer) p1;
                ((Integer) p2).getClass();
                int commonContentValue = VolkswagenTariffCommonContentKt.a;
                VolkswagenTariffCommonContentKt.DrawTariffName_djqs_MU(
                    name,
                    valueA,
                    valueB,
                    contentDescription,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(count | 1),
                    flags
                );
                return Unit.INSTANCE;
        }
    }
}
