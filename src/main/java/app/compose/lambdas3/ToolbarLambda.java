/*
 * Captures a toolbar scope, a title, an action and two masks, and when invoked with a Composer
 * draws VolkswagenToolbar with them. All three branches make the same call with the same
 * arguments, so what is drawn never depends on selector. The change mask is the stored flags with
 * bit 0 set after updateChangedFlags. extraFlags goes through as is.
 */
package app.compose.lambdas3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ToolbarScope;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolbarLambda implements Function2 {
    public final ToolbarScope scope;
    public final String title;
    /**
     * Handed to VolkswagenToolbar as given; this class never calls it itself.
     */
    public final Function0 action;
    public final int flags;
    public final int extraFlags;
    // every value renders the same toolbar
    public final int selector;

    public ToolbarLambda(ToolbarScope scope, String title, Function0 action, int flags, int extraFlags, int selector) {
        this.selector = selector;
        this.scope = scope;
        this.title = title;
        this.action = action;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit;
        ToolbarScope toolbarScope = this.scope;
        String title = this.title;
        Function0 action = this.action;
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        int appBarIndex = VolkswagenToolbarKt.appBarIndex;
        int flags = this.flags;
        switch (this.selector) {
            case 0:
                // Read into a local here but read directly in the other branches; the value
                // reaching VolkswagenToolbar is the same either way.
                int extraFlags = this.extraFlags;
                VolkswagenToolbarKt.VolkswagenToolbar(toolbarScope, title, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), extraFlags);
                unit = Unit.INSTANCE;
                break;
            case 1:
                VolkswagenToolbarKt.VolkswagenToolbar(toolbarScope, title, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), this.extraFlags);
                unit = Unit.INSTANCE;
                break;
            default:
                VolkswagenToolbarKt.VolkswagenToolbar(toolbarScope, title, action, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), this.extraFlags);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
