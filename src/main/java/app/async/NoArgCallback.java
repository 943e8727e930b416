/*
 * Wraps a stored Function0 as a tagged no-argument callback whose invoke runs that callback once
 * and returns Unit, with the branch chosen by the kind given at construction. Nearly every branch
 * calls the callback unconditionally and discards its result. Kind 6 returns the callback's own
 * result, and kind 12 accepts a null callback. Kinds outside 0 to 28 go to the default branch,
 * which also runs the callback once.
 */
package app.async;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.navigation.internal.NavControllerImpl;


import com.daldazo.lib.trees.LumberjackActivity;
import com.daldazo.ui.vehicle.main.composable.VehicleTabTileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoArgCallback implements Function0 {
    public final Function0 callback;
    public final int kind;

    /**
     * The callback must be non-null for every kind except 12, because all other branches call it
     * directly and would throw NullPointerException on invoke.
     */
    public NoArgCallback(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public final Object invoke() {
        Function0 callback = this.callback;
        switch (this.kind) {
            case 0:
                callback.invoke();
                return Unit.INSTANCE;
            case 1:
                callback.invoke();
                return Unit.INSTANCE;
            case 2:
                callback.invoke();
                return Unit.INSTANCE;
            case 3:
                callback.invoke();
                return Unit.INSTANCE;
            case 4:
                callback.invoke();
                return Unit.INSTANCE;
            case 5:
                callback.invoke();
                return Unit.INSTANCE;
            case 6:
                // The callback's own return value is returned after a cast to Unit, so for kind 6
                // it must return Unit or null, or this cast throws ClassCastException.
                return (Unit) callback.invoke();
            case 7:
                callback.invoke();
                return Unit.INSTANCE;
            case 8:
                callback.invoke();
                return Unit.INSTANCE;
            case 9:
                callback.invoke();
                return Unit.INSTANCE;
            case 10:
                callback.invoke();
                return Unit.INSTANCE;
            case 11:
                callback.invoke();
                return Unit.INSTANCE;
            case 12:
                // Kind 12 is the only branch that checks for null, so a missing callback here does
                // nothing and the call still yields Unit.
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 13:
                callback.invoke();
                return Unit.INSTANCE;
            case 14:
                callback.invoke();
                return Unit.INSTANCE;
            case 15:
                callback.invoke();
                return Unit.INSTANCE;
            case 16:
                ProvidableCompositionLocal localVehicleTabTileColors = VehicleTabTileKt.getLocalVehicleTabTileColors();
                callback.invoke();
                return Unit.INSTANCE;
            case 17:
                callback.invoke();
                return Unit.INSTANCE;
            case 18:
                callback.invoke();
                return Unit.INSTANCE;
            case 19:
                callback.invoke();
                return Unit.INSTANCE;
            case 20:
                callback.invoke();
                return Unit.INSTANCE;
            case 21:
                callback.invoke();
                return Unit.INSTANCE;
            case 22:
                callback.invoke();
                return Unit.INSTANCE;
            case 23:
                callback.invoke();
                return Unit.INSTANCE;
            case 24:
                callback.invoke();
                return Unit.INSTANCE;
            case 25:
                callback.invoke();
                return Unit.INSTANCE;
            case 26:
                callback.invoke();
                return Unit.INSTANCE;
            case 27:
                callback.invoke();
                return Unit.INSTANCE;
            case 28:
                NavControllerImpl.Companion companion = NavControllerImpl.Companion;
                callback.invoke();
                return Unit.INSTANCE;
            // Any kind not listed above, for example 29 or -1, lands here and runs the callback
            // like the plain branches.
            default:
                int stable = LumberjackActivity.$stable;
                callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
