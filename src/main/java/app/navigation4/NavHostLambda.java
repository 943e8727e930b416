/*
 * Serves two unrelated call shapes, chosen by which constructor built the instance. With id 0 it
 * is a composable body: given a Composer and a changed mask, it either skips the group or calls
 * SingleFeatureNavHost with body and callback. With id 1 it takes an Offset and a Float, calls
 * callback with null when one is present, and then calls body with the two values in swapped
 * order.
 */
package app.navigation4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.core.compose.ComposeViewIntegrationKt;

public final class NavHostLambda implements Function2 {
    public final int id;
    public final Function2 body;
    public final Function1 callback;

    /**
     * The body-first constructor gives id 0, the composable branch.
     */
    public NavHostLambda(Function2 body, Function1 callback) {
        this.id = 0;
        this.body = body;
        this.callback = callback;
    }

    /**
     * The callback-first constructor gives id 1, which falls into the default branch.
     */
    public NavHostLambda(Function1 callback, Function2 body) {
        this.id = 1;
        this.callback = callback;
        this.body = body;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Skipping is allowed only when the mask's low two bits equal 2, for example with
                // a mask of 2 or 6.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-470980624, changed, -1, "technology.veltenor.cat.core.compose.ComposeNavigationFragment.createView.<anonymous>.<anonymous>.<anonymous> (ComposeNavigationFragment.kt:178)");
                    }
                    // A literal 0 is passed as the changed flags instead of the incoming mask.
                    ComposeViewIntegrationKt.SingleFeatureNavHost(this.body, this.callback, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Offset offset = (Offset) obj;
                Float f = (Float) obj2;
                Function1 callback = this.callback;
                // A null callback is tolerated and simply not called, but body is invoked
                // unconditionally.
                if (callback != null) {
                    callback.invoke(null);
                }
                // Body receives the Float first and the Offset second, the reverse of invoke's own
                // argument order.
                this.body.invoke(f, offset);
                return Unit.INSTANCE;
            }
        }
    }
}
