/*
 * Moves a view flipper when invoked with no arguments. The constructor captures the scope and an
 * index. invoke calls one navigation method on that scope according to the index and returns Unit.
 */
package zendavo.overview;

import veltenor.charging.evrovex.common.presentation.ViewFlipperScope;
import veltenor.charging.evrovex.kitten.zendavo.presentation.InternalTestTagTypeZendaVoOverview;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.VolkswagenZendaVoOverviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewFlipperNavigation implements Function0 {
    public final int index;
    public final ViewFlipperScope scope;

    /**
     * The scope is the first argument and the index the second, the reverse of the field order.
     */
    public ViewFlipperNavigation(ViewFlipperScope viewFlipperScope, int i) {
        this.index = i;
        this.scope = viewFlipperScope;
    }

    @Override
    public final Object invoke() {
        int mode = this.index;
        ViewFlipperScope scope = this.scope;
        // Indexes 0 and 1 both call forward, and 2 calls last. Any other value, for example 5 or
        // -1, calls first.
        switch (mode) {
            case 0:
                InternalTestTagTypeZendaVoOverview overviewTestTag = VolkswagenZendaVoOverviewKt.overviewTestTag;
                scope.forward();
                return Unit.INSTANCE;
            case 1:
                InternalTestTagTypeZendaVoOverview overviewTestTag2 = VolkswagenZendaVoOverviewKt.overviewTestTag;
                scope.forward();
                return Unit.INSTANCE;
            case 2:
                InternalTestTagTypeZendaVoOverview overviewTestTag3 = VolkswagenZendaVoOverviewKt.overviewTestTag;
                scope.last();
                return Unit.INSTANCE;
            default:
                InternalTestTagTypeZendaVoOverview overviewTestTag4 = VolkswagenZendaVoOverviewKt.overviewTestTag;
                scope.first();
                return Unit.INSTANCE;
        }
    }

}
