/*
 * Holds every argument of TimePickerDialogContent so that composable can be called again with the
 * Composer given to invoke. Each parameter has its own typed field and there is a single target,
 * so invoke passes the fields straight through with no casts except the Composer.
 */
package app.ixdator.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimeDialogState;
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimePickerDialogKt;

import java.time.LocalTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimePickerDialogComposable implements Function2 {
    public final Modifier modifier;
    public final String positiveButtonText;
    public final TimeDialogState state;
    public final float bottomPadding;
    public final LocalTime initialTime;
    public final Function1 onTimeChanged;
    public final Function0 onDismissClicked;
    public final Function2 onConfirmClicked;
    public final Function1 onValidationError;
    /**
     * The Compose changed bitmask from the first call, kept so a replay can reuse it.
     */
    public final int changed;

    public TimePickerDialogComposable(Modifier modifier, String positiveButtonText, TimeDialogState state, float bottomPadding, LocalTime initialTime, Function1 onTimeChanged, Function0 onDismissClicked, Function2 onConfirmClicked, Function1 onValidationError, int changed) {
        this.modifier = modifier;
        this.positiveButtonText = positiveButtonText;
        this.state = state;
        this.bottomPadding = bottomPadding;
        this.initialTime = initialTime;
        this.onTimeChanged = onTimeChanged;
        this.onDismissClicked = onDismissClicked;
        this.onConfirmClicked = onConfirmClicked;
        this.onValidationError = onValidationError;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The lowest bit is ORed in before updateChangedFlags adjusts the mask. The changedArg
        // supplied by the caller is not used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The arguments follow the field declaration order, which must stay in step with
        // TimePickerDialogContent's parameter list.
        TimePickerDialogKt.TimePickerDialogContent(this.modifier, this.positiveButtonText, this.state, this.bottomPadding, this.initialTime, this.onTimeChanged, this.onDismissClicked, this.onConfirmClicked, this.onValidationError, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
