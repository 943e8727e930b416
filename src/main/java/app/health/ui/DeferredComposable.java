/*
 * Replays one of three composable calls with stored arguments: a vehicle-health content screen, a
 * dropdown placeholder, or a switch with colors, chosen by which constructor set mMode. Generic
 * object fields and three boolean fields are reused across modes, and invoke casts them back to
 * the types that constructor accepted. Each branch ignores the incoming changed value, sets the
 * lowest bit of the stored flags, and returns Unit.
 */
package app.health.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.domain.models.vehiclehealth.VehicleHealth;
import com.daldazo.ui.input.LabelType;
import com.daldazo.ui.selection.SwitchesKt;
import com.daldazo.vehiclehealth.screen.ContentScreenKt;
import com.daldazo.vehiclehealth.viewmodel.VehicleHealthViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.customerfeedbackuivw.vwui.VwDropdownInputKt;

public final class DeferredComposable implements Function2
{

    /**
     * Modes 0 and 1 pick their own branches; mode 2, set only by the switch constructor, falls
     * through to the default branch.
     */
    public final int mMode;

    public final int mChangedFlags1;

    /**
     * Holds a VehicleHealth in mode 0, a String in mode 1 and a Modifier in mode 2.
     */
    public final Object mValue;

    /**
     * Holds the remote diagnostic state, an Integer, or the switch's Function1 callback, for modes
     * 0 to 2 in turn.
     */
    public final Object mArgument1;

    /**
     * Holds a Function1, a LabelType, or a MutableInteractionSource, for modes 0 to 2 in turn.
     */
    public final Object mArgument2;

    /**
     * The first boolean of every call; in mode 2 it is passed as the switch's first argument,
     * ahead of the callback.
     */
    public final boolean mArgument3;

    public final boolean mArgument4;

    public final boolean mArgument5;


    public DeferredComposable(VehicleHealth value, boolean argument3, boolean argument4, boolean argument5, VehicleHealthViewModel.ViewState.Content.RemoteDiagnosticState argument1, Function1 argument2, int changedFlags1) {
        this.mMode = 0;
        this.mValue = value;
        this.mArgument3 = argument3;
        this.mArgument4 = argument4;
        this.mArgument5 = argument5;
        this.mArgument1 = argument1;
        this.mArgument2 = argument2;
        this.mChangedFlags1 = changedFlags1;
    }


    public DeferredComposable(String value, Integer argument1, LabelType argument2, boolean argument3, boolean argument4, boolean argument5, int changedFlags) {
        mMode = 1;
        this.mValue = value;
        this.mArgument1 = argument1;
        this.mArgument2 = argument2;
        this.mArgument3 = argument3;
        this.mArgument4 = argument4;
        this.mArgument5 = argument5;
        this.mChangedFlags1 = changedFlags;
    }


    /**
     * Arguments are stored in field slots, not in parameter order; invoke rebuilds the switch call
     * as mArgument3, mArgument1, mValue, mArgument4, mArgument5, mArgument2.
     */
    public DeferredComposable(boolean argument3, Function1 argument1, Modifier value, boolean argument4, boolean argument5, MutableInteractionSource argument2, int changedFlags) {
        mMode = 2;
        this.mArgument3 = argument3;
        this.mArgument1 = argument1;
        this.mValue = value;
        this.mArgument4 = argument4;
        this.mArgument5 = argument5;
        this.mArgument2 = argument2;
        this.mChangedFlags1 = changedFlags;
    }


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (mMode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ContentScreenKt.ContentScreen((VehicleHealth) mValue, mArgument3, mArgument4,
                    mArgument5, (VehicleHealthViewModel.ViewState.Content.RemoteDiagnosticState) mArgument1,
                    (Function1) mArgument2, composer,
                    RecomposeScopeImplKt.updateChangedFlags(mChangedFlags1 | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                VwDropdownInputKt.placeholderHandler((String) mValue, (Integer) mArgument1,
                    (LabelType) mArgument2, mArgument3, mArgument4, mArgument5, composer2,
                    RecomposeScopeImplKt.updateChangedFlags(mChangedFlags1 | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SwitchesKt.SwitchWithColors(mArgument3, (Function1) mArgument1,
                    (Modifier) mValue, mArgument4, mArgument5,
                    (MutableInteractionSource) mArgument2, composer3,
                    RecomposeScopeImplKt.updateChangedFlags(mChangedFlags1 | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
