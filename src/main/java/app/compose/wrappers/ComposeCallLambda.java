/*
 * Holds the arguments of one composable call and re-issues that call when Compose invokes it as a
 * Function2 with a Composer and an Integer. The kind field picks the target: 0 calls
 * MapFilterButton, 1 calls TeaserPromoCloseIcon, 2 calls CustomerCare, and any other value falls
 * to VehicleFleetButton. The five-argument constructor takes kind from the caller, while the
 * four-argument one fixes kind to 1.
 */
package app.compose.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.map.filters.MapFilterScreenKt;
import com.daldazo.ui.profile.contact.composable.CustomerCareKt;
import com.daldazo.ui.vehicle.main.composable.VehicleFleetButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.design.system.TeaserPromoKt;

/**
 * Recompose callback that invokes a composable again with its captured arguments;
 * {@code kind} selects which composable is called.
 */
public final class ComposeCallLambda implements Function2 {
    @Override
    public final Object invoke(Object o, Object o2) {
        int kind = this.kind;
        Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        switch (kind) {
            default: {
                // The first changed mask gets its lowest bit set before updateChangedFlags, while
                // changed2 is passed through untouched; every branch repeats this pattern.
                VehicleFleetButtonKt.VehicleFleetButton(
                        this.modifier,
                        this.onClick,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.changed2
                );
                return Unit.INSTANCE;
            }
            case 2: {
                CustomerCareKt.CustomerCare(
                        this.modifier,
                        this.onClick,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.changed2
                );
                return Unit.INSTANCE;
            }
            case 1: {
                // TeaserPromoCloseIcon takes the click callback before the modifier, the reverse
                // of the other three targets.
                TeaserPromoKt.TeaserPromoCloseIcon(
                        this.onClick,
                        this.modifier,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.changed2
                );
                return Unit.INSTANCE;
            }
            case 0: {
                MapFilterScreenKt.MapFilterButton(
                        this.modifier,
                        this.onClick,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        this.changed2
                );
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeCallLambda(Modifier modifier, Function0 onClick, int changed, int changed2, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public final int kind;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;
    public final int changed2;

    /**
     * Takes onClick first to mirror TeaserPromoCloseIcon and always sets kind to 1, so instances
     * built here only reach that branch.
     */
    public ComposeCallLambda(Function0 onClick, Modifier modifier, int changed, int changed2) {
        this.kind = 1;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }
}
