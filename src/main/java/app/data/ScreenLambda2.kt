/*
 * Packs up to eight captured values, a saved changed-flags word and a case number into one
 * Function2 object, and when invoked with a Composer and an Int it replays the composable call
 * chosen by that case number. Seven constructors fill the same eight slots, and some of them store
 * their arguments in a shuffled slot order. Each branch of invoke reads the slots back in an order
 * that undoes the matching shuffle, so the target composable gets its arguments in the order they
 * were passed. Most branches forward the saved flags, with bit 0 set, to a screen or modal
 * composable. Case 8 instead builds a clickable row with an image box and a text box directly
 * against the Composer. Every field is set once in a constructor and never changed afterwards.
 */
package app.data

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import veltenor.charging.evrovex.kitten.subscription.presentation.FormData
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.TariffUpgradeFollowUpConfirmationScreen
import com.daldazo.mobiledevicekey.screen.NavigationGraph
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.card.recommendation.CloseCardButton
import com.daldazo.ui.card.recommendation.RecommendationCardColors
import com.daldazo.ui.chip.ChipLColors
import com.daldazo.ui.chip.ChipLContent
import com.daldazo.ui.content.TextWithChevron
import com.daldazo.ui.legals.consents.locales.ChangeLocaleScreen
import com.daldazo.ui.legals.consents.locales.LocaleItem
import com.daldazo.ui.cyretro.maintenance.MaintenanceViewState
import com.daldazo.ui.cyretro.maintenance.ServiceAndMaintenanceScreenContent
import com.daldazo.ui.utils.DebounceEventsLimiter
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingModal
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingViewState
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridGalsaTroModal
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewState
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationDetailContent
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationViewState
import app.ui.callbacks4.DebouncedEventAction
import app.ui.gesture2.NoOpFunction1
import compose.runtime.CodeHelpers as KeyHashUpdaters
import compose.runtime.CodeHelpers as NodeUpdaters
import composetrace.TraceCheckers
import app.compose2.setModifierNode
import technology.veltenor.cat.carkeykit.CarKeyFactory
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.veltenor.cat.carkeykit.common.ManufacturerIdentifier
import technology.veltenor.cat.carkeykitui.ScreenProvider
import technology.veltenor.cat.carkeykitui.VehicleKeyRepository
import technology.cariad.cat.carkeykitui.api.localization.CarKeyKitUiResources
import technology.cariad.cat.carkeykitui.api.localization.EntryCollections
import technology.cariad.cat.carkeykitui.api.localization.EntryImages
import technology.cariad.cat.carkeykitui.api.localization.EntryStrings
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardCollections
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardImages
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardStrings
import technology.cariad.cat.carkeykitui.entry.EntryScreen
import technology.veltenor.cat.carkeykitui.servicecard.DeactivationOperationState
import technology.cariad.cat.carkeykitui.servicecard.ServiceCardViewState
import technology.veltenor.cat.carkeykitui.vw.screenprovider.DeactivateServiceCardPopup
import technology.veltenor.cat.carkeykitui.vw.screenprovider.ServiceCardScreenLoaded
import technology.veltenor.cat.navigation.presentation.screen.RouteOptionsScreen
import technology.veltenor.cat.navigation.presentation.uistate.RouteOptionsUIState
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetState
import technology.veltenor.cat.navigation.ui.core.routesummary.RouteSummaryContent
import technology.veltenor.cat.rcc.common.ui.HeaderSetter
import technology.veltenor.cat.remotediagnosticsui.AlveTraRepository
import technology.cariad.cat.remotediagnosticsui.api.AlveTraImages
import technology.veltenor.cat.remotediagnosticsui.api.AlveTraRootViewStringsV2
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraRootScreen
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.BarChartDimensions
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.BarChartResources
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.BarChartStyle
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.HorizontalPullRefreshState
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.RuntimeChartConfiguration
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsBarChartContent

/**
 * Behaves as a restartable composable body. The first argument must be a Composer and the second
 * an Int of changed bits; otherwise the casts in invoke throw ClassCastException. The return value
 * is always Unit.
 */
class ScreenLambda2 : Function2<Any?, Any?, Any>
{
    /**
     * Selects the branch in invoke. Values without their own branch, including 16, fall to the
     * else branch that shows RouteOptionsScreen.
     */
    val caseIndex: Int
    /**
     * The meaning of each slot depends on caseIndex. Each branch casts its slots to the types its
     * target expects, so a slot holding the wrong type fails with an exception only when invoke
     * runs, not at construction.
     */
    val captured1: Any?
    val captured2: Any?
    val captured3: Any?
    val captured4: Any?
    val captured5: Any?
    val captured6: Any?
    val captured7: Any?
    val captured8: Any?
    val changedFlags: Int

    /**
     * Rotates three places: parameter 3 goes to slot 4, parameter 4 to slot 5 and parameter 5 to
     * slot 3, and the rest go by name. Reading slots 1, 2, 4, 5, 3, 6 in that order, as cases 4,
     * 6, 10 and 15 do, returns parameters 1 to 6 in their passed order.
     */
    constructor(
        captured1: Any?,
        captured2: Any?,
        captured3: Any?,
        captured4: Any?,
        captured5: Any?,
        captured6: Any?,
        captured7: Any?,
        captured8: Any?,
        changedFlags: Int,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex; this.captured1 = captured1; this.captured2 = captured2
        // This rotation of parameters 3, 4 and 5 into slots 4, 5 and 3 is what the branches' read
        // order depends on. Changing it means changing the reads in every branch that relies on
        // it.
        this.captured4 = captured3; this.captured5 = captured4; this.captured3 = captured5
        this.captured6 = captured6; this.captured7 = captured7; this.captured8 = captured8
        this.changedFlags = changedFlags
    }

    /**
     * Like the constructor above, but the rotation spans four places: parameters 3, 4, 5 and 6
     * land in slots 4, 5, 6 and 3. Reading slots 1, 2, 4, 5, 6, 3 in that order, as cases 1, 3,
     * 11, 12 and 14 do, restores parameters 1 to 6 in order.
     */
    constructor(
        captured1: Any?,
        captured2: Any?,
        captured3: Any?,
        captured4: Any?,
        captured5: Any?,
        captured6: Function0<*>?,
        captured7: Function<*>?,
        captured8: Function<*>?,
        changedFlags: Int,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex; this.captured1 = captured1; this.captured2 = captured2
        this.captured4 = captured3; this.captured5 = captured4; this.captured6 = captured5
        // Parameter 6, typed Function0, ends up in slot 3, which the four-place branches read as a
        // no-argument callback.
        this.captured3 = captured6; this.captured7 = captured7; this.captured8 = captured8
        this.changedFlags = changedFlags
    }

    /**
     * Swaps the first three places: parameter 1 goes to slot 3, parameter 2 to slot 1 and
     * parameter 3 to slot 2, and the rest go by name. Cases 7 and 9 read slot 3, then 1, then 2.
     * For example, the Function1 passed third is read back from slot 2 as onDurationSelect, which
     * is still the third argument of the modal.
     */
    constructor(
        captured1: Function0<*>?,
        captured2: Function0<*>?,
        captured3: Function1<*, *>?,
        captured4: Function0<*>?,
        captured5: Function0<*>?,
        captured6: Function<*>?,
        captured7: Any?,
        captured8: List<*>?,
        changedFlags: Int,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex; this.captured3 = captured1; this.captured1 = captured2
        this.captured2 = captured3; this.captured4 = captured4; this.captured5 = captured5
        this.captured6 = captured6; this.captured7 = captured7; this.captured8 = captured8
        this.changedFlags = changedFlags
    }

    /**
     * Fixes caseIndex to 13 and stores every parameter in the slot of the same name. This matches
     * the straight slot order that the ServiceAndMaintenanceScreenContent branch reads.
     */
    constructor(
        captured1: MaintenanceViewState?,
        captured2: Function2<*, *, *>?,
        captured3: Function0<*>?,
        captured4: Function0<*>?,
        captured5: Function1<*, *>?,
        captured6: Function0<*>?,
        captured7: Function1<*, *>?,
        captured8: Function0<*>?,
        changedFlags: Int
    ) {
        caseIndex = 13; this.captured1 = captured1; this.captured2 = captured2
        this.captured3 = captured3; this.captured4 = captured4; this.captured5 = captured5
        this.captured6 = captured6; this.captured7 = captured7; this.captured8 = captured8
        this.changedFlags = changedFlags
    }

    /**
     * Fixes caseIndex to 8 for the recommendation card branch. Parameters are named after their
     * target slots, not listed in slot order. So the fourth argument, the Function4 box content,
     * lands in slot 5, and the sixth, the Function3 title producer, lands in slot 3. changedFlags
     * sits fifth in the parameter list.
     */
    constructor(
        captured1: DebounceEventsLimiter?,
        captured2: Function1<*, *>?,
        captured4: Any?,
        captured5: Function4<*, *, *, *, *>?,
        changedFlags: Int,
        captured3: Function3<*, *, *, *>?,
        captured6: RecommendationCardColors?,
        captured7: Function1<*, *>?,
        captured8: Function1<*, *>?
    ) {
        caseIndex = 8; this.captured1 = captured1; this.captured2 = captured2
        this.captured4 = captured4; this.captured5 = captured5; this.changedFlags = changedFlags
        this.captured3 = captured3; this.captured6 = captured6; this.captured7 = captured7
        this.captured8 = captured8
    }

    /**
     * Fixes caseIndex to 5. The third parameter goes to slot 4 and the fourth to slot 3, which is
     * the order the case 5 branch reads them back: strings, images, collections, then the dismiss
     * callback.
     */
    constructor(
        captured1: ServiceCardStrings?,
        captured2: ServiceCardImages?,
        captured4: ServiceCardCollections?,
        captured3: Function0<*>?,
        captured5: Function0<*>?,
        captured6: Function0<*>?,
        captured7: DeactivationOperationState?,
        captured8: CarKeyKitError?,
        changedFlags: Int
    ) {
        caseIndex = 5; this.captured1 = captured1; this.captured2 = captured2
        this.captured4 = captured4; this.captured3 = captured3; this.captured5 = captured5
        this.captured6 = captured6; this.captured7 = captured7; this.captured8 = captured8
        this.changedFlags = changedFlags
    }

    /**
     * Fixes caseIndex to 16. No branch matches 16, so invoke reaches the else branch. The second
     * parameter is stored in slot 3 and the third in slot 2. Because that branch reads slot 3
     * before slot 2, onBack and onDismiss reach RouteOptionsScreen in the order they were passed
     * here.
     */
    constructor(
        captured1: RouteOptionsUIState?,
        captured3: Function0<*>?,
        captured2: Function0<*>?,
        captured4: Function2<*, *, *>?,
        captured5: Function2<*, *, *>?,
        captured6: Function0<*>?,
        captured7: Function1<*, *>?,
        captured8: Function0<*>?,
        changedFlags: Int
    ) {
        caseIndex = 16; this.captured1 = captured1; this.captured3 = captured3
        this.captured2 = captured2; this.captured4 = captured4; this.captured5 = captured5
        this.captured6 = captured6; this.captured7 = captured7; this.captured8 = captured8
        this.changedFlags = changedFlags
    }

    /**
     * p1 is the Composer that records the call. p2's value is used only in case 8, where it
     * decides whether the body runs. The other branches just check that p2 is an Int and forward
     * the saved changedFlags instead.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Each branch returns Unit directly, so no branch falls through to another.
        when (caseIndex) {
            // Builds a recommendation card inline: a clickable row holding an 80 by 112 dp content
            // box and a weighted text box with the title and, when allowed, a close button. All
            // three layout nodes are emitted with the same sequence: start a reusable node, create
            // or reuse it, set the measure policy and locals, update the key hash, then set the
            // modifier.
            8 -> {
                val limiter = captured1 as DebounceEventsLimiter
                val onClick = captured2 as Function1<Any?, Unit>
                val content = captured5 as Function4<Any?, Any?, Any?, Any?, Any?>
                val titleText = captured3 as Function3<Any?, Any?, Any?, Any?>
                val colors = captured6 as RecommendationCardColors
                val isClosable = captured7 as Function1<Any?, Any?>
                val onClose = captured8 as Function1<Any?, Unit>
                val composer = p1 as Composer
                val intValue = p2 as Int
                
                // The first argument is false only when bits 0 and 1 of intValue equal 2, which
                // lets the composer skip. For example, intValue 2 gives false and 0, while
                // intValue 3 gives true and 1. When shouldExecute returns false, the else branch
                // skips the group and the earlier nodes and remembered values stay as they were.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Trace markers are emitted only while a trace is being recorded.
                    if (isTraceInProgress()) {
                        traceEventStart(-953837760, intValue, -1, "com.daldazo.ui.card.recommendation.RecommendationCard.<anonymous> (RecommendationCards.kt:136)")
                    }
                    val companion = Modifier
                    // changedInstance compares by identity and changed compares by equality. ORing
                    // their results means a change in any one of limiter, onClick or item marks
                    // the handler as stale.
                    val changed = composer.changedInstance(limiter) or composer.changed(onClick)
                    // Slot 4 holds the card's item. The same item goes to the click handler, the
                    // content lambda, the title producer, isClosable and the close button.
                    val item = captured4
                    val changed1 = changed or composer.changedInstance(item)
                    // The click handler is recreated only when the limiter, callback or item change
                    var clickHandler = composer.rememberedValue()
                    // Composer.Empty marks a slot that has never been written, so the handler is
                    // also built on first composition.
                    if (changed1 || clickHandler == Composer.Empty) {
                        clickHandler = DebouncedEventAction(limiter, onClick, item, 0)
                        // Storing the handler lets later recompositions reuse the same instance
                        // while its inputs stay unchanged.
                        composer.updateRememberedValue(clickHandler)
                    }
                    // The clickable modifier sits on the row node, so its touch area covers both
                    // child boxes.
                    val modifier = companion.clickable(onClick = clickHandler as () -> Unit)
                    
                    // Row node holding the icon box and the text box
                    val start = Arrangement.Start
                    val companion1 = Alignment
                    // Children are placed from start to end and aligned to the top of the row.
                    val policy = rowMeasurePolicy(start, companion1.Top, composer, 0)
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = composer.materializeModifier(modifier)
                    val companion2 = ComposeUiNode
                    val constructor = companion2.Constructor
                    // A composer whose applier is not an Applier stops in invalidApplier before
                    // any node is created.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a new layout node is created; on recomposition the node
                    // already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = composer
                    // NodeUpdaters and KeyHashUpdaters are the same CodeHelpers object under two
                    // import names. The value returned by setMeasurePolicyAndLocals is handed on
                    // to updateCompositeKeyHash.
                    val function = NodeUpdaters.setMeasurePolicyAndLocals(companion2, composer1, policy, composer1, currentCompositionLocalMap)
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, so an unchanged node is not rewritten.
                    if (composer1.inserting || composer1.rememberedValue() != currentCompositeKeyHash) {
                        KeyHashUpdaters.updateCompositeKeyHash(currentCompositeKeyHash, function, composer1, currentCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer1).set(modifier1, companion2.SetModifier)
                    val instance = RowScopeInstance
                    
                    // Icon box
                    val modifier2 = companion.size(80.dp, 112.dp)
                    // The content box aligns its children to the centre of its end edge. The false
                    // argument means minimum constraints are not passed down to the children.
                    val policy1 = maybeCachedBoxMeasurePolicy(companion1.CenterEnd, false)
                    val currentCompositeKeyHash1 = composer.compoundKeyHash
                    val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
                    val modifier3 = composer.materializeModifier(modifier2)
                    val constructor1 = companion2.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor1)
                    } else {
                        composer.useNode()
                    }
                    val composer2 = composer
                    val function1 = NodeUpdaters.setMeasurePolicyAndLocals(companion2, composer2, policy1, composer2, currentCompositionLocalMap1)
                    if (composer2.inserting || composer2.rememberedValue() != currentCompositeKeyHash1) {
                        KeyHashUpdaters.updateCompositeKeyHash(currentCompositeKeyHash1, function1, composer2, currentCompositeKeyHash1)
                    }
                    Updater<ComposeUiNode>(composer2).set(modifier3, companion2.SetModifier)
                    // BoxScopeInstance is handed to the content so it can use box-scoped modifiers
                    // such as align.
                    val scope: BoxScope = BoxScopeInstance
                    // Example: changedFlags 512 gives 512 shr 6 = 8, and 8 and 8 keeps 8, so
                    // content receives 8 shl 3 or 6 = 70. With that bit clear, flags is 0 and
                    // content receives 6. The same flags value is later passed to setModifierNode
                    // and CloseCardButton.
                    val flags = changedFlags shr 6 and 8
                    // Content is composed while the box node is open, so whatever it emits becomes
                    // the box's children.
                    content.invoke(scope, item, composer, flags shl 3 or 6)
                    // This is the only explicit endNode in the branch. The row node and the text
                    // box are still open when the branch reaches
                    // TraceCheckers.endNodesAndCheckTrace.
                    composer.endNode()
                    
                    // Text box with the optional close button
                    val modifier4 = with(instance) { companion.fillMaxHeight().weight(1.0f) }
                    val policy2 = maybeCachedBoxMeasurePolicy(companion1.TopStart, false)
                    val currentCompositeKeyHash2 = composer.compoundKeyHash
                    val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
                    val modifier5 = composer.materializeModifier(modifier4)
                    val constructor2 = companion2.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor2)
                    } else {
                        composer.useNode()
                    }
                    val composer3 = composer
                    val function2 = NodeUpdaters.setMeasurePolicyAndLocals(companion2, composer3, policy2, composer3, currentCompositionLocalMap2)
                    if (composer3.inserting || composer3.rememberedValue() != currentCompositeKeyHash2) {
                        KeyHashUpdaters.updateCompositeKeyHash(currentCompositeKeyHash2, function2, composer3, currentCompositeKeyHash2)
                    }
                    // The text box's materialized modifier goes through setModifierNode, and its
                    // Int result becomes the last argument of titleText. titleText must return a
                    // String, or the cast fails.
                    val title = titleText.invoke(item, composer, setModifierNode(companion2, composer3, modifier5, flags)) as String
                    val contentColor = colors.content
                    // The box-scoped align places the text vertically centred at the start edge,
                    // and fillMaxWidth lets it span the box.
                    val modifier6 = with(scope) { companion.align(companion1.CenterStart) }.fillMaxWidth()
                    val f1 = 12f
                    // The padding is 12 dp at start, top and bottom and 20 dp at the end.
                    val modifier7 = modifier6.padding(f1.dp, f1.dp, 20.dp, f1.dp)
                    // This value is remembered without keys, so the semantics block is created
                    // once and the same instance is reused on every recomposition.
                    var semanticsBlock = composer.rememberedValue()
                    if (semanticsBlock == Composer.Empty) {
                        semanticsBlock = NoOpFunction1(18)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    
                    // The title is capped at 4 lines, coloured with colors.content and styled with
                    // the theme's vwdBody16Regular typography.
                    TextWithChevron(
                        modifier = modifier7.semantics(properties = semanticsBlock as SemanticsPropertyReceiver.() -> Unit),
                        text = title,
                        color = contentColor,
                        maxLines = 4,
                        style = VwdTheme.getTypography(composer, 6).vwdBody16Regular,
                        composer = composer,
                        changed = 0,
                        changed1 = 3072
                    )
                    
                    // isClosable must return a Boolean for the item; the close button is emitted
                    // only when it returns true.
                    if (isClosable.invoke(item) as Boolean) {
                        // Each branch opens a replace group with its own key. Switching between
                        // closable and not closable therefore replaces the group's contents
                        // instead of reusing them, and endReplaceGroup closes whichever group was
                        // opened.
                        composer.startReplaceGroup(-1370583818)
                        val closeIcon = colors.closeIcon
                        // The close button is aligned to the top-end corner of the text box. It
                        // receives the same item and the same limiter as the row's click handler.
                        CloseCardButton(item, limiter, with(scope) { companion.align(companion1.TopEnd) }, closeIcon, onClose, composer, flags)
                    } else {
                        composer.startReplaceGroup(-1377327837)
                    }
                    composer.endReplaceGroup()
                    
                    // traceEventEnd runs only when this helper returns true.
                    if (TraceCheckers.endNodesAndCheckTrace(composer)) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the row, both boxes and their remembered values exactly as
                    // the previous composition left them.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Replays ServiceAndMaintenanceScreenContent with the eight slots in straight order,
            // as the case 13 constructor filled them.
            13 -> {
                val viewState = captured1 as MaintenanceViewState
                val onVehicleSelected = captured2 as Function2<Any?, Any?, Unit>
                val navigateBack = captured3 as Function0<Unit>
                val onRefresh = captured4 as Function0<Unit>
                val onRegionSelected = captured5 as Function1<Any?, Unit>
                val onVehicleAction = captured6 as Function0<Unit>
                val onVehicleActionSelected = captured7 as Function1<Any?, Unit>
                val onVehicleActionClick = captured8 as Function0<Unit>
                val composer = p1 as Composer
                // The cast only checks that p2 is an Int. Its value is dropped because the saved
                // changedFlags are forwarded instead.
                p2 as Int
                
                // changedFlags or 1 sets bit 0 before updateChangedFlags runs. For example, saved
                // flags of 6 become 7.
                ServiceAndMaintenanceScreenContent(
                    viewState, onVehicleSelected, navigateBack, onRefresh, onRegionSelected,
                    onVehicleAction, onVehicleActionSelected, onVehicleActionClick, composer,
                    updateChangedFlags(changedFlags or 1)
                )
                
                return Unit
            }

            // The slot order 1, 2, 4, 5, 6, 3, 7, 8 restores the parameter order of the
            // constructor that rotates four places.
            3 -> {
                // Casting to ChargingLocationViewState.Data means only that subtype of the view
                // state gets past this line.
                val viewState = captured1 as ChargingLocationViewState.Data
                val venueName = captured2 as Function1<Any?, Unit>
                val businessTerm = captured4 as Function1<Any?, Unit>
                val payment = captured5 as Function1<Any?, Unit>
                val startTime = captured6 as Function1<Any?, Unit>
                val address = captured3 as Function0<Unit>
                val availabilityZone = captured7 as Function0<Unit>
                val usagePolicy = captured8 as Function0<Unit>
                val composer = p1 as Composer
                p2 as Int
                
                ChargingLocationDetailContent(
                    viewState, venueName, businessTerm, payment, startTime, address,
                    availabilityZone, usagePolicy, composer, updateChangedFlags(changedFlags or 1)
                )
                
                return Unit
            }

            // Reads slot 3 first, then slots 1 and 2, which undoes the first-three swap of the
            // third constructor.
            7 -> {
                val onDepartureToggle = captured3 as Function0<Unit>
                val onTimeSelect = captured1 as Function0<Unit>
                val onDurationSelect = captured2 as Function1<Any?, Unit>
                val onStartNow = captured4 as Function0<Unit>
                val onStop = captured5 as Function0<Unit>
                val onClose = captured6 as Function0<Unit>
                val viewState = captured7 as AuxiliaryHeatingViewState
                // Only the List type is checked here; the element type is not, because List<*>
                // carries none.
                val callOptions = captured8 as List<*>
                val composer = p1 as Composer
                p2 as Int
                
                AuxiliaryHeatingModal(
                    onDepartureToggle, onTimeSelect, onDurationSelect, onStartNow, onStop, onClose,
                    viewState, callOptions, composer, updateChangedFlags(changedFlags or 1)
                )
                
                return Unit
            }

            // Same slot layout as case 7, except that onClose takes one argument and the view
            // state is the hybrid type.
            9 -> {
                val onDepartureToggle = captured3 as Function0<Unit>
                val onTimeSelect = captured1 as Function0<Unit>
                val onDurationSelect = captured2 as Function1<Any?, Unit>
                val onStartNow = captured4 as Function0<Unit>
                val onStop = captured5 as Function0<Unit>
                val onClose = captured6 as Function1<Any?, Unit>
                val viewState = captured7 as HybridAuxiliaryHeatingViewState
                val callOptions = captured8 as List<*>
                val composer = p1 as Composer
                p2 as Int
                
                HybridGalsaTroModal(
                    onDepartureToggle, onTimeSelect, onDurationSelect, onStartNow, onStop, onClose,
                    viewState, callOptions, composer, updateChangedFlags(changedFlags or 1)
                )
                
                return Unit
            }

            // Slot 1 must hold a NavController and slot 2 a NavHostController; both are forwarded
            // as separate arguments.
            14 -> {
                val navController = captured1 as NavController
                val navHostController = captured2 as NavHostController
                val sheetContent = captured4 as Function2<Any?, Any?, Unit>
                val bottomSheetState = captured5 as BottomSheetState
                // Slot 6 must hold a non-null String, or this cast throws.
                val title = captured6 as String
                val onBack = captured3 as Function0<Unit>
                val onDismiss = captured7 as Function0<Unit>
                val onAction = captured8 as Function1<Any?, Unit>
                val composer = p1 as Composer
                p2 as Int
                
                RouteSummaryContent(
                    navController, navHostController, sheetContent, bottomSheetState, title,
                    onBack, onDismiss, onAction, composer, updateChangedFlags(changedFlags or 1)
                )
                
                return Unit
            }

            // Builds the car key NavigationGraph, reading the slots in the four-place rotation
            // order.
            12 -> {
                val navController = captured1 as NavHostController
                val carKeyFactory = captured2 as CarKeyFactory
                val identifier = captured4 as String
                val manufacturerIdentifier = captured5 as ManufacturerIdentifier
                val resources = captured6 as CarKeyKitUiResources
                val createAnotherKey = captured3 as Function0<Unit>
                val carConfigurator = captured7 as Function1<Any?, Unit>
                val finishOnboarding = captured8 as Function0<Unit>
                val composer = p1 as Composer
                p2 as Int
                
                NavigationGraph(
                    navController, carKeyFactory, identifier, manufacturerIdentifier, resources,
                    createAnotherKey, carConfigurator, finishOnboarding, composer,
                    updateChangedFlags(changedFlags or 1)
                )
                
                return Unit
            }

            11 -> {
                val title = captured1 as String
                val subtitle = captured2 as String
                val localeItem = captured4 as LocaleItem
                // isSelected is cast to a nullable Boolean, and so is isEnabled on the next line,
                // so null values pass through to ChangeLocaleScreen.
                val isSelected = captured5 as Boolean?
                val isEnabled = captured6 as Boolean?
                val onSelect = captured3 as Function0<Unit>
                val onConfirm = captured7 as Function0<Unit>
                val onNavigateBack = captured8 as Function0<Unit>
                val composer = p1 as Composer
                p2 as Int
                
                ChangeLocaleScreen(
                    title, subtitle, localeItem, isSelected, isEnabled, onSelect, onConfirm,
                    onNavigateBack, composer, updateChangedFlags(changedFlags or 1)
                )
                
                return Unit
            }

            // Reads slots 1, 2, 4, 5, 3, 6 in the three-place rotation order. Slot 8 must hold the
            // Loaded subtype of ServiceCardViewState.
            6 -> {
                val navController = captured1 as NavController
                val strings = captured2 as ServiceCardStrings
                val images = captured4 as ServiceCardImages
                val collections = captured5 as ServiceCardCollections
                val onDeactivate = captured3 as Function0<Unit>
                val onShare = captured6 as Function0<Unit>
                val onClose = captured7 as Function0<Unit>
                val viewState = captured8 as ServiceCardViewState.Loaded
                val composer = p1 as Composer
                p2 as Int

                ServiceCardScreenLoaded(
                    navController, strings, images, collections, onDeactivate, onShare, onClose,
                    viewState, composer, updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }

            // Slots 1, 3, 4, 5 and 6 all hold Strings, so the casts cannot tell them apart. Only
            // the read order decides which text becomes the text, subtitle, badge, description or
            // test tag.
            10 -> {
                val text = captured1 as String
                val modifier = captured2 as Modifier
                val subtitle = captured4 as String
                val badgeText = captured5 as String
                val contentDescription = captured3 as String
                val testTag = captured6 as String
                val colors = captured7 as ChipLColors
                val leadingContent = captured8 as Function3<Any?, Any?, Any?, Unit>
                val composer = p1 as Composer
                p2 as Int
                
                ChipLContent(
                    text, modifier, subtitle, badgeText, contentDescription, testTag, colors,
                    leadingContent, composer, updateChangedFlags(changedFlags or 1)
                )
                
                return Unit
            }

            // Reads the slots in the order the case 5 constructor stores them. Slot 3, the dismiss
            // callback, is read between collections and onConfirm.
            5 -> {
                val strings = captured1 as ServiceCardStrings
                val images = captured2 as ServiceCardImages
                val collections = captured4 as ServiceCardCollections
                val onDismiss = captured3 as Function0<Unit>
                val onConfirm = captured5 as Function0<Unit>
                val onRetry = captured6 as Function0<Unit>
                val operationState = captured7 as DeactivationOperationState
                // A non-null cast, so the popup branch needs an error object in slot 8 to get past
                // this line.
                val error = captured8 as CarKeyKitError
                val composer = p1 as Composer
                p2 as Int
                
                DeactivateServiceCardPopup(
                    strings, images, collections, onDismiss, onConfirm, onRetry, operationState,
                    error, composer, updateChangedFlags(changedFlags or 1)
                )
                
                return Unit
            }

            // selectedItems is cast to Set<*>, so only the collection type is checked. The slots
            // are read in the three-place rotation order.
            4 -> {
                val modifier = captured1 as Modifier
                val style = captured2 as BarChartStyle
                val selectedItems = captured4 as Set<*>
                val pullRefreshState = captured5 as HorizontalPullRefreshState
                val configuration = captured3 as RuntimeChartConfiguration
                val dimensions = captured6 as BarChartDimensions
                val resources = captured7 as BarChartResources
                val content = captured8 as Function3<Any?, Any?, Any?, Unit>
                val composer = p1 as Composer
                p2 as Int
                
                RtsBarChartContent(
                    modifier, style, selectedItems, pullRefreshState, configuration, dimensions,
                    resources, content, composer, updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }

            // Slot 6 must hold a Uri. Slot 8 is the carkeykitui ScreenProvider, which is a
            // different type from the one used in case 15.
            0 -> {
                val navController = captured1 as NavController
                val images = captured2 as EntryImages
                val strings = captured4 as EntryStrings
                val collections = captured5 as EntryCollections
                val onClose = captured3 as Function0<Unit>
                val deepLink = captured6 as Uri
                val repository = captured7 as VehicleKeyRepository
                val screenProvider = captured8 as ScreenProvider
                val composer = p1 as Composer
                p2 as Int

                EntryScreen(
                    navController, images, strings, collections, onClose, deepLink, repository,
                    screenProvider, composer, updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }

            // Follows the four-place rotation order, so tariffName from slot 6 is passed before
            // the onBack callback from slot 3.
            1 -> {
                val formData = captured1 as FormData
                val onValueChange = captured2 as Function1<Any?, Unit>
                val onCheckedChange = captured4 as Function1<Any?, Unit>
                val onLinkClick = captured5 as Function1<Any?, Unit>
                val tariffName = captured6 as String
                val onBack = captured3 as Function0<Unit>
                val onSubmit = captured7 as Function1<Any?, Unit>
                val onError = captured8 as Function1<Any?, Unit>
                val composer = p1 as Composer
                p2 as Int

                TariffUpgradeFollowUpConfirmationScreen(
                    formData, onValueChange, onCheckedChange, onLinkClick, tariffName, onBack,
                    onSubmit, onError, composer, updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }

            // Runs a stored ComposableLambdaImpl with seven slot values. Slot 1 holds the lambda
            // itself, and the rest are read as 2, 4, 5, 3, 6, 7, 8.
            2 -> {
                val lambda = captured1 as ComposableLambdaImpl
                val composer = p1 as Composer
                p2 as Int
                // Unlike the other cases, the flags are updated before the default bit is added
                val flags = updateChangedFlags(changedFlags) or 1
                lambda.invoke(captured2, captured4, captured5, captured3, captured6, captured7, captured8, composer, flags)
                return Unit
            }

            // Slot 8 is cast to the remotediagnosticsui ScreenProvider, not the carkeykitui one
            // imported at the top, so the two cases cannot share a provider object.
            15 -> {
                val repository = captured1 as AlveTraRepository
                val images = captured2 as AlveTraImages
                val strings = captured4 as AlveTraRootViewStringsV2
                val headerSetter = captured5 as HeaderSetter
                val onClose = captured3 as Function0<Unit>
                val onNavigate = captured6 as Function1<Any?, Unit>
                val onBack = captured7 as Function0<Unit>
                val screenProvider = captured8 as technology.veltenor.cat.remotediagnosticsui.ScreenProvider
                val composer = p1 as Composer
                p2 as Int

                AlveTraRootScreen(
                    repository, images, strings, headerSetter, onClose, onNavigate, onBack,
                    screenProvider, composer, updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }

            else -> {

                // This branch handles caseIndex 16 and also every value without its own branch. An
                // unmatched index therefore fails on this RouteOptionsUIState cast unless slot 1
                // holds one.
                val uiState = captured1 as RouteOptionsUIState

                // Slot 3 is read before slot 2, matching the route-options constructor, which
                // stores its second parameter in slot 3.
                val onBack = captured3 as Function0<Unit>

                val onDismiss = captured2 as Function0<Unit>

                val onOptionToggled = captured4 as Function2<Any?, Any?, Unit>

                val onOptionSelected = captured5 as Function2<Any?, Any?, Unit>

                val onReset = captured6 as Function0<Unit>

                val onRouteTypeSelected = captured7 as Function1<Any?, Unit>

                val onApply = captured8 as Function0<Unit>

                val composer = p1 as Composer

                p2 as Int

                
                // Forwards with bit 0 set, like the other screen branches.
                RouteOptionsScreen(uiState, onBack, onDismiss, onOptionToggled, onOptionSelected, onReset, onRouteTypeSelected, onApply, composer, updateChangedFlags(changedFlags or 1))

                // Returns Unit to satisfy the Any return type of invoke.
                return Unit
            }

        }

    }

}
