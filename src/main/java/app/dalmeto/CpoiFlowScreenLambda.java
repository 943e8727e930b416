/*
 * Renders one of two parts of the CPOI flow screen as a composable body, chosen by kind: 0 draws
 * the header from the view model's header UI state, and any other value draws the details from its
 * details UI state. Compose calls invoke with the composer and the changed flags. Each branch
 * reads the matching flow as lifecycle-aware state, gets CpoiUi from the composer, and passes it
 * the current state and a remembered handler bound to the view model. Each branch returns Unit.
 */
package app.dalmeto;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState;
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUi;
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUiKt;
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiViewModel;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import cyretro.details.CyreTroDetailsReferenceDispatcher;

public final class CpoiFlowScreenLambda implements Function2 {

    /**
     * Source of both state flows, and the object the remembered handlers are built from.
     */
    public final CpoiViewModel viewModel;
    /**
     * Selects the branch in invoke: 0 for the header, every other value for the details.
     */
    public final int kind;

    public CpoiFlowScreenLambda(CpoiViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Both branches follow the same steps. They differ only in which flow they read, which integer
     * the handler is built with and which CpoiUi method they call.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The body runs unless the changed bits (changed & 3) equal 2 and the composer allows
                // skipping. A skipped call must still call skipToGroupEnd to keep groups balanced.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Trace start and end are guarded by the same check, so an event started here
                    // is closed after the UI call.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1417862303, changed, -1, "veltenor.charging.evrovex.kitten.cpoi.presentation.rememberCpoiFlowScreen.<anonymous> (CpoiFlowScreen.kt:68)");
                    }
                    // getValue reads the current state, and that read makes a new value from the
                    // flow trigger recomposition of this body.
                    UiState uiState = (UiState) FlowExtKt.collectAsStateWithLifecycle(this.viewModel.getHeaderUiState(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
                    CpoiUi cpoiUi = CpoiUiKt.getUi(composer, 0);
                    // The handler lives in the composer's remembered slot. It is rebuilt only when
                    // the slot is still Empty on first composition, or when a different view model
                    // instance arrives. Otherwise recompositions hand the UI call the same handler
                    // object.
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object handler = composer.rememberedValue();
                    if (viewModelChanged || handler == Composer.Companion.getEmpty()) {
                        handler = new CyreTroDetailsReferenceDispatcher(this.viewModel, 8);
                        composer.updateRememberedValue(handler);
                    }
                    cpoiUi.CpoiHeaderUi(uiState, (Function1) (KFunction) handler, composer, UiState.$stable);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1654032126, changed, -1, "veltenor.charging.evrovex.kitten.cpoi.presentation.rememberCpoiFlowScreen.<anonymous> (CpoiFlowScreen.kt:75)");
                    }
                    // Same steps as the header branch, but this one reads the details flow and
                    // builds the handler with 9 instead of 8.
                    UiState uiState = (UiState) FlowExtKt.collectAsStateWithLifecycle(this.viewModel.getDetailsUiState(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
                    CpoiUi cpoiUi = CpoiUiKt.getUi(composer, 0);
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object handler = composer.rememberedValue();
                    if (viewModelChanged || handler == Composer.Companion.getEmpty()) {
                        handler = new CyreTroDetailsReferenceDispatcher(this.viewModel, 9);
                        composer.updateRememberedValue(handler);
                    }
                    cpoiUi.CpoiDetailsUi(uiState, (Function1) (KFunction) handler, composer, UiState.$stable);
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
