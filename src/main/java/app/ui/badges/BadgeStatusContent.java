/*
 * Calls one of three BadgeStatus composables with the status and changed mask captured at
 * construction, chosen by kind. Any kind other than 0 or 1 goes to the list item variant.
 */
package app.ui.badges;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.carkeykitui.vw.ui.ListItemWithStatusAndActionKt;
import technology.veltenor.cat.core.helpers.CatUIStatus;
import technology.veltenor.cat.remotediagnosticsui.volkswagen.utils.BadgeStatusKt;
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.helper.StatusKt;

public final class BadgeStatusContent implements Function2 {
    public final int kind;
    public final CatUIStatus status;
    public final int changed;

    public BadgeStatusContent(CatUIStatus status, int changed, int kind) {
        this.kind = kind;
        this.status = status;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Every branch ORs 1 into the captured mask and passes the result through
                // updateChangedFlags, so all three variants get the same flags for the same
                // captured value.
                BadgeStatusKt.BadgeStatus(this.status, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                StatusKt.BadgeStatus(this.status, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ListItemWithStatusAndActionKt.BadgeStatus(this.status, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
