/*
 * Captures the arguments of one FullScreenModal call so that invoking it with a Composer replays
 * that call. The nine fields are set in the constructor and never reassigned, and invoke reads all
 * of them, so every replay passes the same colors, paddings, shape, callbacks and defaults mask.
 */
package app.bottomsheet2;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.common.presentation.FullScreenModalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes FullScreenModal with the captured arguments.
public final class FullScreenModalLambda implements Function2 {
    public final long backgroundColor;
    public final long contentColor;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final RoundedCornerShape shape;
    public final Function0 onDismiss;
    public final Function2 content;
    /**
     * Change-flag mask of the captured call; invoke adjusts it before use instead of forwarding it
     * raw.
     */
    public final int changed;
    public final int defaults;

    public FullScreenModalLambda(long backgroundColor, long contentColor, float horizontalPadding, float verticalPadding, RoundedCornerShape shape, Function0 onDismiss, Function2 content, int changed, int defaults) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.shape = shape;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        // Bit 0 is set before updateChangedFlags processes the mask. The second argument is never
        // read, and a first argument that is not a Composer fails the cast on the next line.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FullScreenModalKt.FullScreenModal_4orgcEg(this.backgroundColor, this.contentColor, this.horizontalPadding, this.verticalPadding, this.shape, this.onDismiss, this.content, (Composer) composer, iUpdateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
