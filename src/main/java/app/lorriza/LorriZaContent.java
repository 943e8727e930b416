/*
 * Supplies nested Compose content for the LorriZa bottom sheet. Mode 0 creates a mode-1 instance
 * sharing the same view model, remembers it as a composable lambda and hands it to VwdTheme as its
 * content. Mode 1 collects the view model's user-input state and renders LorriZaScreen with two
 * callbacks into the view model, remembered so they survive recomposition. Both modes let the
 * composer skip their body when it reports nothing changed.
 */
package app.lorriza;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.vehicle3.ViewModelFunctionReference;

import com.daldazo.ui.VwdThemeKt;
import com.daldazo.ui.vehicle.clima.settings.zones.LorriZaBottomSheetFragment;
import com.daldazo.ui.vehicle.clima.settings.zones.LorriZaScreenKt;
import com.daldazo.ui.vehicle.clima.settings.zones.LorriZaViewModel;
import com.daldazo.ui.vehicle.clima.settings.zones.LorriZaViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class LorriZaContent implements Function2 {
    public final int mode;
    public final LorriZaViewModel viewModel;

    public LorriZaContent(LorriZaViewModel lorriZaViewModel, int i) {
        this.mode = i;
        this.viewModel = lorriZaViewModel;
    }

    // Mode 0 wraps the screen in the theme; any other mode renders the zones screen itself.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i = LorriZaBottomSheetFragment.$stable;
                // With a changed value of 2 the first argument is false and the second 0, so the
                // composer may skip to the group end below; 0, 1 and 3 pass true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Trace start and end are both guarded by isTraceInProgress, so they stay
                        // paired.
                        ComposerKt.traceEventStart(-1696188798, intValue, -1, "com.daldazo.ui.vehicle.clima.settings.zones.LorriZaBottomSheetFragment.setupView.<anonymous>.<anonymous> (LorriZaBottomSheetFragment.kt:29)");
                    }
                    // The key 325189195 is the one mode 1 traces with, and remembering the lambda
                    // keeps one content instance across recompositions instead of creating a new
                    // one each pass.
                    VwdThemeKt.VwdTheme(false, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(325189195, true, new LorriZaContent(this.viewModel, 1), composer, 54), composer, 24576, 15);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps the previously composed theme and content unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i2 = LorriZaBottomSheetFragment.$stable;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(325189195, intValue2, -1, "com.daldazo.ui.vehicle.clima.settings.zones.LorriZaBottomSheetFragment.setupView.<anonymous>.<anonymous>.<anonymous> (LorriZaBottomSheetFragment.kt:30)");
                    }
                    LorriZaViewModel lorriZaViewModel = this.viewModel;
                    // Until the flow emits, the screen gets a default-constructed
                    // LorriZaViewState; each emission triggers recomposition with the new
                    // state.
                    LorriZaViewState viewState = (LorriZaViewState) SnapshotStateKt.collectAsState(lorriZaViewModel.getUserInputViewState(), new LorriZaViewState(null, 1, null), null, composer2, 0, 2).getValue();
                    // A callback is rebuilt only when the view model instance changed or the slot
                    // is still empty, so LorriZaScreen receives the same object on each
                    // recomposition. The two rememberedValue reads fill consecutive slots in a
                    // fixed order, so reordering them would swap the stored callbacks.
                    boolean changedInstance = composer2.changedInstance(lorriZaViewModel);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ViewModelFunctionReference(lorriZaViewModel, 2);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) ((KFunction) rememberedValue);
                    boolean changedInstance2 = composer2.changedInstance(lorriZaViewModel);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // The handler is bound to onToggleItemPressed, whose signature takes a
                        // ToggleItem and a boolean, matching the Function2 that LorriZaScreen
                        // expects.
                        ClimaZoneToggleHandler climaZoneToggleHandler = new ClimaZoneToggleHandler(2, lorriZaViewModel, LorriZaViewModel.class, "onToggleItemPressed", "onToggleItemPressed(Lcom/daldazo/ui/vehicle/settings/lorriza/ClimaZoneSettingItem$ToggleItem;Z)V", 0);
                        composer2.updateRememberedValue(climaZoneToggleHandler);
                        rememberedValue2 = climaZoneToggleHandler;
                    }
                    // State, no-argument callback and toggle callback are passed in that order
                    // with changed flags 0.
                    LorriZaScreenKt.LorriZaScreen(viewState, function0, (Function2) ((KFunction) rememberedValue2), composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipped, neither the state is collected nor callbacks are created in
                    // this pass.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
