/*
 * Builds the Compose content of the VIN bottom drawer as a two-argument composable lambda taking a
 * Composer and a change-flags int. The mode fixed at construction picks what it draws. Any mode
 * other than 0 wraps a nested mode-0 instance in VwdTheme. Mode 0 reads the view model's
 * showBottomDrawer flow. When that flow is true, it hides the keyboard and draws
 * VinInputBottomDrawer with three remembered click callbacks that share a coroutine scope and a
 * sheet state.
 */
package app.callbacks2;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.daldazo.lib.ui.utils.extensions.FragmentExtensionsKt;
import com.daldazo.ui.VwdThemeKt;
import com.daldazo.ui.vehicle.newvehicle.VinInputBottomDrawerKt;
import com.daldazo.ui.vehicle.newvehicle.VinInputFragment;
import com.daldazo.ui.vehicle.newvehicle.VinInputViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class VinInputComposable implements Function2 {
    /**
     * 0 selects the themed drawer body and any other value selects the theme wrapper that creates
     * it, so a caller from outside normally starts with a non-zero mode.
     */
    public final int switching_field;
    public final VinInputViewModel model;
    public final VinInputFragment fragment;

    public VinInputComposable(int switchingField, VinInputFragment fragment, VinInputViewModel model) {
        this.switching_field = switchingField;
        this.model = model;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.switching_field) {
            case 0:
                Composer composer = (Composer)composerArg;
                int flags = (Integer)changedArg;
                // When the low flag bits equal 2 and the composer permits, nothing changed since
                // the last composition and the whole group is skipped through skipToGroupEnd.
                if(composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1666003069, flags, -1, "com.daldazo.ui.vehicle.newvehicle.VinInputFragment.addBottomDrawer.<anonymous>.<anonymous>.<anonymous> (VinInputFragment.kt:155)");
                    }
                    // Remembered slots are matched by call order, so the scope, sheet state and
                    // callbacks must be read in the same sequence on every recomposition. The
                    // scope is created once on the first pass, when the slot is empty, and reused
                    // after that.
                    Object rememberedScope = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if(rememberedScope == companion.getEmpty()) {
                        rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                        composer.updateRememberedValue(rememberedScope);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope)rememberedScope;
                    // The true argument makes the sheet skip its partially expanded state. The
                    // same SheetState object lives across recompositions and is shared with the
                    // callbacks built below.
                    SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
                    // collectAsState subscribes to the flow, so a new value triggers recomposition
                    // and the drawer appears or disappears with it.
                    if(((Boolean)SnapshotStateKt.collectAsState(this.model.getShowBottomDrawer(), null, composer, 0, 1).getValue()).booleanValue()) {
                        // The shown and hidden branches use distinct replace-group keys so the
                        // composer can tell their slot contents apart when the flag flips.
                        composer.startReplaceGroup(-744328136);
                        FragmentExtensionsKt.hideKeyboard(this.fragment);
                        VinInputViewModel viewModel = this.model;
                        // Each callback is rebuilt only if the scope, the sheet state or the view
                        // model instance changed; otherwise the remembered one is reused, so the
                        // drawer gets stable lambdas. The three blocks differ only in the
                        // ButtonClickAction mode, 0, 1 or 2.
                        boolean firstInvalid = composer.changedInstance(coroutineScope) | composer.changed(sheetState) | composer.changedInstance(viewModel);
                        Object firstAction = composer.rememberedValue();
                        if(firstInvalid || firstAction == companion.getEmpty()) {
                            firstAction = new ButtonClickAction(coroutineScope, sheetState, viewModel, 0);
                            composer.updateRememberedValue(firstAction);
                        }
                        Function0 firstCallback = (Function0)firstAction;
                        boolean secondInvalid = composer.changedInstance(coroutineScope) | composer.changed(sheetState) | composer.changedInstance(viewModel);
                        Object secondAction = composer.rememberedValue();
                        if(secondInvalid || secondAction == companion.getEmpty()) {
                            secondAction = new ButtonClickAction(coroutineScope, sheetState, viewModel, 1);
                            composer.updateRememberedValue(secondAction);
                        }
                        Function0 secondCallback = (Function0)secondAction;
                        boolean thirdInvalid = composer.changedInstance(coroutineScope) | composer.changed(sheetState) | composer.changedInstance(viewModel);
                        Object thirdAction = composer.rememberedValue();
                        if(thirdInvalid || thirdAction == companion.getEmpty()) {
                            thirdAction = new ButtonClickAction(coroutineScope, sheetState, viewModel, 2);
                            composer.updateRememberedValue(thirdAction);
                        }
                        // The callbacks are passed in mode order as the drawer's first, second and
                        // third actions.
                        VinInputBottomDrawerKt.VinInputBottomDrawer(sheetState, firstCallback, secondCallback, ((Function0)thirdAction), composer, 0, 0);
                        composer.endReplaceGroup();
                    }
                    else {
                        // The empty group still occupies a slot, which keeps the slot layout
                        // stable while the drawer is hidden.
                        composer.startReplaceGroup(-750658491);
                        composer.endReplaceGroup();
                    }
                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer themeComposer = (Composer)composerArg;
                int themeFlags = (Integer)changedArg;
                // The theme wrapper uses the same skip rule as the drawer body.
                if(themeComposer.shouldExecute((themeFlags & 3) != 2, themeFlags & 1)) {
                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-822235852, themeFlags, -1, "com.daldazo.ui.vehicle.newvehicle.VinInputFragment.addBottomDrawer.<anonymous>.<anonymous> (VinInputFragment.kt:154)");
                    }
                    // Key 1666003069 is the same key the mode-0 branch traces under.
                    // rememberComposableLambda keeps one lambda across recompositions and updates
                    // its captured fragment and view model.
                    VwdThemeKt.VwdTheme(false, false, null, null, (Function2)ComposableLambdaKt.rememberComposableLambda(1666003069, true, new VinInputComposable(0, this.fragment, this.model), themeComposer, 54), themeComposer, 0x6000, 15);
                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    themeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
