/*
 * Captures the arguments of one of two badge composables and calls it again when Compose invokes
 * this object with a Composer and an Integer. The constructor used fixes which composable runs and
 * records it in selector. invoke then passes the stored fields back in the target's own parameter
 * order, together with a changed mask built from the stored one.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.status.BadgeStatusNumbereKt;
import com.daldazo.ui.status.BadgeType;
import com.daldazo.ui.status.BadgeUpdateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeStatusLambda implements Function2 {
    /**
     * 0 means BadgeStatusNumber and any other value means BadgeUpdate; only the constructors set
     * it, and they set it to 0 or 1.
     */
    public final int selector;
    public final String text;
    public final Modifier modifier;
    public final boolean highlighted;
    public final boolean disabled;
    public final BadgeType badgeType;
    /**
     * These are the changed and default bit masks from the first call; invoke passes defaults on
     * unchanged and rebuilds changed.
     */
    public final int changed;
    public final int defaults;

    /**
     * Putting the Modifier before the text selects BadgeUpdate, whose own parameter list starts
     * with the modifier.
     */
    public BadgeStatusLambda(Modifier modifier, String text, boolean highlighted, boolean disabled, BadgeType badgeType, int changed, int defaults) {
        this.selector = 1;
        this.modifier = modifier;
        this.text = text;
        this.highlighted = highlighted;
        this.disabled = disabled;
        this.badgeType = badgeType;
        this.changed = changed;
        this.defaults = defaults;
    }

    public BadgeStatusLambda(String text, Modifier modifier, boolean highlighted, boolean disabled, BadgeType badgeType, int changed, int defaults) {
        this.selector = 0;
        this.text = text;
        this.modifier = modifier;
        this.highlighted = highlighted;
        this.disabled = disabled;
        this.badgeType = badgeType;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        int updatedFlags;
        switch (this.selector) {
            case 0:
                ((Integer) flagsObject).intValue();
                // ORing in 1 sets the lowest bit of the stored mask before updateChangedFlags
                // adapts it for the repeated call. The Integer argument's value plays no part in
                // the mask.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BadgeStatusNumbereKt.BadgeStatusNumber(this.text, this.modifier, this.highlighted, this.disabled, this.badgeType, (Composer) composerObject, updatedFlags, this.defaults);
                break;
            default:
                ((Integer) flagsObject).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BadgeUpdateKt.BadgeUpdate(this.modifier, this.text, this.highlighted, this.disabled, this.badgeType, (Composer) composerObject, updatedFlags, this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
