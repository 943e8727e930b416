/*
 * Stores the arguments of a stopover icon composable so that Compose can call it again on
 * recomposition. On each invoke it re-runs StopoverIconAndTracks_sW7UJKQ with the stored painter,
 * color, highlight and dim flags, label and changed mask.
 */
package app.tripedit.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.navigation.ui.vw.tripedit.StopoverIconAndTracksKt;

public final class StopoverIconContent implements Function2 {
    /**
     * Holds the color in Compose's packed long form, which is passed on without conversion.
     */
    public final long color;
    public final boolean isDimmed;
    public final boolean isHighlighted;
    public final String label;
    public final Painter painter;
    /**
     * The changed mask captured from the original call. Every restart reuses it instead of the
     * mask that is passed to invoke.
     */
    public final int changedFlags;

    public StopoverIconContent(Painter painter, long color, boolean isHighlighted, boolean isDimmed, String label, int changedFlags) {
        this.painter = painter;
        this.color = color;
        this.isHighlighted = isHighlighted;
        this.isDimmed = isDimmed;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing in 1 sets bit 0, which is Compose's force flag, so the restarted composable
        // cannot skip. updateChangedFlags then adjusts the remaining parameter bits for a call
        // made from a restart.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        StopoverIconAndTracksKt.StopoverIconAndTracks_sW7UJKQ(this.painter, this.color, this.isHighlighted, this.isDimmed, this.label, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
