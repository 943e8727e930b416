/*
 * Renders one of seven appointment screens as a composable body, chosen by the integer given at
 * construction, which stays fixed for the instance. Each call of invoke follows one path. It
 * decides from the change flags whether to run or skip, remembers a parameters factory keyed on
 * the dependencies, and resolves the screen's ViewModel through Koin from the current
 * ViewModelStoreOwner. It then collects the model's state flow with the lifecycle, remembers an
 * event callback keyed on the model where the screen takes one, and hands everything to the screen
 * provider. The dependencies object feeds every step: the parameters factory, the app-bar title
 * setter, the feature-step callback and the string bundles. Calls into the Composer must keep the
 * same order on every recomposition, because remembered values are read back by position.
 */
package app.nav2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;

import technology.veltenor.appointmentbooking.base.BaseAppointmentBookingEntryPoint;
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingDatePickerStringsMSL;
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingDatePickerStringsSBO;
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingNewRequestStringsMSL;
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingNewRequestStringsSBO;
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingScreenProvider;
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingSummaryStringsMSL;
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingSummaryStringsSBO;
import technology.veltenor.appointmentbooking.base.api.AppointmentStep;
import technology.veltenor.appointmentbooking.base.api.UiDependencies;
import technology.veltenor.appointmentbooking.base.ui.screens.appointmentschedule.AppointmentScheduleViewModel;
import technology.veltenor.appointmentbooking.base.ui.screens.appointmentschedule.AppointmentScheduleViewState;
import technology.veltenor.appointmentbooking.base.ui.screens.newrequest.NewRequestViewModel;
import technology.veltenor.appointmentbooking.base.ui.screens.newrequest.NewRequestViewState;
import technology.veltenor.appointmentbooking.base.ui.screens.router.ModuleVersionRouterViewModel;
import technology.veltenor.appointmentbooking.base.ui.screens.router.ModuleVersionRouterViewState;
import technology.veltenor.appointmentbooking.base.ui.screens.sboappointmentschedule.SBOAppointmentScheduleViewModel;
import technology.veltenor.appointmentbooking.base.ui.screens.sboappointmentschedule.SBOAppointmentScheduleViewState;
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewModel;
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewState;
import technology.cariad.appointmentbooking.base.ui.screens.gardevan.GardeVanViewModel;
import technology.cariad.appointmentbooking.base.ui.screens.gardevan.GardeVanViewState;
import technology.cariad.appointmentbooking.base.ui.screens.summary.SummaryViewModel;
import technology.cariad.appointmentbooking.base.ui.screens.summary.SummaryViewState;
import technology.veltenor.cat.acf.library.mvi.screens.common.MviViewModel;

import app.snapper.FunctionReferenceAdapter;

/**
 * Navigation-graph composable entries for the appointment screens.
 *
 * <p>Each instance resolves the screen-specific ViewModel through Koin, collects its state
 * with the lifecycle and hands it to the matching screen of the {@link AppointmentBookingScreenProvider}.
 * The {@code kind} selects the screen.</p>
 */
public final class NavGraphScreens implements Function2 {
    /**
     * Selects the branch of invoke: 0 is the SBO new request, 1 the MSL summary, 2 the MSL
     * appointment schedule, 3 the module version router, 4 the MSL new request and 5 the GardeVan
     * screen. Any other value, including 6 or a negative number, falls to the SBO appointment
     * schedule.
     */
    public final int kind;
    /**
     * Supplies the string bundles, title setter, feature-step callback and ViewModel parameters.
     * Its identity also keys the remembered parameters factory, so a different instance seen at
     * the same composition position rebuilds that factory.
     */
    public final UiDependencies dependencies;
    /**
     * Receives the final call in every branch; the rest of invoke only prepares that call's
     * arguments.
     */
    public final AppointmentBookingScreenProvider screenProvider;

    /**
     * The kind comes last here, unlike the field order. It is not checked, so an out-of-range
     * value is accepted and silently renders the default branch.
     */
    public NavGraphScreens(UiDependencies dependencies, AppointmentBookingScreenProvider provider, int kind) {
        this.kind = kind;
        this.dependencies = dependencies;
        screenProvider = provider;
    }

    /**
     * Compose calls this with the Composer and the packed change flags as boxed objects. Each
     * branch casts and unboxes them first, so a non-Composer argument fails with
     * ClassCastException and a null flag fails with NullPointerException. The screen is emitted
     * into the composer as a side effect, and the return value is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiDependencies dependencies = this.dependencies;
        // Always true here. The branches for kinds 0 to 5 feed it into the skip test, so they
        // behave exactly like the default branch's direct comparison.
        boolean shouldRun = true;
        // Exactly one branch runs per call, and each returns from inside its own block.
        switch (this.kind) {
            case 0:
                {
                    // New-request screen with SBO specific values
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    BaseAppointmentBookingEntryPoint entryPoint = BaseAppointmentBookingEntryPoint.INSTANCE;
                    // Skip test worked through: changed 2 gives (2 & 3) == 2, so the first
                    // argument is false and the composer may skip the body, taking the
                    // skipToGroupEnd path. Changed 0 or 1 makes the first argument true and forces
                    // the body to run. The low bit is passed on as the second flag.
                    if (composer.shouldExecute((changed & 3) == 2 ? false : shouldRun, changed & 1)) {
                        // Tracing work is only done while a composition trace is being recorded;
                        // the matching end call sits behind the same check after the screen.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2007490492, changed, -1,
                                    "technology.veltenor.appointmentbooking.base.BaseAppointmentBookingEntryPoint.initializeNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BaseAppointmentBookingEntryPoint.kt:209)");
                        }
                        // Remembered values are read by position. changedInstance compares the
                        // dependencies with the instance stored earlier, then rememberedValue
                        // reads the next slot. On first composition that slot holds the Empty
                        // marker, so the factory is built and stored. Later runs reuse it until
                        // the dependencies instance changes.
                        boolean dependenciesChanged = composer.changedInstance(dependencies);
                        Object rememberedParameters = composer.rememberedValue();
                        if (dependenciesChanged || rememberedParameters == Composer.Companion.getEmpty()) {
                            // The factory is what Koin calls for the ViewModel's parameters; the
                            // integer is passed through as given, and each branch uses its own
                            // value.
                            rememberedParameters = new ScreenParametersFactory(dependencies, 5);
                            composer.updateRememberedValue(rememberedParameters);
                        }
                        Function0 parameters = (Function0) rememberedParameters;
                        // The ViewModel lives in whichever owner this composition local provides
                        // at this point. Its lifetime therefore follows that owner, not this
                        // composable.
                        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer,
                                LocalViewModelStoreOwner.$stable);
                        // With no owner there is nowhere to keep the ViewModel, so composition
                        // stops here with IllegalStateException before any Koin lookup.
                        if (current == null) {
                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        }
                        // The extras are derived from the owner and handed to Koin for use only
                        // when it has to create a new model.
                        CreationExtras extras = CreationExtrasExtKt.defaultExtras(current);
                        // The Koin scope is read from the composition, so the model is built from
                        // whatever scope encloses this screen.
                        Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
                        // The replace group with its fixed key wraps only the resolution. Start
                        // and end must stay balanced around it, or later groups would read the
                        // wrong slots.
                        composer.startReplaceGroup(-1614864554);
                        // resolveViewModel looks the class up in the owner's ViewModelStore with
                        // no key and no qualifier. An existing instance is returned as is;
                        // otherwise Koin builds one from the scope using the remembered
                        // parameters. The parameters therefore only count at creation, and a new
                        // dependencies object does not reach a model that already exists.
                        ViewModel model = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SBONewRequestViewModel.class),
                                current.getViewModelStore(), null, extras, null, scope, parameters);
                        composer.endReplaceGroup();
                        // The cast throws ClassCastException if Koin hands back another type.
                        // Afterwards the model is only needed for its state flow and as the target
                        // of the event adapter.
                        MviViewModel sboNewRequestModel = (SBONewRequestViewModel) model;
                        // With the library defaults for owner, minimum state and context,
                        // collection runs while the lifecycle is at least STARTED and pauses below
                        // it. The returned State is what recomposition watches.
                        State sboNewRequestState = FlowExtKt.collectAsStateWithLifecycle(sboNewRequestModel.getStates(), (LifecycleOwner) null,
                                (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
                        // The string bundle is read from the dependencies on every run, not
                        // remembered, so a bundle that changes between recompositions is picked
                        // up.
                        AppointmentBookingNewRequestStringsSBO newRequestStringsSBO = dependencies.getAppointmentBookingStrings()
                                .getNewRequestStringsSBO();
                        Function1<String, Unit> setAppBarTitle = dependencies.getSetAppBarTitle();
                        // Reading the State value inside the body subscribes this scope, so each
                        // new emission recomposes it and the screen receives the fresh state. The
                        // cast fails if the flow emits anything other than an
                        // SBONewRequestViewState.
                        SBONewRequestViewState value = (SBONewRequestViewState) sboNewRequestState.getValue();
                        // This is the second remembered position, keyed on model identity. The
                        // event callback is built once per model instance, and the screen gets the
                        // same function object on each recomposition.
                        boolean modelChanged = composer.changedInstance(sboNewRequestModel);
                        Object rememberedOnEvent = composer.rememberedValue();
                        if (modelChanged || rememberedOnEvent == Composer.Companion.getEmpty()) {
                            // The model becomes the receiver of the adapter, and the integer is
                            // passed through as given; kind 2 uses the same adapter class with its
                            // own integer.
                            FunctionReferenceAdapter onEventReference = new FunctionReferenceAdapter(sboNewRequestModel, 28);
                            composer.updateRememberedValue(onEventReference);
                            rememberedOnEvent = onEventReference;
                        }
                        // The cast relies on the remembered object being a Function1. Any other
                        // object in this slot fails here.
                        Function1 onEvent = (Function1) rememberedOnEvent;
                        // Read fresh on each run, like the title setter, so neither is held past a
                        // change in what the dependencies return.
                        Function1<AppointmentStep, Unit> onFeatureStep = dependencies.getOnFeatureStep();
                        // Flags of 0 give the screen no change hints, so it compares its own
                        // arguments to decide what to redraw.
                        screenProvider.SBONewRequestScreen(newRequestStringsSBO, setAppBarTitle, value, onEvent, onFeatureStep,
                                composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // A skipped run must still move the composer past every slot this body
                        // would have used. Without that, the following groups would read
                        // mismatched values.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Same pattern as kind 0, applied to the MSL summary, which pairs SummaryViewModel
            // with the MSL summary strings.
            case 1:
                {
                    // MSL Summary screen
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    BaseAppointmentBookingEntryPoint entryPoint = BaseAppointmentBookingEntryPoint.INSTANCE;
                    // As in every branch, a flags value whose low two bits are 2 allows a skip;
                    // any other value runs the body.
                    if (composer.shouldExecute((changed & 3) == 2 ? false : shouldRun, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1095917887, changed, -1,
                                    "technology.veltenor.appointmentbooking.base.BaseAppointmentBookingEntryPoint.initializeNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BaseAppointmentBookingEntryPoint.kt:271)");
                        }
                        boolean dependenciesChanged = composer.changedInstance(dependencies);
                        Object rememberedParameters = composer.rememberedValue();
                        if (dependenciesChanged || rememberedParameters == Composer.Companion.getEmpty()) {
                            // Built only on first composition or when the dependencies instance
                            // changes; the integer is this branch's own, passed through unchanged.
                            rememberedParameters = new ScreenParametersFactory(dependencies, 3);
                            composer.updateRememberedValue(rememberedParameters);
                        }
                        Function0 parameters = (Function0) rememberedParameters;
                        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer,
                                LocalViewModelStoreOwner.$stable);
                        // The owner check sits before the scope lookup, so a missing owner fails
                        // without touching Koin.
                        if (current == null) {
                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        }
                        CreationExtras extras = CreationExtrasExtKt.defaultExtras(current);
                        Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
                        composer.startReplaceGroup(-1614864554);
                        // On recomposition the store returns the SummaryViewModel created earlier,
                        // so its state survives while the owner lives.
                        ViewModel model = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SummaryViewModel.class),
                                current.getViewModelStore(), null, extras, null, scope, parameters);
                        composer.endReplaceGroup();
                        // A mismatched type from Koin fails here with ClassCastException rather
                        // than later inside the screen.
                        MviViewModel mslSummaryViewModel = (SummaryViewModel) model;
                        State mslSummaryState = FlowExtKt.collectAsStateWithLifecycle(mslSummaryViewModel.getStates(), (LifecycleOwner) null,
                                (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
                        AppointmentBookingSummaryStringsMSL summaryStringsMSL = dependencies.getAppointmentBookingStrings()
                                .getSummaryStringsMSL();
                        Function1<String, Unit> setAppBarTitle = dependencies.getSetAppBarTitle();
                        // The value is read while composing, so the next summary state emitted by
                        // the model triggers another run of this body.
                        SummaryViewState value = (SummaryViewState) mslSummaryState.getValue();
                        boolean modelChanged = composer.changedInstance(mslSummaryViewModel);
                        Object rememberedOnEvent = composer.rememberedValue();
                        // The remembered check runs in the same position on every recomposition,
                        // which keeps the callback stable for a given model.
                        if (modelChanged || rememberedOnEvent == Composer.Companion.getEmpty()) {
                            // ViewEventDispatcher takes its selector first and the model second,
                            // the reverse of the FunctionReferenceAdapter order used by kinds 0
                            // and 2; kinds 1, 4, 5 and the default each pass a different selector.
                            ViewEventDispatcher onEventReference = new ViewEventDispatcher(1, mslSummaryViewModel);
                            composer.updateRememberedValue(onEventReference);
                            rememberedOnEvent = onEventReference;
                        }
                        Function1 onEvent = (Function1) rememberedOnEvent;
                        Function1<AppointmentStep, Unit> onFeatureStep = dependencies.getOnFeatureStep();
                        // The summary screen receives the same shape of arguments as the
                        // new-request screens: strings, title setter, state, event callback and
                        // feature-step callback.
                        screenProvider.MSLSummaryScreen(summaryStringsMSL, setAppBarTitle, value, onEvent, onFeatureStep, composer,
                                0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Schedule screen for MSL, backed by AppointmentScheduleViewModel and the MSL
            // date-picker strings.
            case 2:
                {
                    // MSL Appointment-schedule screen
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    BaseAppointmentBookingEntryPoint entryPoint = BaseAppointmentBookingEntryPoint.INSTANCE;
                    // The body runs on first composition, because the composer is not skipping
                    // then, whatever the flags say.
                    if (composer.shouldExecute((changed & 3) == 2 ? false : shouldRun, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1703632957, changed, -1,
                                    "technology.veltenor.appointmentbooking.base.BaseAppointmentBookingEntryPoint.initializeNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BaseAppointmentBookingEntryPoint.kt:229)");
                        }
                        boolean dependenciesChanged = composer.changedInstance(dependencies);
                        Object rememberedParameters = composer.rememberedValue();
                        if (dependenciesChanged || rememberedParameters == Composer.Companion.getEmpty()) {
                            // A new instance seen here replaces the stored factory, but a model
                            // already in the store keeps the parameters it was built with.
                            rememberedParameters = new ScreenParametersFactory(dependencies, 6);
                            composer.updateRememberedValue(rememberedParameters);
                        }
                        Function0 parameters = (Function0) rememberedParameters;
                        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer,
                                LocalViewModelStoreOwner.$stable);
                        if (current == null) {
                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        }
                        CreationExtras extras = CreationExtrasExtKt.defaultExtras(current);
                        Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
                        composer.startReplaceGroup(-1614864554);
                        // Resolution uses the class alone as the lookup, so a second composable
                        // asking the same owner for AppointmentScheduleViewModel would get this
                        // same instance.
                        ViewModel model = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AppointmentScheduleViewModel.class),
                                current.getViewModelStore(), null, extras, null, scope, parameters);
                        composer.endReplaceGroup();
                        MviViewModel mslAppointmentScheduleViewModel = (AppointmentScheduleViewModel) model;
                        State mslAppointmentScheduleState = FlowExtKt.collectAsStateWithLifecycle(mslAppointmentScheduleViewModel.getStates(), (LifecycleOwner) null,
                                (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
                        // The date-picker bundle, not a schedule-specific one, is what this
                        // schedule screen receives as its strings.
                        AppointmentBookingDatePickerStringsMSL datePickerStringsMSL = dependencies.getAppointmentBookingStrings()
                                .getDatePickerStringsMSL();
                        Function1<String, Unit> setAppBarTitle = dependencies.getSetAppBarTitle();
                        // This cast holds only while the model's flow emits
                        // AppointmentScheduleViewState values.
                        AppointmentScheduleViewState value = (AppointmentScheduleViewState) mslAppointmentScheduleState.getValue();
                        boolean modelChanged = composer.changedInstance(mslAppointmentScheduleViewModel);
                        Object rememberedOnEvent = composer.rememberedValue();
                        if (modelChanged || rememberedOnEvent == Composer.Companion.getEmpty()) {
                            // Same adapter class as kind 0 with a different integer, passed
                            // through as given; the model is captured, so a new model instance
                            // produces a new adapter.
                            FunctionReferenceAdapter onEventReference = new FunctionReferenceAdapter(mslAppointmentScheduleViewModel, 29);
                            composer.updateRememberedValue(onEventReference);
                            rememberedOnEvent = onEventReference;
                        }
                        Function1 onEvent = (Function1) rememberedOnEvent;
                        Function1<AppointmentStep, Unit> onFeatureStep = dependencies.getOnFeatureStep();
                        // The provider draws the date picker from the collected state; user
                        // actions come back through the remembered callback.
                        screenProvider.MSLAppointmentScheduleScreen(datePickerStringsMSL, setAppBarTitle, value, onEvent,
                                onFeatureStep, composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // The router branch builds no event callback, so it uses only one remembered position
            // where the other branches use two.
            case 3:
                {
                    // Module version routing
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    BaseAppointmentBookingEntryPoint entryPoint = BaseAppointmentBookingEntryPoint.INSTANCE;
                    if (composer.shouldExecute((changed & 3) == 2 ? false : shouldRun, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-802672252, changed, -1,
                                    "technology.veltenor.appointmentbooking.base.BaseAppointmentBookingEntryPoint.initializeNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BaseAppointmentBookingEntryPoint.kt:141)");
                        }
                        // Even without an event callback, the parameters factory is still
                        // remembered and keyed on the dependencies.
                        boolean dependenciesChanged = composer.changedInstance(dependencies);
                        Object rememberedParameters = composer.rememberedValue();
                        if (dependenciesChanged || rememberedParameters == Composer.Companion.getEmpty()) {
                            rememberedParameters = new ScreenParametersFactory(dependencies, 0);
                            composer.updateRememberedValue(rememberedParameters);
                        }
                        Function0 parameters = (Function0) rememberedParameters;
                        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer,
                                LocalViewModelStoreOwner.$stable);
                        if (current == null) {
                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        }
                        CreationExtras extras = CreationExtrasExtKt.defaultExtras(current);
                        Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
                        composer.startReplaceGroup(-1614864554);
                        // ModuleVersionRouterViewModel is resolved from the same owner and scope
                        // as the screen branches, so it lives as long as that owner.
                        ViewModel model = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ModuleVersionRouterViewModel.class),
                                current.getViewModelStore(), null, extras, null, scope, parameters);
                        composer.endReplaceGroup();
                        // The cast and the collection are done in one expression because the model
                        // is not needed again. Without an event callback, the screen cannot send
                        // events back to it.
                        State mslVersionRouterState = FlowExtKt.collectAsStateWithLifecycle(((ModuleVersionRouterViewModel) model)
                                .getStates(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null,
                                composer, 0, 7);
                        Function1<String, Unit> setAppBarTitle = dependencies.getSetAppBarTitle();
                        // The state cast fails if the router's flow emits anything but a
                        // ModuleVersionRouterViewState.
                        ModuleVersionRouterViewState value = (ModuleVersionRouterViewState) mslVersionRouterState.getValue();
                        Function1<AppointmentStep, Unit> onFeatureStep = dependencies.getOnFeatureStep();
                        // The router screen takes neither strings nor an event callback, only the
                        // title setter, its state and the feature-step callback.
                        screenProvider.ModuleVersionRouterScreen(setAppBarTitle, value, onFeatureStep, composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // MSL new request, the counterpart of kind 0, backed by NewRequestViewModel and the
            // MSL new-request strings.
            case 4:
                {
                    // MSL New-request screen
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    BaseAppointmentBookingEntryPoint entryPoint = BaseAppointmentBookingEntryPoint.INSTANCE;
                    if (composer.shouldExecute((changed & 3) == 2 ? false : shouldRun, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1983619269, changed, -1,
                                    "technology.veltenor.appointmentbooking.base.BaseAppointmentBookingEntryPoint.initializeNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BaseAppointmentBookingEntryPoint.kt:174)");
                        }
                        boolean dependenciesChanged = composer.changedInstance(dependencies);
                        Object rememberedParameters = composer.rememberedValue();
                        if (dependenciesChanged || rememberedParameters == Composer.Companion.getEmpty()) {
                            // The parameters factory is keyed on the dependencies; only the
                            // integer differs from the other branches.
                            rememberedParameters = new ScreenParametersFactory(dependencies, 2);
                            composer.updateRememberedValue(rememberedParameters);
                        }
                        Function0 parameters = (Function0) rememberedParameters;
                        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer,
                                LocalViewModelStoreOwner.$stable);
                        if (current == null) {
                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        }
                        CreationExtras extras = CreationExtrasExtKt.defaultExtras(current);
                        Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
                        composer.startReplaceGroup(-1614864554);
                        // If Koin has no definition for NewRequestViewModel in this scope,
                        // resolution throws during composition.
                        ViewModel model = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(NewRequestViewModel.class),
                                current.getViewModelStore(), null, extras, null, scope, parameters);
                        composer.endReplaceGroup();
                        // The model is held as MviViewModel because from here on only its state
                        // flow and the dispatcher need it.
                        MviViewModel mslNewRequestModel = (NewRequestViewModel) model;
                        State mslNewRequestState = FlowExtKt.collectAsStateWithLifecycle(mslNewRequestModel.getStates(), (LifecycleOwner) null,
                                (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
                        AppointmentBookingNewRequestStringsMSL newRequestStringsMSL = dependencies.getAppointmentBookingStrings()
                                .getNewRequestStringsMSL();
                        Function1<String, Unit> setAppBarTitle = dependencies.getSetAppBarTitle();
                        // Reading the state here means each NewRequestViewState emitted while the
                        // lifecycle is at least STARTED redraws the screen.
                        NewRequestViewState value = (NewRequestViewState) mslNewRequestState.getValue();
                        boolean modelChanged = composer.changedInstance(mslNewRequestModel);
                        Object rememberedOnEvent = composer.rememberedValue();
                        if (modelChanged || rememberedOnEvent == Composer.Companion.getEmpty()) {
                            // The dispatcher is only rebuilt when a different model instance
                            // appears, for example after the owner's store is cleared and a new
                            // model is created.
                            ViewEventDispatcher onEventReference = new ViewEventDispatcher(3, mslNewRequestModel);
                            composer.updateRememberedValue(onEventReference);
                            rememberedOnEvent = onEventReference;
                        }
                        Function1 onEvent = (Function1) rememberedOnEvent;
                        Function1<AppointmentStep, Unit> onFeatureStep = dependencies.getOnFeatureStep();
                        // The MSL screen receives the MSL strings and state, while the title
                        // setter and feature-step callback are the same ones the SBO branch uses.
                        screenProvider.MSLNewRequestScreen(newRequestStringsMSL, setAppBarTitle, value, onEvent, onFeatureStep,
                                composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Pairs GardeVanViewModel and its state with the SBO summary strings, and hands them
            // to the GardeVan screen.
            case 5:
                {
                    // SBO Summary screen
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    BaseAppointmentBookingEntryPoint entryPoint = BaseAppointmentBookingEntryPoint.INSTANCE;
                    // The skip path and the run path both end by returning Unit, so callers see no
                    // difference.
                    if (composer.shouldExecute((changed & 3) == 2 ? false : shouldRun, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(792060352, changed, -1,
                                    "technology.veltenor.appointmentbooking.base.BaseAppointmentBookingEntryPoint.initializeNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BaseAppointmentBookingEntryPoint.kt:292)");
                        }
                        boolean dependenciesChanged = composer.changedInstance(dependencies);
                        Object rememberedParameters = composer.rememberedValue();
                        if (dependenciesChanged || rememberedParameters == Composer.Companion.getEmpty()) {
                            // The factory is remembered in the first position; the event callback
                            // below takes the second.
                            rememberedParameters = new ScreenParametersFactory(dependencies, 4);
                            composer.updateRememberedValue(rememberedParameters);
                        }
                        Function0 parameters = (Function0) rememberedParameters;
                        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer,
                                LocalViewModelStoreOwner.$stable);
                        if (current == null) {
                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        }
                        CreationExtras extras = CreationExtrasExtKt.defaultExtras(current);
                        Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
                        composer.startReplaceGroup(-1614864554);
                        // The lookup uses GardeVanViewModel, so this branch shares no model
                        // instance with the MSL summary branch, which resolves SummaryViewModel.
                        ViewModel model = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(GardeVanViewModel.class),
                                current.getViewModelStore(), null, extras, null, scope, parameters);
                        composer.endReplaceGroup();
                        MviViewModel gardeVanViewModel = (GardeVanViewModel) model;
                        State gardeVanState = FlowExtKt.collectAsStateWithLifecycle(gardeVanViewModel.getStates(), (LifecycleOwner) null,
                                (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
                        AppointmentBookingSummaryStringsSBO summaryStringsSBO = dependencies.getAppointmentBookingStrings()
                                .getSummaryStringsSBO();
                        Function1<String, Unit> setAppBarTitle = dependencies.getSetAppBarTitle();
                        // The value must be a GardeVanViewState, or the cast fails while
                        // composing.
                        GardeVanViewState value = (GardeVanViewState) gardeVanState.getValue();
                        boolean modelChanged = composer.changedInstance(gardeVanViewModel);
                        Object rememberedOnEvent = composer.rememberedValue();
                        if (modelChanged || rememberedOnEvent == Composer.Companion.getEmpty()) {
                            // Its selector is passed as given; the model is held by the dispatcher
                            // for as long as the remembered value stays.
                            ViewEventDispatcher onEventReference = new ViewEventDispatcher(2, gardeVanViewModel);
                            composer.updateRememberedValue(onEventReference);
                            rememberedOnEvent = onEventReference;
                        }
                        Function1 onEvent = (Function1) rememberedOnEvent;
                        Function1<AppointmentStep, Unit> onFeatureStep = dependencies.getOnFeatureStep();
                        // The summary strings and the GardeVan state both go to the same screen
                        // call.
                        screenProvider.GardeVanScreen(summaryStringsSBO, setAppBarTitle, value, onEvent, onFeatureStep, composer,
                                0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Reached for any kind other than 0 to 5, so a mistyped kind still renders this
            // schedule screen instead of failing.
            default:
                {
                    // SBO Appointment-schedule screen
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    BaseAppointmentBookingEntryPoint entryPoint = BaseAppointmentBookingEntryPoint.INSTANCE;
                    // This is the same condition the other branches build with shouldRun, written
                    // directly: flags 2, 6 or 10 allow a skip, while 0, 1 or 3 force a run.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1399775422, changed, -1,
                                    "technology.veltenor.appointmentbooking.base.BaseAppointmentBookingEntryPoint.initializeNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BaseAppointmentBookingEntryPoint.kt:252)");
                        }
                        boolean dependenciesChanged = composer.changedInstance(dependencies);
                        Object rememberedParameters = composer.rememberedValue();
                        if (dependenciesChanged || rememberedParameters == Composer.Companion.getEmpty()) {
                            // Remembered in the same first position as in every other branch, with
                            // this branch's own integer passed through.
                            rememberedParameters = new ScreenParametersFactory(dependencies, 1);
                            composer.updateRememberedValue(rememberedParameters);
                        }
                        Function0 parameters = (Function0) rememberedParameters;
                        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer,
                                LocalViewModelStoreOwner.$stable);
                        if (current == null) {
                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        }
                        CreationExtras extras = CreationExtrasExtKt.defaultExtras(current);
                        Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
                        composer.startReplaceGroup(-1614864554);
                        // As with the MSL schedule, the model is looked up by class alone in the
                        // owner's store, here SBOAppointmentScheduleViewModel.
                        ViewModel model = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SBOAppointmentScheduleViewModel.class),
                                current.getViewModelStore(), null, extras, null, scope, parameters);
                        composer.endReplaceGroup();
                        MviViewModel sboAppointmentScheduleViewModel = (SBOAppointmentScheduleViewModel) model;
                        State sboAppointmentScheduleState = FlowExtKt.collectAsStateWithLifecycle(sboAppointmentScheduleViewModel.getStates(), (LifecycleOwner) null,
                                (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
                        // As in the MSL schedule branch, the screen gets date-picker strings, here
                        // the SBO set.
                        AppointmentBookingDatePickerStringsSBO datePickerStringsSBO = dependencies.getAppointmentBookingStrings()
                                .getDatePickerStringsSBO();
                        Function1<String, Unit> setAppBarTitle = dependencies.getSetAppBarTitle();
                        // The cast fails if the flow emits a state of another screen type.
                        SBOAppointmentScheduleViewState value = (SBOAppointmentScheduleViewState) sboAppointmentScheduleState.getValue();
                        boolean modelChanged = composer.changedInstance(sboAppointmentScheduleViewModel);
                        Object rememberedOnEvent = composer.rememberedValue();
                        if (modelChanged || rememberedOnEvent == Composer.Companion.getEmpty()) {
                            // Its selector is passed first, as in the other dispatcher branches,
                            // and a new dispatcher is made only when the model instance changes.
                            ViewEventDispatcher onEventReference = new ViewEventDispatcher(0, sboAppointmentScheduleViewModel);
                            composer.updateRememberedValue(onEventReference);
                            rememberedOnEvent = onEventReference;
                        }
                        Function1 onEvent = (Function1) rememberedOnEvent;
                        Function1<AppointmentStep, Unit> onFeatureStep = dependencies.getOnFeatureStep();
                        // The same argument order as the MSL schedule call, so the two schedule
                        // screens can be compared side by side.
                        screenProvider.SBOAppointmentScheduleScreen(datePickerStringsSBO, setAppBarTitle, value, onEvent,
                                onFeatureStep, composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // Skipping keeps the previously emitted SBO schedule screen in place
                        // without reading the model or the state again.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
