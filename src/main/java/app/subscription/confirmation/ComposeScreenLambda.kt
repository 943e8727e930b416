@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.subscription.confirmation

import android.content.Context
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

import compose.runtime.CodeHelpers as ComposeNodeHelper
import compose.runtime.CodeHelpers as CompositeKeyHelper
import constraintremember.ConstraintLayoutRemember
import densityhelper.DensityGroupHelper
import stateremember.StateRemember

import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.WizardData
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.enterslots.EnterSlotsScreen
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.utils.SlotsPerDay
import veltenor.charging.evrovex.kitten.subscription.presentation.FormData
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorScreen

import com.daldazo.ui.VwdDimensionsKt
import com.daldazo.ui.VwdTheme

import java.util.Locale

import technology.veltenor.cat.customerfeedbackui.api.RequestTypeConfig
import technology.veltenor.cat.customerfeedbackui.contactdetails.CustomerFeedbackContactDetailsScreenState
import technology.veltenor.cat.customerfeedbackui.start.CustomerFeedbackRootScreenState
import technology.veltenor.cat.customerfeedbackuivw.common.VwAppBarTop
import technology.veltenor.cat.customerfeedbackuivw.contactdetails.ContactDetailsScreenVW
import technology.veltenor.cat.customerfeedbackuivw.start.RootScreenConstraintLayout2
import technology.veltenor.cat.customerfeedbackuivw.start.RootScreenConstraintLayout3
import technology.veltenor.cat.customerfeedbackuivw.start.RootScreenConstraintLayout4
import technology.veltenor.cat.customerfeedbackuivw.start.RootScreenConstraintLayout5
import technology.cariad.cat.customerfeedbackui.api.Country
import technology.veltenor.cat.remotetripstatistics.ui.base.model.InfoModalEntry
import technology.veltenor.cat.remotetripstatistics.ui.base.model.NavigationCommand
import technology.veltenor.cat.remotetripstatistics.ui.base.model.RtsTrailingActionItem
import veltenor.charging.evrovex.kitten.kola.models.KolaDay
import veltenor.charging.evrovex.kitten.kola.models.KolaHourSlot
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentUiState
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra.RtsRalreTraScreenContract
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsSharedViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.dashboard.RtsDashboardScreenContract
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.ralretra.RtsRalreTraScreen
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.dashboard.RtsDashboardScreen

// Composable lambda whose mode selects which screen it renders
internal class ComposeScreenLambda private constructor(
    val mode: Int, val changedFlags: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val arg6: Any?,
    val arg7: Any?,
    val arg8: Any?,
    val arg9: Any?
) : Function2<Composer?, Int?, Any?> {
    /**
     * Mode 1: the lambda goes in arg1, and p1..p8 go in arg2..arg9 in order.
     */
    constructor(
        lambda: ComposableLambdaImpl,
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        p6: Any?,
        p7: Any?,
        p8: Any?,
        changedFlags: Int,
    ) : this(1, changedFlags, lambda, p1, p2, p3, p4, p5, p6, p7, p8)
    /**
     * Mode 5: onEvent is stored in arg6, after images, but invoke passes it third.
     */
    constructor(
        contract: RtsRalreTraScreenContract,
        sharedViewModel: RtsSharedViewModel,
        onEvent: Function1<Any?, Unit>,
        strings: RtsStrings,
        unitsProvider: RtsUnitsProvider,
        images: RtsImages,
        locale: Locale,
        items: List<*>,
        content: Function2<Composer?, Int?, Unit>,
        changedFlags: Int,
    ) : this(5, changedFlags, contract, sharedViewModel, strings, unitsProvider, images, onEvent, locale, items, content)

    /**
     * Mode 6: onClick is stored in arg2 and passed last to RtsDashboardScreen.
     */
    constructor(
        contract: RtsDashboardScreenContract,
        sharedViewModel: RtsSharedViewModel,
        onEvent: Function1<Any?, Unit>,
        strings: RtsStrings,
        images: RtsImages,
        locale: Locale,
        unitsProvider: RtsUnitsProvider,
        content: Function2<Composer?, Int?, Unit>,
        onClick: Function0<Unit>,
        changedFlags: Int,
    ) : this(6, changedFlags, contract, onClick, sharedViewModel, strings, images, onEvent, locale, unitsProvider, content)

    /**
     * Mode 2: bodyContent sits in arg5 and onEvent in arg6. invoke passes arg5 after onTextChange.
     */
    constructor(
        state: CustomerFeedbackContactDetailsScreenState,
        onClose: Function0<Unit>,
        onBack: Function0<Unit>,
        headerContent: Function2<Composer?, Int?, Unit>,
        onEvent: Function1<Any?, Unit>,
        onTextChange: Function1<String?, Unit>,
        bodyContent: Function2<Composer?, Int?, Unit>,
        onSubmit: Function1<Any?, Unit>,
        footerContent: Function2<Composer?, Int?, Unit>,
        changedFlags: Int,
    ) : this(2, changedFlags, state, onClose, onBack, headerContent, bodyContent, onEvent, onTextChange, onSubmit, footerContent)

    /**
     * Mode 3: state is stored in arg1, which the root screen content reads.
     */
    constructor(
        onClose: Function0<Unit>,
        onAction: Function0<Unit>,
        onEvent: Function1<Any?, Unit>,
        state: CustomerFeedbackRootScreenState,
        requestTypeConfig: RequestTypeConfig,
        onRequestTypeSelected: Function1<Any?, Unit>,
        requestTypes: List<*>,
        onTextChange: Function1<String?, Unit>,
        onSubmit: Function1<Any?, Unit>,
        changedFlags: Int,
    ) : this(3, changedFlags, state, onClose, onAction, requestTypeConfig, requestTypes, onEvent, onRequestTypeSelected, onTextChange, onSubmit)

    /**
     * Mode 4: title is stored in arg9 and passed first to EnterSlotsScreen.
     */
    constructor(
        title: String, season: Season, wizardData: WizardData, slotsPerDay: SlotsPerDay, slots: List<*>,
        onAdd: Function1<Any?, Unit>, onRemove: Function1<Any?, Unit>,
        onChange: Function1<Any?, Unit>, onBack: Function0<Unit>, changedFlags: Int,
    ) : this(4, changedFlags, season, onBack, wizardData, slotsPerDay, slots, onAdd, onRemove, onChange, title)
    /**
     * Mode 0 has no branch of its own. The else branch handles it, so any unmatched mode also
     * renders MibeNorScreen.
     */
    constructor(
        formData: FormData, onClose: Function0<Unit>, onEvent: Function1<Any?,
                Unit>, label: String, onConfirm: Function0<Unit>, onCancel: Function0<Unit>,
        onDismiss: Function0<Unit>, onFirstDialogAction: Function1<Any?, Unit>, onSecondDialogAction: Function1<Any?, Unit>,
        changedFlags: Int,
    ) : this(0, changedFlags, formData, onClose, onConfirm, onCancel, onDismiss, onEvent, onFirstDialogAction, onSecondDialogAction, label)
    /**
     * Every mode except 3 ignores `changed` and uses the stored changedFlags. Mode 3 casts
     * composer and changed to non-null, so a null there throws.
     */
    override fun invoke(composer: Composer?, changed: Int?): Any? {
        when (mode) {
            1 -> {
                // Here bit 1 is ORed onto the result of updateChangedFlags. The other modes OR it
                // in before the call.
                val c = updateChangedFlags(changedFlags) or 1
                (this.arg1 as ComposableLambdaImpl).invoke(
                    this.arg2,
                    this.arg3, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8,
                    this.arg9, composer, c
                )
                // The inner lambda's result is dropped and Unit is returned.
                return Unit
            }

            2 -> {
                // ContactDetailsScreenVW in source form, its arguments in its declared order.
                runComposable(composer) {
                    ContactDetailsScreenVW(
                        this.arg1 as CustomerFeedbackContactDetailsScreenState,
                        this.arg2 as () -> Unit, this.arg3 as () -> Unit,
                        this.arg4 as (Context, String?) -> Pair<Country, List<Country>>,
                        this.arg6 as (Boolean) -> Unit,
                        this.arg7 as (String) -> Unit, this.arg5 as (Country, String) -> Unit,
                        this.arg8 as (String) -> Unit,
                        this.arg9 as @Composable () -> Unit,
                    )
                }
                return Unit
            }

            5 -> {
                // RtsRalreTraScreen in source form, its arguments in its declared order.
                runComposable(composer) {
                    RtsRalreTraScreen(
                        this.arg1 as RtsRalreTraScreenContract,
                        this.arg2 as RtsSharedViewModel,
                        this.arg6 as (NavigationCommand) -> Unit,
                        this.arg3 as RtsStrings, this.arg4 as RtsUnitsProvider, this.arg5 as RtsImages,
                        this.arg7 as Locale, this.arg8 as List<InfoModalEntry>,
                        this.arg9 as (String, RtsTrailingActionItem) -> Unit,
                    )
                }
                return Unit
            }

            6 -> {
                // RtsDashboardScreen in source form, its arguments in its declared order.
                runComposable(composer) {
                    RtsDashboardScreen(
                        this.arg1 as RtsDashboardScreenContract, this.arg3 as RtsSharedViewModel,
                        this.arg6 as (NavigationCommand) -> Unit,
                        this.arg4 as RtsStrings,
                        this.arg5 as RtsImages,
                        this.arg7 as Locale,
                        this.arg8 as RtsUnitsProvider,
                        this.arg9 as (String, RtsTrailingActionItem) -> Unit,
                        this.arg2 as () -> Unit,
                    )
                }
                return Unit
            }

            3 -> {
                // Column with the app bar above a constraint layout holding the root screen content
                val activeComposer = composer as Composer
                val changedValue = changed as Int
                // The body is skipped only when the low two bits equal 2 (e.g. changed = 6 gives 6
                // and 3 = 2) and bit 1, the force flag, is clear.
                if (activeComposer.shouldExecute((changedValue and 3) != 2, changedValue and 1)) {
                    // traceEventStart is only called while a trace is running, and the end call
                    // below must stay paired with it.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            111782192, changedValue, -1,
                            "technology.veltenor.cat.customerfeedbackuivw.start.RootScreenVW.<anonymous> (RootScreenVW.kt:78)"
                        )
                    }
                    val companion = Modifier.Companion
                    val theme = VwdTheme.INSTANCE
                    val themeStable = VwdTheme.`$stable`
                    // Mask 2 makes the null shape argument take its default, so only the colour is
                    // applied.
                    val backgroundModifier = BackgroundKt.`background_bw27NRU$default`(
                        companion,
                        theme.getSemColors(activeComposer, themeStable).getBackgroundPrimary_0d7_KjU(), null, 2, null
                    )
                    val columnPolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.INSTANCE.getTop(),
                        Alignment.Companion.getStart(), activeComposer, 0
                    )
                    val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(activeComposer, 0).hashCode()
                    val localMap: CompositionLocalMap = activeComposer.getCurrentCompositionLocalMap()
                    val materializedModifier = ComposedModifierKt.materializeModifier(activeComposer, backgroundModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val nodeConstructor = nodeCompanion.getConstructor()
                    // invalidApplier throws, so nodes are never created without an applier.
                    if (activeComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // startReusableNode must come before createNode or useNode. A new node is
                    // built only while inserting, and otherwise the existing one is reused.
                    activeComposer.startReusableNode()
                    if (activeComposer.getInserting()) {
                        activeComposer.createNode(nodeConstructor)
                    } else {
                        activeComposer.useNode()
                    }
                    val nodeComposer = Updater.constructor_impl(activeComposer)
                    // The measure policy and composition locals are written before the key hash
                    // and modifier.
                    val setKeyHash = ComposeNodeHelper.setMeasurePolicyAndLocals(
                        nodeCompanion, nodeComposer, columnPolicy, nodeComposer, localMap
                    )
                    // The key hash is written on first insertion, or when the remembered hash
                    // differs from the current one.
                    if (nodeComposer.getInserting() || nodeComposer.rememberedValue() != compositeKeyHash) {
                        CompositeKeyHelper.applyCompositeKeyHash(compositeKeyHash, setKeyHash, nodeComposer, compositeKeyHash)
                    }
                    // The modifier is materialized against the current locals before it is set on
                    // the node.
                    Updater.set_impl_2(nodeComposer, materializedModifier, nodeCompanion.getSetModifier())
                    VwAppBarTop(
                        StringResources_androidKt.stringResource(
                            technology.veltenor.cat.translations.volkswagen.R.string.volkswagen_cat_rcc_app2case_rootViewNavigationTitle,
                            activeComposer, 0
                        ),
                        PainterResources_androidKt.painterResource(
                            technology.veltenor.cat.customerfeedbackuivolkswagen.R.drawable.icon_vw_close,
                            activeComposer, 0
                        ),
                        this@ComposeScreenLambda.arg2 as Function0<Unit>, activeComposer, 0
                    )
                    // Fixed S20 gap between the app bar and the constraint layout.
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, VwdDimensionsKt.getS20()), activeComposer, 0)
                    // Mask 1 leaves fillMaxSize at its default fraction (1f). Mask 2 leaves the
                    // vertical padding at 0, so only the horizontal default padding applies.
                    val layoutModifier = PaddingKt.`padding_VpY3zN4$default`(
                        SizeKt.`fillMaxSize$default`(companion, 0.0f, 1, null),
                        theme.getDimensions(activeComposer, themeStable).getDefaultPadding_D9Ej5fM(), 0.0f, 2, null
                    )
                    // Opens a group and returns the current Density, which the measurer needs.
                    val density = DensityGroupHelper.startGroupAndReadDensity(
                        -1003410150, activeComposer, 212064437
                    ) as Density
                    val composerCompanion = Composer.Companion
                    // Each rememberedValue call consumes the next remember slot. These reads must
                    // keep the same order and count on every composition, or values land in the
                    // wrong slots. The Empty sentinel marks a slot that has not been filled yet.
                    val rememberedMeasurer = activeComposer.rememberedValue()
                    val measurer = (if (rememberedMeasurer === composerCompanion.getEmpty())
                        ConstraintLayoutRemember.rememberMeasurer(density, activeComposer)
                    else rememberedMeasurer) as Measurer2
                    val rememberedScope = activeComposer.rememberedValue()
                    val scope = (if (rememberedScope === composerCompanion.getEmpty())
                        ConstraintLayoutRemember.rememberScope(activeComposer)
                    else rememberedScope) as ConstraintLayoutScope
                    var rememberedRequester = activeComposer.rememberedValue()
                    if (rememberedRequester === composerCompanion.getEmpty()) {
                        // The remeasure flag starts false and is stored once, so later
                        // compositions reuse the same state object.
                        rememberedRequester = SnapshotStateKt.`mutableStateOf$default`(false, null, 2, null)
                        activeComposer.updateRememberedValue(rememberedRequester)
                    }
                    val remeasureRequester = rememberedRequester as MutableState<Boolean>
                    val rememberedConstraintSet = activeComposer.rememberedValue()
                    val constraintSet = (if (rememberedConstraintSet === composerCompanion.getEmpty())
                        ConstraintLayoutRemember.rememberConstraintSet(scope, activeComposer)
                    else rememberedConstraintSet) as ConstraintSetForInlineDsl
                    val rememberedTracker = activeComposer.rememberedValue()
                    val contentTracker = (if (rememberedTracker === composerCompanion.getEmpty())
                        StateRemember.rememberState(Unit, activeComposer)
                    else rememberedTracker) as MutableState<Unit>
                    // changed(257) records the constant in its own slot even though it never
                    // varies. Removing it shifts every later slot.
                    val measurerChanged = activeComposer.changedInstance(measurer) or activeComposer.changed(257)
                    var rememberedPolicy = activeComposer.rememberedValue()
                    // The measure policy is rebuilt when the measurer instance changes, and
                    // otherwise reused.
                    if (measurerChanged || rememberedPolicy === composerCompanion.getEmpty()) {
                        rememberedPolicy = RootScreenConstraintLayout2(
                            contentTracker, measurer, constraintSet, 257, remeasureRequester
                        )
                        activeComposer.updateRememberedValue(rememberedPolicy)
                    }
                    val measurePolicy = rememberedPolicy as MeasurePolicy
                    var rememberedHelpersCallback = activeComposer.rememberedValue()
                    // The helpers callback is built once and never rebuilt. It captures only
                    // remeasureRequester and constraintSet.
                    if (rememberedHelpersCallback === composerCompanion.getEmpty()) {
                        rememberedHelpersCallback = RootScreenConstraintLayout3(remeasureRequester, constraintSet)
                        activeComposer.updateRememberedValue(rememberedHelpersCallback)
                    }
                    val onHelpersChanged = rememberedHelpersCallback as Function0<Unit>
                    // This second changedInstance check consumes its own slot, separate from the
                    // one above.
                    val measurerChangedInstance = activeComposer.changedInstance(measurer)
                    var rememberedSemantics = activeComposer.rememberedValue()
                    // The semantics lambda is tied to the measurer and is rebuilt with it.
                    if (measurerChangedInstance || rememberedSemantics === composerCompanion.getEmpty()) {
                        rememberedSemantics = RootScreenConstraintLayout4(measurer)
                        activeComposer.updateRememberedValue(rememberedSemantics)
                    }
                    // The content lambda is remembered under a fixed key and receives the stored
                    // root-screen arguments and changedFlags.
                    LayoutKt.MultiMeasureLayout(
                        SemanticsModifierKt.`semantics$default`(
                            layoutModifier, false,
                            rememberedSemantics as Function1<Any?, Unit>, 1, null
                        ),
                        ComposableLambdaKt.rememberComposableLambda(
                            1200550679, true,
                            RootScreenConstraintLayout5(
                                contentTracker, scope, onHelpersChanged,
                                this@ComposeScreenLambda.arg3 as Function0<Unit>,
                                this@ComposeScreenLambda.arg6 as Function1<Any?, Unit>,
                                this@ComposeScreenLambda.arg1 as CustomerFeedbackRootScreenState,
                                this@ComposeScreenLambda.arg4 as RequestTypeConfig,
                                this@ComposeScreenLambda.arg7 as Function1<Any?, Unit>,
                                this@ComposeScreenLambda.arg5 as List<*>,
                                this@ComposeScreenLambda.arg8 as Function1<String?, Unit>,
                                this@ComposeScreenLambda.arg9 as Function1<Any?, Unit>,
                                this@ComposeScreenLambda.changedFlags
                            ), activeComposer, 54
                        ) as Function2<Composer?, Int?, Unit>,
                        measurePolicy, activeComposer, 48, 0
                    )
                    // Closes the node opened above and reports whether a trace is running, which
                    // decides if the trace end is emitted.
                    if (ComposeNodeHelper.endNodeAndCheckTracing(activeComposer)) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // On a skipped recomposition the group's content is kept as it was.
                    activeComposer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                // EnterSlotsScreen in source form; its first argument (the VIN) is read from arg9.
                runComposable(composer) {
                    EnterSlotsScreen(
                        this@ComposeScreenLambda.arg9 as String,
                        this@ComposeScreenLambda.arg1 as Season,
                        this@ComposeScreenLambda.arg3 as WizardData,
                        this@ComposeScreenLambda.arg4 as SlotsPerDay,
                        this@ComposeScreenLambda.arg5 as List<KolaDay>,
                        this@ComposeScreenLambda.arg6 as (List<KolaHourSlot>) -> Unit,
                        this@ComposeScreenLambda.arg7 as (List<KolaHourSlot>) -> Unit,
                        this@ComposeScreenLambda.arg8 as (List<KolaHourSlot>) -> Unit,
                        this@ComposeScreenLambda.arg2 as () -> Unit,
                    )
                }
                return Unit
            }

            else -> {
                // Mode 0 and any unknown mode: MibeNorScreen in source form; the VIN is read from
                // arg9 and goToDocument from arg6.
                runComposable(composer) {
                    MibeNorScreen(
                        this@ComposeScreenLambda.arg1 as FormData,
                        this@ComposeScreenLambda.arg2 as () -> Unit,
                        this@ComposeScreenLambda.arg6 as (ConsentDocumentUiState) -> Unit,
                        this@ComposeScreenLambda.arg9 as String?,
                        this@ComposeScreenLambda.arg3 as () -> Unit,
                        this@ComposeScreenLambda.arg4 as () -> Unit,
                        this@ComposeScreenLambda.arg5 as () -> Unit,
                        this@ComposeScreenLambda.arg7 as (String) -> Unit,
                        this@ComposeScreenLambda.arg8 as (String) -> Unit,
                    )
                }
                return Unit
            }
        }
    }

    /** Runs a composable body with the composer this lambda was called with. */
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Composer?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
    }
}
