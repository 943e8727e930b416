/*
 * Two-level composable content for the preferred charging times screen, chosen by kind. Kind 0 is
 * the outer level: it wraps the screen in VwdTheme and passes as theme content a remembered lambda
 * that is a new instance of this class with kind 1 and the same view model. Any other kind is the
 * inner level: it collects the view model's view state, builds six callbacks bound to the view
 * model and passes state and callbacks to PreferredChargingRdpTimesView. Each level skips its body
 * when Compose reports no change, and wraps it in trace events while tracing is active.
 */
package app.ixdator.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.coroutines2.FunctionReferenceAdapter;
import app.session.ViewModelActionReference;
import app.ui.callbacks.DelegatingFunctionReference;

import com.daldazo.ui.VwdThemeKt;
import com.daldazo.ui.vehicle.ixdator.departureprofiles.preferedchargingtimes.PreferredChargingTimesRDPViewState;
import com.daldazo.ui.vehicle.ixdator.departureprofiles.preferedchargingtimes.PreferredChargingTimesRdpFragment;
import com.daldazo.ui.vehicle.ixdator.departureprofiles.preferedchargingtimes.PreferredChargingTimesRdpViewKt;
import com.daldazo.ui.vehicle.ixdator.departureprofiles.preferedchargingtimes.PreferredChargingTimesRdpViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class PreferredChargingRdpContent implements Function2 {
    /**
     * 0 selects the outer themed level; any other value selects the inner screen level.
     */
    public final int kind;
    public final PreferredChargingTimesRdpViewModel viewModel;

    public PreferredChargingRdpContent(PreferredChargingTimesRdpViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // Both branches return this same Unit, so the result carries no information.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                int stable = PreferredChargingTimesRdpFragment.$stable;
                // The first argument is true unless the low two flag bits equal 2, e.g. intValue 6
                // gives 6 & 3 = 2 and false, while 0 or 1 gives true; bit 0 is passed as the
                // second argument, and a false result skips the whole group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Trace start and end sit inside the same executed branch, each guarded by
                    // isTraceInProgress, so the body between them is what the trace event covers.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-623521783, intValue, -1, "com.daldazo.ui.vehicle.ixdator.departureprofiles.preferedchargingtimes.PreferredChargingTimesRdpFragment.setupView.<anonymous>.<anonymous> (PreferredChargingTimesRdpFragment.kt:23)");
                    }
                    // rememberComposableLambda keeps the kind-1 instance across recompositions
                    // under key -1354484078, the same number the inner branch uses as its trace
                    // key, so both levels share one view model reference.
                    VwdThemeKt.VwdTheme(false, false, null, null, ComposableLambdaKt.rememberComposableLambda(-1354484078, true, new PreferredChargingRdpContent(this.viewModel, 1), composer, 54), composer, 24576, 15);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the previously emitted content in place instead of
                    // rebuilding the theme.
                    composer.skipToGroupEnd();
                }
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                int stable2 = PreferredChargingTimesRdpFragment.$stable;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1354484078, intValue2, -1, "com.daldazo.ui.vehicle.ixdator.departureprofiles.preferedchargingtimes.PreferredChargingTimesRdpFragment.setupView.<anonymous>.<anonymous>.<anonymous> (PreferredChargingTimesRdpFragment.kt:24)");
                    }
                    PreferredChargingTimesRdpViewModel preferredChargingTimesRdpViewModel = this.viewModel;
                    // Collects the view model's view state as Compose State; reading its value
                    // here makes this branch recompose when new state arrives.
                    PreferredChargingTimesRDPViewState preferredChargingTimesRDPViewState = (PreferredChargingTimesRDPViewState) SnapshotStateKt.collectAsState(preferredChargingTimesRdpViewModel.getViewState$ui_vehicle_release(), null, composer2, 0, 1).getValue();
                    // Each callback is remembered and only recreated when the view model instance changes
                    boolean changedInstance = composer2.changedInstance(preferredChargingTimesRdpViewModel);
                    // rememberedValue reads slots in call order, so the six remember blocks must
                    // stay in this order and run on every pass; reordering or skipping one would
                    // hand a slot to the wrong callback.
                    Object rememberedValue = composer2.rememberedValue();
                    // Rebuilds on first composition, when the slot is still Empty, or when a
                    // different view model instance arrives, so the callbacks stay bound to the
                    // current view model.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // Two-argument reference to onItemChanged, which per its descriptor takes
                        // a preferred charging time and a boolean.
                        ItemChangedHandler itemChangedHandler = new ItemChangedHandler(2, preferredChargingTimesRdpViewModel, PreferredChargingTimesRdpViewModel.class, "onItemChanged", "onItemChanged(Lcom/daldazo/domain/models/vehicle/ixdator/IxdaTorProfile$PreferredChargingTime;Z)V", 0);
                        composer2.updateRememberedValue(itemChangedHandler);
                        rememberedValue = itemChangedHandler;
                    }
                    // The cast narrows the remembered Object to the two-argument function type the
                    // view expects.
                    Function2 function2 = (Function2) (KFunction) rememberedValue;
                    boolean changedInstance1 = composer2.changedInstance(preferredChargingTimesRdpViewModel);
                    Object rememberedValue1 = composer2.rememberedValue();
                    if (changedInstance1 || rememberedValue1 == Composer.Companion.getEmpty()) {
                        // Two-argument reference to onTimeClicked, which per its descriptor takes
                        // a preferred charging time and a dialog type.
                        TimeClickedHandler timeClickedHandler = new TimeClickedHandler(2, preferredChargingTimesRdpViewModel, PreferredChargingTimesRdpViewModel.class, "onTimeClicked", "onTimeClicked(Lcom/daldazo/domain/models/vehicle/ixdator/IxdaTorProfile$PreferredChargingTime;Lcom/daldazo/ui/vehicle/ixdator/common/preferedtimes/TimeDialogState$DialogType;)V", 0);
                        composer2.updateRememberedValue(timeClickedHandler);
                        rememberedValue1 = timeClickedHandler;
                    }
                    Function2 function22 = (Function2) (KFunction) rememberedValue1;
                    boolean changedInstance2 = composer2.changedInstance(preferredChargingTimesRdpViewModel);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // The number 27 selects which view model member this shared reference
                        // class forwards to; that mapping lives inside
                        // DelegatingFunctionReference.
                        rememberedValue2 = new DelegatingFunctionReference(preferredChargingTimesRdpViewModel, 27);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function1 function1 = (Function1) (KFunction) rememberedValue2;
                    boolean changedInstance3 = composer2.changedInstance(preferredChargingTimesRdpViewModel);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // Zero-argument callback; the number 12 picks the view model member inside
                        // ViewModelActionReference.
                        rememberedValue3 = new ViewModelActionReference(preferredChargingTimesRdpViewModel, 12);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function0 = (Function0) (KFunction) rememberedValue3;
                    boolean changedInstance4 = composer2.changedInstance(preferredChargingTimesRdpViewModel);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        // Two-argument callback whose target member is picked by the number 28
                        // inside FunctionReferenceAdapter.
                        rememberedValue4 = new FunctionReferenceAdapter(preferredChargingTimesRdpViewModel, 28);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    Function2 function23 = (Function2) (KFunction) rememberedValue4;
                    boolean changedInstance5 = composer2.changedInstance(preferredChargingTimesRdpViewModel);
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (changedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        // Same class as the third callback but with 28, giving a second
                        // one-argument callback bound to another member.
                        rememberedValue5 = new DelegatingFunctionReference(preferredChargingTimesRdpViewModel, 28);
                        composer2.updateRememberedValue(rememberedValue5);
                    }
                    // Argument order fixes meaning: the item and time handlers, a one-argument
                    // callback, a zero-argument action, a two-argument callback, then a
                    // one-argument callback, with the trailing 0 as the changed mask.
                    PreferredChargingTimesRdpViewKt.PreferredChargingRdpTimesView(preferredChargingTimesRDPViewState, function2, function22, function1, function0, function23, (Function1) (KFunction) rememberedValue5, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipped when nothing changed, so the view state is not collected again and
                    // no callbacks are rebuilt on this pass.
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
