/*
 * Supplies the Compose content for the screen as two nested composable lambdas in one class,
 * picked by kind. Kind 0 wraps the content in the app theme and creates a kind 1 instance as that
 * theme's content. Kind 1 collects the view model's state and draws the screen with a callback for
 * item changes. Both bodies skip their work when the composer allows it, and emit trace events
 * only while tracing is on.
 */
package seldelia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.daldazo.ui.VwdThemeKt;
import com.daldazo.ui.vehicle.seldelia.SeldeLiaFragment;
import com.daldazo.ui.vehicle.seldelia.SeldeLiaViewModel;
import com.daldazo.ui.vehicle.seldelia.SeldeLiaViewState;
import com.daldazo.ui.vehicle.seldelia.compose.SeldeLiaViewKt;

import app.bridge.DelegatedSuspendFunctionReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SeldeLiaComposable implements Function2 {
    /**
     * 0 builds the themed wrapper, and any other value builds the inner screen content.
     */
    public final int kind;
    public final SeldeLiaViewModel viewModel;

    public SeldeLiaComposable(SeldeLiaViewModel seldeLiaViewModel, int i) {
        this.kind = i;
        this.viewModel = seldeLiaViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                // Theme wrapper around the screen content
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedObject;
                int stable = SeldeLiaFragment.$stable;
                // The low two bits of the changed flags decide the first argument: flags 2 pass
                // false, allowing the composer to skip this group, while flags 3 pass true and
                // force the body to run.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(390587386, intValue, -1, "com.daldazo.ui.vehicle.seldelia.SeldeLiaFragment.setupView.<anonymous>.<anonymous> (SeldeLiaFragment.kt:29)");
                    }
                    // The theme's content is a remembered lambda around a new kind 1 instance with
                    // the same view model, so the screen body always runs inside the theme.
                    VwdThemeKt.VwdTheme(false, false, null, null, ComposableLambdaKt.rememberComposableLambda(1252134289, true, new SeldeLiaComposable(this.viewModel, 1), composer, 54), composer, 24576, 15);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Screen content bound to the view model state
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedObject;
                int stable = SeldeLiaFragment.$stable;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1252134289, intValue, -1, "com.daldazo.ui.vehicle.seldelia.SeldeLiaFragment.setupView.<anonymous>.<anonymous>.<anonymous> (SeldeLiaFragment.kt:30)");
                    }
                    // Collecting as state subscribes this composition to the view model's state,
                    // so each new state value recomposes this body with it.
                    SeldeLiaViewState viewState = (SeldeLiaViewState) SnapshotStateKt.collectAsState(this.viewModel.getViewState(), null, composer, 0, 1).getValue();
                    boolean changedInstance = composer.changedInstance(this.viewModel);
                    SeldeLiaViewModel seldeLiaViewModel = this.viewModel;
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is rebuilt only when the view model instance changes or nothing
                    // is stored yet. The screen therefore receives the same function object across
                    // recompositions.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // Binds the view model's onItemChanged as the screen's change callback.
                        rememberedValue = new DelegatedSuspendFunctionReference(1, seldeLiaViewModel, SeldeLiaViewModel.class, "onItemChanged", "onItemChanged(Lcom/daldazo/domain/models/vehicle/status/Capability;Z)V", 0, 12);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    SeldeLiaViewKt.MobileOnlineServiceScreen(viewState, (Function1) rememberedValue, composer, 0);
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
