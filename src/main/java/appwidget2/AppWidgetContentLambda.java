/*
 * Replays one of four app-widget layout composables for a captured SuccessState, called through
 * Function2 with a Composer and an Integer. kind, fixed at construction, selects RowBottomContent
 * for 0, LargeRow for 1, MediumRow for 2 and SmallBox for any other value. Each call receives the
 * captured changedFlags with bit 0 set, passed through updateChangedFlags.
 */
package appwidget2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.appwidget.ui.AppWidgetState;
import com.daldazo.appwidget.ui.composables.CommonContentKt;
import com.daldazo.appwidget.ui.composables.LargeRowKt;
import com.daldazo.appwidget.ui.composables.MediumRowKt;
import com.daldazo.appwidget.ui.composables.SmallBoxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppWidgetContentLambda implements Function2 {
    // Selects which widget composable invoke() calls
    public final int kind;
    public final AppWidgetState.SuccessState state;
    public final int changedFlags;

    public AppWidgetContentLambda(AppWidgetState.SuccessState successState, int changedFlags, int kind) {
        this.kind = kind;
        this.state = successState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ((Integer) p1).intValue();
        switch (this.kind) {
            case 0:
                CommonContentKt.RowBottomContent(this.state, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                LargeRowKt.LargeRow(this.state, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                MediumRowKt.MediumRow(this.state, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // kind is not range-checked, so 3, -1 or 99 all draw SmallBox.
            default:
                SmallBoxKt.SmallBox(this.state, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
