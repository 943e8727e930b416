/*
 * Builds a mode-selection sheet's content in two nested composable steps that share one view
 * model. Kind 0 wraps a remembered instance of the other kind in VwdTheme. Any other kind shows
 * ModeSelection with the model's selected mode, its modes and a remembered handler. Both steps let
 * the Composer skip their body and emit trace events only while tracing is in progress.
 */
package vehicle.clima.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.daldazo.domain.vehicle.clima.StartMode;
import com.daldazo.ui.VwdThemeKt;
import com.daldazo.ui.vehicle.clima.common.ModeSelectionBottomSheetFragment;
import com.daldazo.ui.vehicle.clima.common.ModeSelectionKt;
import com.daldazo.ui.vehicle.clima.common.ModeSelectionViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.callbacks2.ViewActionHandler;

public final class SetupViewContent implements Function2 {
    public final int kind;
    public final ModeSelectionViewModel viewModel;

    public SetupViewContent(ModeSelectionViewModel modeSelectionViewModel, int kind) {
        this.kind = kind;
        this.viewModel = modeSelectionViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        boolean execute = false;
        ModeSelectionViewModel modeSelectionViewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                int stability = ModeSelectionBottomSheetFragment.$stable;
                // Passes true when the low two bits of changed are anything but 2. The Composer
                // combines that with bit 0 to decide whether to run the body.
                if ((changed & 3) != 2) {
                    execute = true;
                }
                if (composer.shouldExecute(execute, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1647840205, changed, -1, "com.daldazo.ui.vehicle.clima.common.ModeSelectionBottomSheetFragment.setupView.<anonymous>.<anonymous> (ModeSelectionBottomSheetFragment.kt:30)");
                    }
                    // The nested content comes from rememberComposableLambda under key 95858276,
                    // the same key its trace event uses.
                    VwdThemeKt.VwdTheme(false, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(95858276, true, new SetupViewContent(modeSelectionViewModel, 1), composer, 54), composer, 24576, 15);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipped, the group is closed without running or tracing anything.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int stability = ModeSelectionBottomSheetFragment.$stable;
                // Same test as kind 0 with the flag inverted: execute here means the bits equal 2,
                // so !execute is passed.
                if ((changed & 3) == 2) {
                    execute = true;
                }
                if (composer.shouldExecute(!execute, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(95858276, changed, -1, "com.daldazo.ui.vehicle.clima.common.ModeSelectionBottomSheetFragment.setupView.<anonymous>.<anonymous>.<anonymous> (ModeSelectionBottomSheetFragment.kt:31)");
                    }
                    StartMode selectedMode = modeSelectionViewModel.getSelectedMode();
                    List<StartMode> modes = modeSelectionViewModel.getModes();
                    boolean changedInstance = composer.changedInstance(modeSelectionViewModel);
                    Object handler = composer.rememberedValue();
                    // The handler is rebuilt only if the view model instance changed or the slot
                    // is still empty. Otherwise the cached one is reused, so ModeSelection
                    // receives the same function across recompositions.
                    if (changedInstance || handler == Composer.Companion.getEmpty()) {
                        handler = new ViewActionHandler(modeSelectionViewModel, 29);
                        composer.updateRememberedValue(handler);
                    }
                    ModeSelectionKt.ModeSelection(selectedMode, modes, (Function1) handler, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
