/*
 * Composable restart body that redraws a sheet with a title and a button. invoke takes the
 * Composer from Compose and passes it, with every captured value in constructor order, to
 * sheetWithTitleAndButton.
 */
package zendavo.overview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.common.presentation.ViewFlipperScope;
import veltenor.charging.evrovex.kitten.zendavo.presentation.InternalTestTagTypeZendaVoOverview;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.VolkswagenZendaVoOverviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ZendaVoOverviewLambda implements Function2 {
    public final ViewFlipperScope scope;
    public final Function0 onAction;
    public final int state;
    public final int flags;
    public final int id;
    public final Function0 onDismiss;
    public final int changedFlags;

    /**
     * The three middle ints are passed on unchanged in the same positions. Only changedFlags, the
     * last argument, is altered before use.
     */
    public ZendaVoOverviewLambda(ViewFlipperScope viewFlipperScope, Function0 function0, int i, int i2, int i3, Function0 function02, int i4) {
        this.scope = viewFlipperScope;
        this.onAction = function0;
        this.state = i;
        this.flags = i2;
        this.id = i3;
        this.onDismiss = function02;
        this.changedFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        InternalTestTagTypeZendaVoOverview overviewTestTag = VolkswagenZendaVoOverviewKt.overviewTestTag;
        // Bit 0 is set on changedFlags before updateChangedFlags, so 0 becomes 1 and 6 becomes 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        VolkswagenZendaVoOverviewKt.sheetWithTitleAndButton(this.scope, this.onAction, this.state, this.flags, this.id, this.onDismiss, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
