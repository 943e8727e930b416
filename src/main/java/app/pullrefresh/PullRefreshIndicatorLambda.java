/*
 * Captures every argument of one PullRefreshIndicator call so that Compose can repeat that call
 * through invoke(composer, flags). Nothing is computed when the object is built. The constructor
 * only stores the values, and invoke passes them back together with the composer that Compose
 * supplies.
 */
package app.pullrefresh;

import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes PullRefreshIndicator with the captured arguments.
 */
public final class PullRefreshIndicatorLambda implements Function2 {
    public final boolean refreshing;
    public final PullRefreshState state;
    public final Modifier modifier;
    public final long backgroundColor;
    public final long contentColor;
    public final boolean scale;
    /**
     * Changed-flag bitmask from the first call; invoke sets its bit 0 before reusing it.
     */
    public final int changedFlags;
    /**
     * Second bitmask, passed back exactly as captured.
     */
    public final int changedFlags2;

    public PullRefreshIndicatorLambda(boolean refreshing, PullRefreshState state,
                                      Modifier modifier, long backgroundColor, long contentColor,
                                      boolean scale, int changedFlags, int changedFlags2) {
        this.refreshing = refreshing;
        this.state = state;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.scale = scale;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer $composer = (Composer) object;
        ((Integer) object2).intValue();
        float indicatorValue = PullRefreshIndicatorKt.a;
        // ORs in bit 0 before handing the mask to the runtime, so a captured 6 becomes 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        PullRefreshIndicatorKt.PullRefreshIndicator_jB83MbM(refreshing, state, modifier, backgroundColor,
                contentColor, scale, $composer, updateChangedFlags, changedFlags2);
        // Function2 must return an object, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
