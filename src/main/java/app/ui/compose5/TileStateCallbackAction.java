/*
 * Wraps a one-argument callback and a tile state into a no-argument action: each call to invoke
 * passes the stored tile state to the callback and returns Unit.
 */
package app.ui.compose5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import technology.veltenor.cat.lifestyleui.presentation.OverviewState;

public final class TileStateCallbackAction implements Function0 {
    public final Function1 callback;
    public final OverviewState.TileState tileState;

    /**
     * Stores its arguments without checks, so a null callback fails with NullPointerException only
     * when invoke runs.
     */
    public TileStateCallbackAction(Function1 callback, OverviewState.TileState tileState, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.tileState = tileState;
    }

    /**
     * Branch selector; both branches make the same call, so the value does not change the result.
     */
    public final int mode;

    @Override
    public final Object invoke() {
        // Every mode forwards the tile state to the callback.
        switch (mode) {
            case 0:
                this.callback.invoke(this.tileState);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.tileState);
                return Unit.INSTANCE;
        }
    }
}
