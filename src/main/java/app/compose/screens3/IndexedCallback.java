/*
 * Defers a call of a one-argument callback with a fixed index, so it can be passed where a
 * no-argument function is expected. The stored caseIndex selects a branch in invoke. Branch 1
 * returns whatever the callback returns, cast to Component. Every other branch discards the
 * callback's result and returns Unit.
 */
package app.compose.screens3;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.coupons.VolkswagenCouponsOverviewKt;

import com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker;
import com.patrykandpatrick.vico.core.common.component.Component;
import com.patrykandpatrick.vico.core.common.data.CacheStore;
import com.daldazo.ui.bar.tabbar.TabBarItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import technology.veltenor.cat.navigation.ui.core.map.components.MapContentComponentKt;

public final class IndexedCallback implements Function0 {

    /**
     * Chosen by the creator. Any value other than 0 through 7 takes the default branch, which
     * behaves like branches 0 and 2.
     */
    public final int caseIndex;

    public final int index;

    /**
     * Receives the index boxed as an Integer on every invoke.
     */
    public final Function1 callback;

    /**
     * Argument order differs from field order: callback, then index, then caseIndex.
     */
    public IndexedCallback(Function1 callback, int index, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;

            case 1:
                CacheStore.KeyNamespace ns = DefaultCartesianMarker.j;
                // The callback must return a Component here. Any other non-null result throws
                // ClassCastException, and null is returned as it is.
                Component component = (Component) this.callback.invoke(Integer.valueOf(this.index));
                return component;

            case 2:
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;

            case 3:
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;

            case 4:
                int i = VolkswagenCouponsOverviewKt.defaultIndex;
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;

            case 5:
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;

            case 6:
                int i2 = MapContentComponentKt.StabilityFlag;
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;

            case 7:
                float f = TabBarItemKt.dividerThickness;
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;

            default:
                this.callback.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
        }
    }

}
