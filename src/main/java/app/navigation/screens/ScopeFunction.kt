/*
 * Supplies the composable body of several navigation destinations through one Function4 type. Each
 * public constructor maps its typed arguments onto eight untyped fields and fixes the branch
 * number. The Int-taking constructor lets its caller choose kind 3 or any other value. On each
 * composition, invoke dispatches on kind, casts the fields back to the types that branch expects,
 * and reads state or navigation arguments from the back stack entry. It then remembers callbacks
 * in the Composer slot table and calls exactly one screen composable. A constructor's argument
 * order and the branch that casts those fields must stay in step, or the casts fail at runtime.
 */
package app.navigation.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import veltenor.charging.evrovex.kitten.subscription.presentation.FormDataBuilder
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.TariffUpgradeFollowUpConfirmationScreen
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.TelveRioScreen
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings2.TelveRioScreen2
import diagnosticsactions.NavControllerAction
import diagnosticsactions.RootViewModelAction
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import rtsteaser.InitialTeaserInput
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.navcomposetyped.extensions.ArgsProvider
import technology.veltenor.cat.rcc.common.ui.HeaderSetter
import technology.veltenor.cat.rcc.common.ui.util.SubgraphSharedValue
import technology.veltenor.cat.remotediagnosticsui.AlveTraRepository
import technology.veltenor.cat.remotediagnosticsui.ScreenProvider
import technology.cariad.cat.remotediagnosticsui.api.DiagnoseCallbacks
import technology.cariad.cat.remotediagnosticsui.api.AlveTraCallbacks
import technology.cariad.cat.remotediagnosticsui.api.AlveTraImages
import technology.veltenor.cat.remotediagnosticsui.api.AlveTraSharedValues
import technology.veltenor.cat.remotediagnosticsui.api.AlveTraStringsV2
import technology.veltenor.cat.remotediagnosticsui.result.AlveTraResultViewState
import technology.veltenor.cat.remotediagnosticsui.result.resultViewModel
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraRootViewModel
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraRootViewState
import technology.veltenor.cat.remotediagnosticsui.start.alveTraRootViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.RtsNavRoot
import technology.veltenor.cat.remotetripstatistics.ui.base.SkipInitialTeaserEffect
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsScreenProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider

/**
 * Composable navigation destination content; [kind] selects which screen is shown
 * and how the captured values are interpreted.
 */
@Suppress("UNCHECKED_CAST")
class ScopeFunction private constructor(
    val kind: Int,
    val source: Any?,
    val handler: Any?,
    val provider: Any?,
    val content: Any?,
    val resources: Any?,
    val extra: Any?,
    val label: Any?,
    val navigation: Any?,
) : Function4<Any, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Kind 0: when invoked, the state must hold a FormDataBuilder, because branch 0 casts its
     * value and builds the form data from it.
     */
    constructor(
        source: MutableState<*>,
        handler: Function1<*, *>,
        provider: Function1<*, *>,
        content: Function1<*, *>,
        label: String?,
        navigation: Function0<*>,
        resources: Function1<*, *>,
        extra: Function1<*, *>,
    ) : this(0, source, handler, provider, content, resources, extra, label, navigation)

    /**
     * Kind 1: the field named label holds the teaser action and navigation holds the units
     * provider, so branch 1 reads these fields by role rather than by name.
     */
    constructor(
        source: ArgsProvider,
        handler: NavController,
        provider: RtsScreenProvider,
        content: InitialTeaserInput,
        resources: RtsStrings?,
        extra: RtsImages,
        label: Function2<*, *, *>,
        navigation: RtsUnitsProvider,
    ) : this(1, source, handler, provider, content, resources, extra, label, navigation)

    /**
     * Kind 2: unlike kind 0, extra must be a Function0 here, and the state's value must be a
     * String or null.
     */
    constructor(
        source: MutableState<*>,
        navigation: Function0<*>,
        label: String?,
        handler: Function1<*, *>,
        extra: Function0<*>,
        provider: Function1<*, *>,
        content: Function1<*, *>,
        resources: Function1<*, *>,
    ) : this(2, source, handler, provider, content, resources, extra, label, navigation)

    /**
     * The caller picks kind: 3 casts handler to callbacks, provider to a screen provider, content
     * to images, resources to strings and extra to a header setter, while any value other than 0
     * to 3 expects the screen provider, images, strings, header setter and diagnose callbacks in
     * handler, provider, content, resources and extra. The route is stored in label and the
     * controller in navigation for both.
     */
    constructor(
        sharedValues: AlveTraSharedValues,
        handler: Any?,
        provider: Any?,
        content: Any?,
        resources: Any?,
        extra: Any?,
        navController: NavController,
        route: String?,
        kind: Int,
    ) : this(kind, sharedValues, handler, provider, content, resources, extra, route, navController)

    /**
     * changed carries the caller's three-bit-per-parameter change flags; branches 1, 3 and else
     * re-slice the bits that describe entry before passing them on.
     */
    override fun invoke(
        scope: Any,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // Any kind outside 0 to 3 falls to the else branch, so it never fails to match.
        when (kind) {
            0 -> {
                // Each cast throws ClassCastException if the constructor arguments did not match
                // this branch's expected types.
                val formDataState = source as MutableState<*>
                val handler = handler as Function1<*, *>
                val provider = provider as Function1<*, *>
                val content = content as Function1<*, *>
                val label = label as String?
                val navigation = navigation as Function0<*>
                val resources = resources as Function1<*, *>
                val extra = extra as Function1<*, *>
                // Trace start and end must stay paired on every path through the branch; both are
                // guarded by the same check.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1186962371, changed, -1,
                        "veltenor.charging.evrovex.kitten.subscription.presentation.tariffUpgradeFollowUpFlow.<anonymous>.<anonymous> (TariffUpgradeFollowUpFlow.kt:151)",
                    )
                }
                // Reading formDataState.value during composition subscribes this scope, so a new
                // builder in the state recomposes and rebuilds the form data. The flags value 0
                // makes the callee compare every argument itself.
                TariffUpgradeFollowUpConfirmationScreen(
                    (formDataState.value as FormDataBuilder).build(),
                    handler, provider, content, label, navigation, resources, extra, composer, 0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            1 -> {
                val argsProvider = source as ArgsProvider
                val navController = handler as NavController
                val screenProvider = provider as RtsScreenProvider
                val teaserInput = content as InitialTeaserInput
                val rtsStrings = resources as RtsStrings?
                val images = extra as RtsImages
                val teaserAction = label as Function2<*, *, *>
                val unitsProvider = navigation as RtsUnitsProvider
                if (isTraceInProgress()) {
                    traceEventStart(
                        1104126042, changed, -1,
                        "technology.veltenor.cat.remotetripstatistics.ui.base.RtsEntryPoint.installRtsNavGraph.<anonymous>.<anonymous> (RtsEntryPoint.kt:79)",
                    )
                }
                // Masking with 0x70 keeps bits 4 to 6, the slot of invoke's second parameter,
                // entry; entry is also the second argument here, so the bits need no shift.
                val skipInitialTeaser =
                    (argsProvider.getNavigationArgs(navController, entry, composer, changed and 0x70) as RtsNavRoot)
                        .skipInitialTeaser
                // Each outcome has its own replace group key, so flipping the flag swaps slot
                // contents instead of mixing the two layouts.
                if (skipInitialTeaser) {
                    composer.startReplaceGroup(-2135411849)
                    // The effect object is rebuilt only when a different NavController instance
                    // arrives; otherwise the remembered one is reused.
                    val changedInstance = composer.changedInstance(navController)
                    var effect = composer.rememberedValue()
                    if (changedInstance || effect === Composer.Empty) {
                        effect = SkipInitialTeaserEffect(navController, null)
                        composer.updateRememberedValue(effect)
                    }
                    // Keyed on Unit, the effect launches once while this group stays composed; a
                    // rebuilt effect object alone does not restart it.
                    LaunchedEffect(Unit, effect as suspend CoroutineScope.() -> Unit, composer, 6)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-2135192958)
                    // A missing RtsStrings passes null for the teaser texts through the safe call.
                    screenProvider.RtsInitialTeaserScreen(
                        teaserInput, rtsStrings?.initialTeaserScreen, images, teaserAction, unitsProvider, composer, 0,
                    )
                    composer.endReplaceGroup()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            2 -> {
                val selectionState = source as MutableState<*>
                val navigation = navigation as Function0<*>
                val label = label as String?
                val handler = handler as Function1<*, *>
                val extra = extra as Function0<*>
                val provider = provider as Function1<*, *>
                val content = content as Function1<*, *>
                val resources = resources as Function1<*, *>
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1970444891, changed, -1,
                        "veltenor.charging.evrovex.kitten.fenlerex.presentation.FenlerexFlowScreen.<anonymous>.<anonymous>.<anonymous> (FenlerexFlowScreen.kt:161)",
                    )
                }
                // A null selection gives an empty group and leaves shown null, which triggers the
                // exit at the end of the branch.
                val value = selectionState.value as String?
                var shown: Unit? = null
                if (value == null) {
                    composer.startReplaceGroup(2089319916)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(2089319917)
                    // Example: with selection "a", a label of null or "" shows TelveRioScreen,
                    // while "x" shows TelveRioScreen2 and sets shown so the second check skips
                    // TelveRioScreen.
                    if (label.isNullOrEmpty()) {
                        composer.startReplaceGroup(-1552689617)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1552689616)
                        // The action is remembered without keys, so a single instance lives as
                        // long as this group.
                        var action = composer.rememberedValue()
                        if (action === Composer.Empty) {
                            action = PrivorioFlowAction(1)
                            composer.updateRememberedValue(action)
                        }
                        // Neither label nor resources is forwarded to this screen; label only
                        // selects it.
                        TelveRioScreen2(
                            value, handler, navigation, extra, provider, content, action as Function0<*>,
                            composer, 1572864,
                        )
                        composer.endReplaceGroup()
                        shown = Unit
                    }
                    // shown still null here means the label was empty, so the fallback screen is
                    // drawn.
                    if (shown == null) {
                        composer.startReplaceGroup(-188619596)
                        TelveRioScreen(
                            value, handler, navigation, extra, provider, content, resources, composer, 0,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-188636584)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                    // Any non-null selection marks the destination as shown, whichever screen was
                    // drawn.
                    shown = Unit
                }
                // Nothing selected: leave the screen.
                if (shown == null) {
                    // This call runs during composition, so it repeats on each recomposition while
                    // the selection stays null.
                    navigation.invoke()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            3 -> {
                val sharedValues = source as AlveTraSharedValues
                val callbacks = handler as AlveTraCallbacks
                val screenProvider = provider as ScreenProvider
                val images = content as AlveTraImages
                val strings = resources as AlveTraStringsV2
                val headerSetter = extra as HeaderSetter
                val navController = navigation as NavController
                val route = label as String?
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2118922936, changed, -1,
                        "technology.veltenor.cat.remotediagnosticsui.navigation.alveTraGraphInternal.<anonymous>.<anonymous> (AlveTraNavigationBase.kt:147)",
                    )
                }
                // Shifting changed right by 3 and masking with 0xe moves entry's flags from bits 4
                // to 6 into bits 1 to 3, the first argument's slot. For example, 0x30 becomes 0x6.
                // SubgraphSharedValue stability then fills the next slot.
                val repository: AlveTraRepository = sharedValues.getRepository(
                    entry, composer, (changed shr 3) and 0xe or (SubgraphSharedValue.`$stable` shl 3),
                )
                val model: AlveTraRootViewModel = alveTraRootViewModel(repository, composer, 0)
                // Reading value subscribes this scope to the model's state, so each new root state
                // recomposes the screen.
                val value = model.state.collectAsState(null, composer, 0, 1).value as AlveTraRootViewState
                val errorCallback: (PelleBex.Error) -> Unit = callbacks.errorCallback
                val enableAlveTra: () -> Unit = callbacks.enableAlveTra
                // The navigate action is rebuilt when the controller instance or the route string
                // changes, and is reused from the slot table otherwise.
                val navChanged = composer.changedInstance(navController) or composer.changed(route)
                var navigateAction = composer.rememberedValue()
                if (navChanged || navigateAction === Composer.Empty) {
                    navigateAction = NavControllerAction(navController, route, 0)
                    composer.updateRememberedValue(navigateAction)
                }
                // The two model actions occupy consecutive slots that are read positionally, so
                // the order of these rememberedValue calls must not change between compositions.
                val modelChanged = composer.changedInstance(model)
                var firstModelAction = composer.rememberedValue()
                if (modelChanged || firstModelAction === Composer.Empty) {
                    firstModelAction = RootViewModelAction(model, 0)
                    composer.updateRememberedValue(firstModelAction)
                }
                val modelChangedAgain = composer.changedInstance(model)
                var secondModelAction = composer.rememberedValue()
                if (modelChangedAgain || secondModelAction === Composer.Empty) {
                    secondModelAction = RootViewModelAction(model, 1)
                    composer.updateRememberedValue(secondModelAction)
                }
                // HeaderSetter stability is shifted by three times its zero-based argument
                // position: fifth argument, so 12.
                screenProvider.AlveTraRootScreen(
                    value, repository, images, strings, headerSetter, enableAlveTra, errorCallback,
                    navigateAction as Function0<*>, firstModelAction as Function0<*>,
                    secondModelAction as Function0<*>, composer, HeaderSetter.`$stable` shl 12, 0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else -> {
                val sharedValues = source as AlveTraSharedValues
                val screenProvider = handler as ScreenProvider
                val images = provider as AlveTraImages
                val strings = content as AlveTraStringsV2
                val headerSetter = resources as HeaderSetter
                val diagnoseCallbacks = extra as DiagnoseCallbacks
                val navController = navigation as NavController
                val route = label as String?
                if (isTraceInProgress()) {
                    traceEventStart(
                        916863168, changed, -1,
                        "technology.veltenor.cat.remotediagnosticsui.navigation.alveTraGraphInternal.<anonymous>.<anonymous> (AlveTraNavigationBase.kt:179)",
                    )
                }
                // The repository for this entry feeds the result view model. The 7 marks the
                // owner, minimum state and context as defaulted, so collection follows the local
                // lifecycle and pauses below STARTED.
                val value = resultViewModel(
                    sharedValues.getRepository(
                        entry, composer, (changed shr 3) and 0xe or (SubgraphSharedValue.`$stable` shl 3),
                    ),
                    composer, 0,
                ).state.collectAsStateWithLifecycle(
                    null as LifecycleOwner?, null as Lifecycle.State?, null as CoroutineContext?, composer, 0, 7,
                ).value as AlveTraResultViewState
                val navChanged = composer.changedInstance(navController) or composer.changed(route)
                var navigateAction = composer.rememberedValue()
                if (navChanged || navigateAction === Composer.Empty) {
                    // This differs from branch 3's navigate action only in the final argument, 1
                    // instead of 0.
                    navigateAction = NavControllerAction(navController, route, 1)
                    composer.updateRememberedValue(navigateAction)
                }
                // Here headerSetter is the fourth argument, so its stability flags shift by 9.
                screenProvider.AlveTraResultScreen(
                    value, images, strings, headerSetter, diagnoseCallbacks, navigateAction as Function0<*>,
                    composer, HeaderSetter.`$stable` shl 9,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
