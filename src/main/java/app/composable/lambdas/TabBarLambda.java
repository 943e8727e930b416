/*
 * Restart lambda for TabBar: it holds every argument of one call, so recomposition can invoke the
 * same call again with the given composer. The integer argument to invoke is ignored.
 */
package app.composable.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.bar.tabbar.TabBarKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabBarLambda implements Function2 {
    public final int changedFlags;
    /**
     * Passed back unchanged on each restart, unlike changedFlags, which gets its lowest bit set
     * and goes through updateChangedFlags.
     */
    public final int defaultFlags;
    public final float elevation;
    public final List items;
    public final Modifier modifier;
    public final Function1 onSelect;
    public final int selectedIndex;
    public final boolean showDivider;

    public TabBarLambda(Modifier modifier, List items, int selectedIndex, float elevation, boolean showDivider, Function1 onSelect, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.elevation = elevation;
        this.showDivider = showDivider;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // With changedFlags 0 the call receives updateChangedFlags(1), so the bar is forced to
        // recompose instead of skipping.
        TabBarKt.TabBar_jIwJxvA(this.modifier, this.items, this.selectedIndex, this.elevation, this.showDivider, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
