/*
 * Restart lambda that redraws one of five composables, each taking a text, an enabled flag, a
 * composer and changed flags. invoke computes forced flags from changedFlag, then mode picks
 * WeekDay (0), ErrorLabel (1), placeholderView (2), drawStartDate (3) or drawAuthentication (any
 * other value).
 */
package composable.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenPrivoRioDetailKt;

import com.daldazo.ui.input.InputSingleLineKt;
import com.daldazo.ui.vehicle.ixdator.common.components.DepartureSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.customerfeedbackuivw.vwui.VwDropdownInputKt;

public final class InputLambda implements Function2 {

    public final boolean enabled;

    /**
     * The changed flags of the caller; the force bit is added before the call.
     */
    public final int changedFlag;

    public final String text;

    /**
     * Selects the composable that is invoked.
     */
    public final int mode;

    /**
     * The argument order (changedFlag, text, mode, enabled) differs from the field order, so call
     * sites must match it by position.
     */
    public InputLambda(
        final int changedFlag,
        final String text,
        final int mode,
        final boolean enabled
    ) {
        this.enabled = enabled;
        this.changedFlag = changedFlag;
        this.text = text;
        this.mode = mode;
    }

    /**
     * Calls the selected composable with the given composer.
     */
    @Override
    public Object invoke(final Object p0, final Object p1) {

        // p0 must be a Composer and p1 an Integer, or these casts throw ClassCastException.
        final Composer $composer = (Composer) p0;
        final int $changed = ((Integer) p1).intValue();
        // OR-ing 1 sets the force bit before updateChangedFlags; for example, a changedFlag of
        // 0b110 becomes 0b111.
        final int $force = RecomposeScopeImplKt.updateChangedFlags(this.changedFlag | 0b1);

        switch (this.mode) {
            case 1:
                InputSingleLineKt.ErrorLabel(
                    this.text,
                    this.enabled,
                    $composer,
                    $force);
                return Unit.INSTANCE;
            case 2:
                VwDropdownInputKt.placeholderView(
                    this.text,
                    this.enabled,
                    $composer,
                    $force);
                return Unit.INSTANCE;
            case 3: {
                int privoRioValue = VolkswagenPrivoRioDetailKt.defaultValue;
                VolkswagenPrivoRioDetailKt.drawStartDate(
                    this.text,
                    this.enabled,
                    $composer,
                    $force);
                return Unit.INSTANCE;
            }
            // Case labels match by value, not by position, so mode 0 still reaches WeekDay below;
            // only values other than 0 to 3 land here.
            default: {
                int privoRioValue = VolkswagenPrivoRioDetailKt.defaultValue;
                VolkswagenPrivoRioDetailKt.drawAuthentication(
                    this.text,
                    this.enabled,
                    $composer,
                    $force);
                return Unit.INSTANCE;
            }
            case 0:
                DepartureSectionKt.WeekDay(
                    this.text,
                    this.enabled,
                    $composer,
                    $force);
                return Unit.INSTANCE;
        }
    }
}
