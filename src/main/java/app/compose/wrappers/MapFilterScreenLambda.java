/*
 * Captures every argument of a composable call so Compose can replay it on recomposition through
 * Function2.invoke. With kind 0 the fields hold a MapFilterState and the map filter screen's
 * callbacks, states and ComposeView, and invoke passes them to MapFilterScreen; with kind 1 they
 * hold a ComposableLambdaImpl and eleven untyped values that are handed back to that lambda in
 * order. Each constructor fixes its own kind, so the branch taken depends only on which
 * constructor built the instance. The Integer argument is unboxed and ignored in both branches.
 */
package app.compose.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;

import com.daldazo.ui.map.filters.MapFilterScreenKt;
import com.daldazo.ui.map.filters.MapFilterState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback that either calls MapFilterScreen again (kind 0) or invokes a captured
 * composable lambda with eleven captured arguments (kind 1).
 */
public final class MapFilterScreenLambda implements Function2 {
    public final int kind;
    /**
     * Typed as Object because it is a MapFilterState for kind 0 and a ComposableLambdaImpl for
     * kind 1; invoke casts it to match.
     */
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;
    public final Object arg8;
    public final Object arg9;
    public final Object arg10;
    public final Object arg11;
    public final int changed;
    public final int changed1;

    @Override
    public final Object invoke(Object o, Object o2) {
        // Any kind other than 0 takes the lambda branch; the two constructors only ever set 0 or
        // 1.
        switch (this.kind) {
            default: {
                // Here updateChangedFlags runs on the raw mask and the lowest bit is set on its
                // result, whereas the MapFilterScreen branch sets the bit before the call.
                Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                ((ComposableLambdaImpl)this.target).invoke(
                        this.arg1,
                        this.arg2,
                        this.arg3,
                        this.arg4,
                        this.arg5,
                        this.arg6,
                        this.arg7,
                        this.arg8,
                        this.arg9,
                        this.arg10,
                        this.arg11,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed1)
                );
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // The argument order differs from the field numbering: arg5 comes before and arg6
                // after the ComposeView and two State values, and arg3 and arg4 go last, matching
                // where the constructor filed each named parameter.
                MapFilterScreenKt.MapFilterScreen(
                        (MapFilterState)this.target,
                        (Function0)this.arg1,
                        (Function0)this.arg2,
                        (Function1)this.arg5,
                        (ComposeView)this.arg7,
                        (State)this.arg8,
                        (State)this.arg9,
                        (Function1)this.arg6,
                        (Function2)this.arg10,
                        (Function2)this.arg11,
                        (Function0)this.arg3,
                        (Function0)this.arg4,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                        RecomposeScopeImplKt.updateChangedFlags(this.changed1)
                );
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores each named parameter in the numbered field that the kind 0 branch reads back at the
     * same position, e.g. onSubmitClick goes to arg3 and is passed eleventh to MapFilterScreen.
     */
    public MapFilterScreenLambda(MapFilterState state, Function0 onCloseClick, Function0 onResetClick, Function1 onSliderChange, ComposeView composeView, State chargingItems, State combustionItems, Function1 onChargingPowerChange, Function2 onChargingSelectionChange, Function2 onCombustionSelectionChange, Function0 onSubmitClick, Function0 onLegalTextClick, int changed, int changed1) {
        this.kind = 0;
        this.target = state;
        this.arg1 = onCloseClick;
        this.arg2 = onResetClick;
        this.arg5 = onSliderChange;
        this.arg7 = composeView;
        this.arg8 = chargingItems;
        this.arg9 = combustionItems;
        this.arg6 = onChargingPowerChange;
        this.arg10 = onChargingSelectionChange;
        this.arg11 = onCombustionSelectionChange;
        this.arg3 = onSubmitClick;
        this.arg4 = onLegalTextClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Keeps arg1 to arg11 in the order given so the lambda branch forwards them unchanged.
     */
    public MapFilterScreenLambda(ComposableLambdaImpl composableLambdaImpl, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, int changed, int changed1) {
        this.kind = 1;
        this.target = composableLambdaImpl;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
        this.arg9 = arg9;
        this.arg10 = arg10;
        this.arg11 = arg11;
        this.changed = changed;
        this.changed1 = changed1;
    }
}
