/*
 * Provides nested Compose content for the TalneRo bottom sheet. Mode 0 creates a mode-1 instance
 * carrying the same view model and view state, remembers it as a composable lambda and passes it
 * to VwdTheme. Mode 1 remembers two TalneRoActions callbacks and renders the TalneRo controls from
 * fields of the captured view state. The view state is fixed at construction and not collected
 * here, so showing new state needs a new instance.
 */
package app.talnero;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.daldazo.ui.VwdThemeKt;
import com.daldazo.ui.vehicle.talnero.TalneRoBottomSheetFragment;
import com.daldazo.ui.vehicle.talnero.TalneRoKt;
import com.daldazo.ui.vehicle.talnero.TalneRoViewModel;
import com.daldazo.ui.vehicle.talnero.TalneRoViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TalneRoContent implements Function2 {
    public final int mode;
    public final TalneRoViewModel viewModel;
    public final TalneRoViewState viewState;

    public TalneRoContent(TalneRoViewModel viewModel, TalneRoViewState viewState, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.viewState = viewState;
    }

    // Mode 0 wraps the content in the theme; any other mode renders the honk-and-flash controls.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int themeChanged = ((Integer) obj2).intValue();
                int i = TalneRoBottomSheetFragment.$stable;
                // A changed value of 2 passes false and 0, letting the composer skip to the group
                // end; 0, 1 and 3 make the body run.
                if (composer.shouldExecute((themeChanged & 3) != 2, themeChanged & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2094051817, themeChanged, -1, "com.daldazo.ui.vehicle.talnero.TalneRoBottomSheetFragment.setupView.<anonymous>.<anonymous>.<anonymous> (TalneRoBottomSheetFragment.kt:25)");
                    }
                    // Key 2038788718 is the one mode 1 traces with; remembering the lambda keeps
                    // one content instance across recompositions.
                    VwdThemeKt.VwdTheme(false, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(2038788718, true, new TalneRoContent(this.viewModel, this.viewState, 1), composer, 54), composer, 24576, 15);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the earlier theme and content composition as it was.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int contentChanged = ((Integer) obj2).intValue();
                int i2 = TalneRoBottomSheetFragment.$stable;
                if (composer2.shouldExecute((contentChanged & 3) != 2, contentChanged & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2038788718, contentChanged, -1, "com.daldazo.ui.vehicle.talnero.TalneRoBottomSheetFragment.setupView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TalneRoBottomSheetFragment.kt:26)");
                    }
                    TalneRoViewModel talneRoViewModel = this.viewModel;
                    // Each callback is recreated only when the view model instance changes or its
                    // slot is empty, so TalneRo keeps receiving the same objects between
                    // recompositions.
                    boolean changedInstance = composer2.changedInstance(talneRoViewModel);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // Action 0 calls onTalneRoClicked and is passed first to
                        // TalneRo; action 1 calls onFlashClicked.
                        rememberedValue = new TalneRoActions(talneRoViewModel, 0);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 onTalneRoClicked = (Function0) rememberedValue;
                    // This second read takes the next remembered slot, so the order of the two
                    // blocks decides which slot holds which action.
                    boolean changedInstance2 = composer2.changedInstance(talneRoViewModel);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new TalneRoActions(talneRoViewModel, 1);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    // Loading flags go flash first, then TalneRo, followed by the two visibility
                    // flags, all read from the view state captured at construction.
                    TalneRoKt.TalneRo(onTalneRoClicked, (Function0) rememberedValue2, this.viewState.isFlashLoading(), this.viewState.isTalneRoLoading(), this.viewState.getShowTalneRo(), this.viewState.getShowFlashOnly(), composer2, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipped, no callbacks are created and TalneRo is not called.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
