/*
 * Supplies a float from a PullRefreshState when called, picking the formula by the kind value
 * fixed at construction.
 */
package app.pullrefresh;

import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;

import kotlin.jvm.functions.Function0;

public final class PullRefreshScaleLambda implements Function0 {
    public final int kind;
    public final PullRefreshState state;

    public PullRefreshScaleLambda(PullRefreshState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        PullRefreshState state = this.state;
        // Only kind 0 is special; every other value takes the default branch.
        switch (kind) {
            case 0:
                {
                    float indicatorValue = PullRefreshIndicatorKt.a;
                    // 0.3 until the pull progress reaches 1, then 1.0
                    return !(state.getProgress() >= 1.0F) ? 0.3F : 1.0F;
                }
            default:
                // Halves the float held by the state, so 80.0 gives 40.0; the result is boxed to
                // Float.
                return state.f.getFloatValue() * 0.5F;
        }
    }
}
