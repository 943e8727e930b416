package composable.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.ui.vehicle.ixdator.common.components.DepartureSectionKt;
import com.daldazo.ui.vehicle.talnero.TalneRoKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda shared by TimerItem and TalneRo. Mode 0 calls TimerItem and treats the two
 * callback fields as Strings. Every other mode calls TalneRo and treats them as Function0
 * values. Passing the wrong kind fails with ClassCastException only when the lambda runs.
 */
public final class TimerOrHonkLambda implements Function2 {

    public final Object firstCallback;

    public final Object secondCallback;

    public final boolean enabledA;

    public final boolean enabledB;

    public final boolean enabledC;

    public final boolean enabledD;

    /**
     * The changed flags of the caller; the force bit is added before the call.
     */
    public final int changedFlags;

    /**
     * Passed unchanged as the last argument of the composable.
     */
    public final int extraFlags;

    /**
     * Selects the composable that is invoked.
     */
    public final int mode;

    /**
     * A constructor that stores the captured arguments.
     *
     * @param changedFlags The changed flags of the caller.
     * @param extraFlags Passed unchanged as the last argument of the composable.
     * @param mode Selects the composable that is invoked.
     */
    public TimerOrHonkLambda(
            final Object firstCallback,
            final Object secondCallback,
            final boolean enabledA,
            final boolean enabledB,
            final boolean enabledC,
            final boolean enabledD,
            final int changedFlags,
            final int extraFlags,
            final int mode
    ) {
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.enabledA = enabledA;
        this.enabledB = enabledB;
        this.enabledC = enabledC;
        this.enabledD = enabledD;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
        this.mode = mode;
    }


    /**
     * Calls the selected composable with the given composer.
     */
    @Override
    public Object invoke(final Object p0, final Object p1) {
        // default comes first in the source but still matches only modes other than 0, since label
        // order does not matter in a Java switch.
        switch (mode) {
            default:
                Function0<Unit> onTalneRoClick = (Function0) firstCallback;
                Function0<Unit> onTalneRoClickOnLongClick = (Function0) secondCallback;
                final Composer $composer = (Composer) p0;
                final int $changed = ((Integer) p1).intValue();
                // Bit 0 forces the call even when the four flags and callbacks compare equal;
                // extraFlags stays as captured.
                final int $force = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0b1);
                TalneRoKt.TalneRo(
                        onTalneRoClick,
                        onTalneRoClickOnLongClick,
                        this.enabledA,
                        this.enabledB,
                        this.enabledC,
                        this.enabledD,
                        $composer,
                        $force,
                        this.extraFlags);
                return Unit.INSTANCE;
            case 0:
                String title = (String) firstCallback;
                String description = (String) secondCallback;
                final Composer $composer_ = (Composer) p0;
                final int $changed_ = ((Integer) p1).intValue();
                final int $force_ = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0b1);
                DepartureSectionKt.TimerItem(
                        title,
                        description,
                        this.enabledA,
                        this.enabledB,
                        this.enabledC,
                        this.enabledD,
                        $composer_,
                        $force_,
                        this.extraFlags);
                return Unit.INSTANCE;
        }
    }
}
