/*
 * Serves as a restartable composable body that calls ExpandableCard again with the title, the
 * expanded and enabled flags, the content lambda, the change mask and the defaults captured at
 * construction. Both variant branches make the same call and return Unit.
 */
package app.compose.screens4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.rcc.common.ui.ExpandableCardKt;

public final class ExpandableCardComposable implements Function2 {

    public final int variant;
    public final String title;
    public final boolean expanded;
    public final boolean enabled;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    public ExpandableCardComposable(String title, boolean expanded, boolean enabled, Function2 content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.title = title;
        this.expanded = expanded;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0:
                ((Integer) flagsArg).intValue();
                // OR-ing 1 into the captured mask sets its lowest bit before updateChangedFlags
                // adjusts it for this call. The composer is taken from the first argument.
                ExpandableCardKt.ExpandableCard(this.title, this.expanded, this.enabled, this.content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                ((Integer) flagsArg).intValue();
                ExpandableCardKt.ExpandableCard(this.title, this.expanded, this.enabled, this.content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
