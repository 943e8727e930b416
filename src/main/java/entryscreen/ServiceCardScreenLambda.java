/*
 * Supplies three composable bodies for the service card, chosen by the constructor used: content
 * for a deactivation popup wrapped in UIScreen, the popup itself, and the loaded service card
 * screen. The loaded branch first reads its flags and deactivation state from
 * ServiceCardViewState.Loaded. It then remembers a coroutine scope and callbacks derived from that
 * scope and renders the card through TelmeRen. When the modal flag is set, it also opens a
 * VWUIPopup whose content is a new instance of this class in variant 1. Remembered values are read
 * from positional slots, so the order of the remember steps in that branch must stay fixed.
 */
package entryscreen;

import actions.ActionLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Dp;
import androidx.navigation.NavController;

import composables.ComposableContentLambda;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import popup.DismissPopupLambda;

import screens.ScreenContentLambda;

import technology.veltenor.cat.carkeykit.common.CarKeyKitError;
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardCollections;
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardImages;
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardStrings;
import technology.veltenor.cat.carkeykitui.servicecard.DeactivationOperationState;
import technology.cariad.cat.carkeykitui.servicecard.ServiceCardViewState;
import technology.veltenor.cat.carkeykitui.vw.screenprovider.DeactivateServiceCardPopupKt;
import technology.veltenor.cat.carkeykitui.vw.ui.TelmeRenKt;
import technology.veltenor.cat.carkeykitui.vw.ui.VWUIPopupKt;
import technology.veltenor.cat.rcc.common.ui.UIScreenKt;

public final class ServiceCardScreenLambda implements Function2 {
    // Selects which composable body invoke runs
    public final int variant;
    public final ServiceCardStrings serviceCardStrings;
    public final ServiceCardImages serviceCardImages;
    public final ServiceCardCollections serviceCardCollections;
    public final Function0 onDismiss;
    public final Function0 onCancel;
    public final Function0 onDeactivate;
    /**
     * Holds the DeactivationOperationState for variants 0 and 1 and the Loaded view state for
     * variant 2.
     */
    public final Object state;
    /**
     * Holds the CarKeyKitError for variants 0 and 1 and the NavController for variant 2.
     */
    public final Object payload;

    /**
     * Variants 0 and 1 take the same types in different orders, and that order alone decides which
     * body runs.
     */
    public ServiceCardScreenLambda(ServiceCardStrings serviceCardStrings, DeactivationOperationState operationState, CarKeyKitError error,
                                   ServiceCardImages serviceCardImages, Function0<Unit> onDismiss, ServiceCardCollections serviceCardCollections,
                                   Function0<Unit> onCancel, Function0<Unit> onDeactivate) {
        this.variant = 0;
        this.serviceCardStrings = serviceCardStrings;
        this.state = operationState;
        this.payload = error;
        this.serviceCardImages = serviceCardImages;
        this.onDismiss = onDismiss;
        this.serviceCardCollections = serviceCardCollections;
        this.onCancel = onCancel;
        this.onDeactivate = onDeactivate;
    }

    public ServiceCardScreenLambda(ServiceCardStrings serviceCardStrings, ServiceCardImages serviceCardImages, ServiceCardCollections serviceCardCollections,
                                   Function0<Unit> onDismiss, Function0<Unit> onCancel, Function0<Unit> onDeactivate, DeactivationOperationState operationState,
                                   CarKeyKitError error) {
        this.variant = 1;
        this.serviceCardStrings = serviceCardStrings;
        this.serviceCardImages = serviceCardImages;
        this.serviceCardCollections = serviceCardCollections;
        this.onDismiss = onDismiss;
        this.onCancel = onCancel;
        this.onDeactivate = onDeactivate;
        this.state = operationState;
        this.payload = error;
    }

    /**
     * Keeps the loaded state, the NavController and the callbacks that the loaded branch wires
     * into the card and its popup.
     */
    public ServiceCardScreenLambda(ServiceCardViewState.Loaded loaded, Function0<Unit> onDismiss, NavController navController, ServiceCardStrings str,
                                   Function0<Unit> onCancel, ServiceCardImages img, ServiceCardCollections coll, Function0<Unit> onDeactivate) {
        this.variant = 2;
        this.state = loaded;
        this.onDismiss = onDismiss;
        this.payload = navController;
        this.serviceCardStrings = str;
        this.onCancel = onCancel;
        this.serviceCardImages = img;
        this.serviceCardCollections = coll;
        this.onDeactivate = onDeactivate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                DeactivationOperationState deactivationOperationState = (DeactivationOperationState) this.state;
                CarKeyKitError carKeyKitError = (CarKeyKitError) this.payload;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // This branch uses the same skip rule as the others: low bits equal to 2 let the
                // composer skip and keep the earlier output.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1558416326, flags, -1,
                                "technology.veltenor.cat.carkeykitui.vw.screenprovider.DeactivateServiceCardPopup.<anonymous> (DeactivateServiceCardPopup.kt:69)");
                    }
                    // UIScreen receives a remembered ScreenContentLambda, so the wrapped content
                    // gets all eight captured values on each run.
                    UIScreenKt.UIScreen_942rkJo(null, null, Dp.constructor_impl(0),
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-1026955802, true,
                            new ScreenContentLambda(this.serviceCardStrings, deactivationOperationState, carKeyKitError, this.serviceCardImages,
                            this.onDismiss, this.serviceCardCollections, this.onCancel, this.onDeactivate), composer, 54), composer, 3456, 3);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DeactivationOperationState deactivationOperationState = (DeactivationOperationState) this.state;
                CarKeyKitError carKeyKitError = (CarKeyKitError) this.payload;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1798000286, flags, -1,
                                "technology.veltenor.cat.carkeykitui.vw.screenprovider.ServiceCardScreenLoaded.<anonymous>.<anonymous> (ServiceCardScreen.kt:172)");
                    }
                    // The popup receives the resources, then the three stored callbacks, then the
                    // state and error. Whatever was stored in onDismiss, onCancel and onDeactivate
                    // is exactly what the popup gets.
                    DeactivateServiceCardPopupKt.DeactivateServiceCardPopup(this.serviceCardStrings, this.serviceCardImages, this.serviceCardCollections,
                            this.onDismiss, this.onCancel, this.onDeactivate, deactivationOperationState, carKeyKitError, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ServiceCardViewState.Loaded loaded = (ServiceCardViewState.Loaded) this.state;
                NavController navController = (NavController) this.payload;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(196638015, flags, -1,
                                "technology.veltenor.cat.carkeykitui.vw.screenprovider.ServiceCardScreenLoaded.<anonymous> (ServiceCardScreen.kt:75)");
                    }
                    // All six values are read from loaded on every run, so the card and the popup
                    // follow the state held by this instance.
                    boolean serviceCardStatus = loaded.getServiceCardStatus_jM885Sg();
                    boolean showSetupEvreZaFirstPrompt = loaded.getShowSetupEvreZaFirstPrompt();
                    boolean showSetupExplanation = loaded.getShowSetupExplanation();
                    boolean showDeactivateServiceCardModal = loaded.getShowDeactivateServiceCardModal();
                    DeactivationOperationState deactivationOperationState = loaded.getDeactivationOperationState();
                    CarKeyKitError deactivationOperationStateError = loaded.getDeactivationOperationStateError();
                    // This is the first remember slot. On first composition the slot is Empty, so
                    // a coroutine scope tied to the composition is created and stored, and later
                    // runs get the same scope back.
                    Object rememberedScope = composer.rememberedValue();
                    if (rememberedScope == Composer.Companion.getEmpty()) {
                        rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                        composer.updateRememberedValue(rememberedScope);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
                    // changedInstance compares by identity, so only a different scope object
                    // rebuilds the stored Function1; otherwise the one from the first run is
                    // reused.
                    boolean scopeChanged = composer.changedInstance(coroutineScope);
                    Object rememberedLaunch = composer.rememberedValue();
                    if (scopeChanged || rememberedLaunch == Composer.Companion.getEmpty()) {
                        rememberedLaunch = new ScopeLaunchLambda(coroutineScope, 1);
                        composer.updateRememberedValue(rememberedLaunch);
                    }
                    Function1 launchInScope = (Function1) rememberedLaunch;
                    boolean launchChanged = composer.changed(launchInScope);
                    Function0 onDismiss = this.onDismiss;
                    // The non-short-circuit | makes both changed calls run every time, because
                    // each call consumes a slot. With ||, a true first result would skip the
                    // second call and shift every later slot.
                    boolean popupActionChanged = launchChanged | composer.changed(onDismiss);
                    Object rememberedPopupAction = composer.rememberedValue();
                    if (popupActionChanged || rememberedPopupAction == Composer.Companion.getEmpty()) {
                        // The popup action is rebuilt whenever the launcher or onDismiss changes,
                        // so it always holds the latest pair.
                        rememberedPopupAction = new DispatchActionLambda(launchInScope, onDismiss, 1);
                        composer.updateRememberedValue(rememberedPopupAction);
                    }
                    Function0 popupAction = (Function0) rememberedPopupAction;
                    // The navigation action follows the same pattern: it depends on the launcher
                    // by equality and on navController by identity.
                    boolean navigationActionChanged = composer.changed(launchInScope) | composer.changedInstance(navController);
                    Object rememberedNavigationAction = composer.rememberedValue();
                    if (navigationActionChanged || rememberedNavigationAction == Composer.Companion.getEmpty()) {
                        rememberedNavigationAction = new ActionLambda(launchInScope, navController, 15);
                        composer.updateRememberedValue(rememberedNavigationAction);
                    }
                    Function0 navigationAction = (Function0) rememberedNavigationAction;
                    // TelmeRen gets two remembered composable lambdas. One is built from loaded,
                    // the strings and onCancel; the other is built from the resources, the three
                    // flags and navController.
                    TelmeRenKt.TelmeRen((Function2) ComposableLambdaKt.rememberComposableLambda(-232326825, true,
                            new ComposableContentLambda(loaded, this.serviceCardStrings, 17, this.onCancel), composer, 54), null, null,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-328309423, true,
                            new ServiceCardContentLambda(this.serviceCardStrings, this.serviceCardImages, showSetupEvreZaFirstPrompt,
                            serviceCardStatus, showSetupExplanation, this.serviceCardCollections, navController), composer, 54),
                            composer, 3078, 6);
                    // Both sides of this if open a replace group with different keys and share the
                    // single endReplaceGroup below, so the slot layout stays consistent whichever
                    // side runs.
                    if (showDeactivateServiceCardModal) {
                        composer.startReplaceGroup(-288179749);
                        boolean dismissChanged = composer.changed(launchInScope);
                        Object rememberedDismiss = composer.rememberedValue();
                        if (dismissChanged || rememberedDismiss == Composer.Companion.getEmpty()) {
                            // This callback is remembered inside the modal group, so it exists
                            // only while the modal is shown and is rebuilt when launchInScope
                            // changes.
                            rememberedDismiss = new DismissPopupLambda(launchInScope, 29);
                            composer.updateRememberedValue(rememberedDismiss);
                        }
                        // serviceCardStatus from loaded is passed as the popup's boolean. The
                        // popup content is this class in variant 1, and its wrapper key matches
                        // the trace id used in that branch.
                        VWUIPopupKt.VWUIPopup(null, (Function0) rememberedDismiss, popupAction, serviceCardStatus,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-1798000286, true,
                                new ServiceCardScreenLambda(this.serviceCardStrings, this.serviceCardImages, this.serviceCardCollections,
                                this.onDeactivate, popupAction, navigationAction, deactivationOperationState,
                                deactivationOperationStateError), composer, 54), composer, 24576, 1);
                    } else {
                        composer.startReplaceGroup(-296501885);
                    }
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the card and any open popup exactly as last composed, and no
                    // remembered slot is read or updated.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
