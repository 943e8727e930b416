/*
 * Captures every argument of a stopover item composable so that Compose can restart it. Each
 * invoke calls StopoverItem on the stored composables object with the same modifier, two integer
 * flags, stopover, change and remove callbacks, and the stored changed mask with its force bit
 * added. All fields are final, so repeated invocations use identical inputs and only the passed
 * composer differs.
 */
package app.tripedit.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.navigation.ui.core.tripedit.Stopover;
import technology.veltenor.cat.navigation.ui.vw.tripedit.TripEditComposablesImpl;

public final class TripEditContent implements Function2 {
    /**
     * The receiver whose StopoverItem member draws the item. A restart calls that member on this
     * same instance.
     */
    public final TripEditComposablesImpl composables;
    /**
     * flagsA and flagsB are passed on unchanged as StopoverItem's integer arguments, in this
     * order.
     */
    public final int flagsA;
    public final int flagsB;
    public final Modifier modifier;
    public final Function2 onChange;
    public final Function1 onRemove;
    public final Stopover stopover;
    /**
     * The changed mask from the first call, before the force bit is added.
     */
    public final int changedFlags;

    public TripEditContent(
            TripEditComposablesImpl composables,
            Modifier modifier,
            int flagsA,
            int flagsB,
            Stopover stopover,
            Function2 onChange,
            Function1 onRemove,
            int changedFlags) {
        this.composables = composables;
        this.modifier = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.stopover = stopover;
        this.onChange = onChange;
        this.onRemove = onRemove;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is Compose's force flag, so the restarted StopoverItem recomposes instead of
        // skipping when its arguments are unchanged.
        int changed = this.changedFlags | 1;
        // The mask goes through updateChangedFlags so that bits describing the original call site
        // are not treated as still certain on restart.
        this.composables.StopoverItem(
                this.modifier,
                this.flagsA,
                this.flagsB,
                this.stopover,
                this.onChange,
                this.onRemove,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changed));
        return Unit.INSTANCE;
    }
}
