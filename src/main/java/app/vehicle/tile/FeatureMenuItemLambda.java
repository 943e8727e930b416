package app.vehicle.tile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.vehicle.main.composable.VehicleFeatureMenuKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda that calls VehicleFeatureMenuItem again with the arguments captured here, so its
 * field set must stay in step with that composable's parameter list.
 */
public final class FeatureMenuItemLambda implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final String $contentDescription;
    public final boolean $enabled;
    public final Function3 $icon;
    public final int $index;
    public final Modifier $modifier;
    public final boolean $selected;
    public final boolean $showDivider;
    public final String $subtitle;
    public final String $title;

    public FeatureMenuItemLambda(int index, String title, String subtitle, String contentDescription, Modifier modifier, boolean enabled, Function3 icon, boolean selected, boolean showDivider, int changed, int changed1) {
        this.$index = index;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$contentDescription = contentDescription;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$icon = icon;
        this.$selected = selected;
        this.$showDivider = showDivider;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming flags int is only unboxed, which throws if it is not an Integer, and is
        // then ignored in favour of the captured $changed.
        // Setting bit 0 of $changed forces the re-invoked call to run instead of skipping;
        // $changed1 is forwarded unchanged.
        VehicleFeatureMenuKt.VehicleFeatureMenuItem(this.$index, this.$title, this.$subtitle, this.$contentDescription, this.$modifier, this.$enabled, this.$icon, this.$selected, this.$showDivider, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
