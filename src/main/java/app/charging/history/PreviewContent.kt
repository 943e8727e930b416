/*
 * Renders one of many Volkswagen preview screens from a single invoke method that switches on
 * case, hands state to the chosen screen and gives it a remembered event handler. Most branches
 * share one shape: ask the composer whether to run, open a trace section if tracing is active,
 * fetch or create the remembered handler, call the screen, then close the trace. Cases 9, 11, 12
 * and 13 first map state through a remembered function, and case 4 builds a column node by hand
 * around a toolbar. Cases 10 and 14 wrap cases 9 and 12 inside VolkswagenPreview by building a new
 * PreviewContent for them. Remembered slots are read in a fixed order within each branch, and that
 * order has to stay the same across recompositions.
 */
package app.charging.history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getCurrentCompositeKeyHashCode
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode

import cardorder.OrderChargingCardPreviewEvents
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.map
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplaceUsage
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.order.VolkswagenOrderZendaVo
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.VolkswagenZendaVoOverview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistory
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryDetail
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.VolkswagenHomeChargingHistoryExportPDF
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.VolkswagenPublicChargingHistory
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.overview.VWGarviViaOverview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.consents.VolkswagenConsentsForm
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.coupons.VolkswagenCouponsOverview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.VolkswagenCpoiDetails
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.VolkswagenCpoiHeader
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.invoices.VolkswagenInvoicesContent
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment.VolkswagenAddOrReplacePayment
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment.VolkswagenPaymentOverview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.VolkswagenLanveZoOverview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.confirmation.VolkswagenMibeNor
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.VolkswagenSubscriptionOverview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffselection.VolkswagenTariffSelection
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenPrivoRioDetail
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenFenlerexOverview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.firmware.VolkswagenPrivorioFirmware
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.VolkswagenTelveRio
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWToolbar
import compose.runtime.CodeHelpers as CompositeKeyHashes
import consents.ConsentsPreviewEvents
import coupons.CouponsPreviewEvents
import cpoipreview.CpoiPreviewFunctions
import homehistory.HomeHistoryPreviewEvents
import invoices.InvoicesPreviewEvents
import compose.runtime.CodeHelpers as NodeUpdaters
import nodemodifiers.ModifierUpdaters
import overviewpreviews.OverviewPreviewEvents
import paymentpreview.PaymentPreviewEvents
import lanvezo.LanveZoPreviewEvents
import publichistory.PublicHistoryPreviewEvents
import statistics.StatisticsPreviewEvents
import subscriptionpreview.SubscriptionPreviewEvents
import mibenor.MibeNorPreviewEvents
import tariffselection.TariffSelectionPreviewEvents
import toolbaractions.ToolbarPreviewActions
import wallboxfirmware.FirmwarePreviewEvents
import telverio.TelveRioPreviewEvents

/**
 * Preview content for the Volkswagen screens; [case] selects which preview is rendered for [state].
 */
class PreviewContent(
    @JvmField val state: UiState,
    @JvmField val case: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The Compose runtime calls this with the current composer and the changed bitmask. The
     * unchecked casts are needed because rememberedValue returns Any?, so each stored object is
     * cast back to the function type the screen expects. Nothing is returned; all output is
     * emitted into composer.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, changed: Int) {
        // Any value outside 0 through 24, negatives included, falls to the else branch and renders
        // the fenlerex overview.
        when (case) {
            // Case 0 shows the home charging history detail screen, with a
            // HomeHistoryPreviewEvents built with 3 as its handler.
            0 -> {
                // The first argument is true unless the low two bits of changed equal 2. For
                // changed = 2, 2 and 3 is 2, so it is false and the composer may skip the body.
                // For changed = 0 or 3 it is true and the body runs. The second argument is the
                // lowest bit on its own.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Trace start and trace end are each guarded by isTraceInProgress. A section
                    // is opened and closed only while tracing is active, and the integer key and
                    // label are passed through unchanged.
                    if (isTraceInProgress()) {
                        traceEventStart(-1162568273, changed, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.PreviewVolkswagenHomeChargingHistoryDetail.<anonymous> (VolkswagenHomeChargingHistoryDetail.kt:72)")
                    }
                    // rememberedValue reads the next slot of this group. On first composition it
                    // yields Composer.Empty, so a new handler is created and stored with
                    // updateRememberedValue. Later recompositions get the same instance back,
                    // which keeps the handler's identity stable.
                    var onUiEvent = composer.rememberedValue()
                    if (onUiEvent === Composer.Empty) {
                        onUiEvent = HomeHistoryPreviewEvents(3)
                        composer.updateRememberedValue(onUiEvent)
                    }
                    // The remembered handler is cast to Function1<Any?, Unit>. The last argument
                    // is UiState's stability value combined by bitwise or with 0x30, which is the
                    // same flag value the other state-first screen calls here use.
                    VolkswagenHomeChargingHistoryDetail(state, onUiEvent as Function1<Any?, Unit>, composer,
                        UiState.`$stable` or 0x30)
                    // Closes the trace section after the screen has emitted its content, so the
                    // traced span covers the whole screen call.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Taken when shouldExecute returns false. The composer jumps past this group
                    // and keeps what it emitted before, so neither the trace nor the remembered
                    // slot is touched.
                    composer.skipToGroupEnd()
                }
            }
            // Case 1 repeats case 0's steps for the PDF export screen. Only the handler argument
            // (4 instead of 3) and the trace key differ.
            1 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1439715391, changed, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.PreviewVolkswagenHomeChargingHistoryExportPDF.<anonymous> (VolkswagenHomeChargingHistoryExportPDF.kt:70)")
                    }
                    var onUiEvent = composer.rememberedValue()
                    if (onUiEvent === Composer.Empty) {
                        // Cases 0, 1 and 2 build HomeHistoryPreviewEvents with 3, 4 and 5, so each
                        // screen gets its own instance rather than a shared one.
                        onUiEvent = HomeHistoryPreviewEvents(4)
                        composer.updateRememberedValue(onUiEvent)
                    }
                    VolkswagenHomeChargingHistoryExportPDF(state, onUiEvent as Function1<Any?, Unit>, composer,
                        UiState.`$stable` or 0x30)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Case 2 shows the home charging history overview, with HomeHistoryPreviewEvents(5) as
            // its handler.
            2 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1467254744, changed, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.PreviewVolkswagenHomeChargingHistoryOverview.<anonymous> (VolkswagenHomeChargingHistory.kt:82)")
                    }
                    var onUiEvent = composer.rememberedValue()
                    if (onUiEvent === Composer.Empty) {
                        onUiEvent = HomeHistoryPreviewEvents(5)
                        composer.updateRememberedValue(onUiEvent)
                    }
                    VolkswagenHomeChargingHistory(state, onUiEvent as Function1<Any?, Unit>, composer,
                        UiState.`$stable` or 0x30)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Case 3 renders the firmware screen. Its handler is a FirmwarePreviewEvents built
            // with 28, kept in the group's only remembered slot.
            3 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(11443839, changed, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.firmware.PreviewVolkswagenPrivorioFirmware.<anonymous> (VolkswagenPrivorioFirmware.kt:70)")
                    }
                    var onUiEvent = composer.rememberedValue()
                    if (onUiEvent === Composer.Empty) {
                        onUiEvent = FirmwarePreviewEvents(28)
                        composer.updateRememberedValue(onUiEvent)
                    }
                    VolkswagenPrivorioFirmware(state, onUiEvent as Function1<Any?, Unit>, composer,
                        UiState.`$stable` or 0x30)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Case 4 is the only branch that emits a layout node itself. It builds a column whose
            // children are the toolbar and the public charging history, emitted between the node
            // start and endNode.
            4 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1503369640, changed, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub.PreviewVolkswagenPublicChargingHistoryOverview.<anonymous> (VolkswagenPublicChargingHistory.kt:61)")
                    }
                    // Column holding the toolbar and the history content
                    val modifier: Modifier.Companion = Modifier
                    // Children stack from the top and align to the start edge. The measure policy
                    // is computed before the node is opened so it can be applied right after the
                    // node exists.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // This hash identifies the current position in the composition. Further down
                    // it is compared with the node's stored value to decide whether it must be
                    // written again.
                    val compositeKeyHash = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // Resolves the plain Modifier against the current composition before it is set
                    // on the node.
                    val materializedModifier = composer.materializeModifier(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    // A composer without an applier cannot create nodes, so invalidApplier is
                    // called before any node work starts.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // On first composition (inserting) a fresh node is built from ComposeUiNode's
                    // constructor. Otherwise useNode reuses the node already at this position.
                    // Either way the composer ends up inside one node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Updater wraps the same composer so node properties can be set. The following
                    // call applies the column measure policy and the composition locals captured
                    // above.
                    val nodeComposer = Updater.`constructor-impl`(composer)
                    val setCompositeKeyHash = NodeUpdaters.setPolicyAndLocals(nodeCompanion, nodeComposer,
                        measurePolicy, nodeComposer, localMap)
                    // The hash is written when the node is new or when the stored value differs
                    // from the current hash. On first insert the condition is always true. On a
                    // later pass with an unchanged hash the write is skipped.
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
                        CompositeKeyHashes.applyCompositeKeyHash(compositeKeyHash, setCompositeKeyHash, nodeComposer,
                            compositeKeyHash)
                    }
                    // Besides applying the materialized modifier, this call's result is treated as
                    // the next remembered slot. On first composition that slot is Composer.Empty,
                    // which triggers creation of the toolbar back action below.
                    var onBack = ModifierUpdaters.setModifierAndRemembered(nodeCompanion, nodeComposer,
                        materializedModifier, composer)
                    if (onBack === Composer.Empty) {
                        onBack = ToolbarPreviewActions(5)
                        composer.updateRememberedValue(onBack)
                    }
                    // The toolbar gets a fixed title, three null arguments and the remembered back
                    // action cast to Function0<Unit>. The two trailing integers are passed through
                    // as given.
                    VWToolbar("Charging history preview", null, null, null, onBack as Function0<Unit>, composer,
                        24582, 14)
                    // This slot is read after the back action's slot, so the two remembered
                    // objects come back in the same order on every recomposition. Swapping the
                    // reads would hand each call the other's stored object.
                    var onUiEvent = composer.rememberedValue()
                    if (onUiEvent === Composer.Empty) {
                        onUiEvent = PublicHistoryPreviewEvents(11)
                        composer.updateRememberedValue(onUiEvent)
                    }
                    // Emitted inside the column after the toolbar, so with the top arrangement the
                    // history content sits below the toolbar.
                    VolkswagenPublicChargingHistory(state, onUiEvent as Function1<Any?, Unit>, composer,
                        UiState.`$stable` or 0x30)
                    // Closes the column node. Everything emitted since startReusableNode, here the
                    // toolbar and the history screen, becomes its children. Without this call the
                    // composer would stay inside the node.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Case 5 renders VWGarviViaOverview, with a StatisticsPreviewEvents built with 13 as
            // its handler.
            5 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1467594158, changed, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.overview.PreviewVWGarviViaOverview.<anonymous> (VWGarviViaOverview.kt:60)")
                    }
                    var onUiEvent = composer.rememberedValue()
                    if (onUiEvent === Composer.Empty) {
                        onUiEvent = StatisticsPreviewEvents(13)
                        composer.updateRememberedValue(onUiEvent)
                    }
                    VWGarviViaOverview(state, onUiEvent as Function1<Any?, Unit>, composer,
                        UiState.`$stable` or 0x30)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Case 6 renders VolkswagenTelveRio, with a TelveRioPreviewEvents built with 15 as its
            // handler.
            6 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2138772455, changed, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.PreviewVolkswagenTelveRio.<anonymous> (VolkswagenTelveRio.kt:67)")
                    }
                    var onUiEvent = composer.rememberedValue()
                    if (onUiEvent === Composer.Empty) {
                        onUiEvent = TelveRioPreviewEvents(15)
                        composer.updateRememberedValue(onUiEvent)
                    }
                    VolkswagenTelveRio(state, onUiEvent as Function1<Any?, Unit>, composer,
                        UiState.`$stable` or 0x30)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Case 7 renders the consents form, with a ConsentsPreviewEvents built with 13 as its
            // handler.
            7 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1844655017, changed, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.consents.PreviewVolkswagenConsents.<anonymous> (VolkswagenConsentsForm.kt:70)")
                    }
                    var onUiEvent = composer.rememberedValue()
                    if (onUiEvent === Composer.Empty) {
                        onUiEvent = ConsentsPreviewEvents(13)
                        composer.updateRememberedValue(onUiEvent)
                    }
                    VolkswagenConsentsForm(state, onUiEvent as Function1<Any?, Unit>, composer,
                        UiState.`$stable` or 0x30)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Case 8 renders the coupons overview, with a CouponsPreviewEvents built with 19 as
            // its handler.
            8 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1857436420, changed, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.coupons.PreviewVolkswagenCouponsOverview.<anonymous> (VolkswagenCouponsOverview.kt:89)")
                    }
                    var onUiEvent = composer.rememberedValue()
                    if (onUiEvent === Composer.Empty) {
                        onUiEvent = CouponsPreviewEvents(19)
                        composer.updateRememberedValue(onUiEvent)
                    }
                    VolkswagenCouponsOverview(state, onUiEvent as Function1<Any?, Unit>, composer,
                        UiState.`$stable` or 0x30)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Case 9 is reached directly or through case 10, which composes a PreviewContent with
            // case 9 inside VolkswagenPreview. It uses two remembered slots: the mapper first,
            // then the handler.
            9 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(557422983, changed, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.PreviewVolkswagenCpoiDetailsCatNav.<anonymous>.<anonymous> (VolkswagenCpoiDetails.kt:93)")
                    }
                    // The mapper, CpoiPreviewFunctions(9), is remembered like the handlers, so the
                    // same function object is applied on each recomposition.
                    var mapper = composer.rememberedValue()
                    if (mapper === Composer.Empty) {
                        mapper = CpoiPreviewFunctions(9)
                        composer.updateRememberedValue(mapper)
                    }
                    // state.map runs every time this body executes; only the mapper is remembered,
                    // not the mapped result. VolkswagenCpoiDetails receives the mapped UiState,
                    // not state itself.
                    val mappedState = state.map(mapper as Function1<Any?, Any?>)
                    // This is the group's second slot and holds CpoiPreviewFunctions(10) as the
                    // event handler. The read must stay after the mapper read to match the stored
                    // slot order.
                    var onUiEvent = composer.rememberedValue()
                    if (onUiEvent === Composer.Empty) {
                        onUiEvent = CpoiPreviewFunctions(10)
                        composer.updateRememberedValue(onUiEvent)
                    }
                    VolkswagenCpoiDetails(mappedState, onUiEvent as Function1<Any?, Unit>, composer,
                        UiState.`$stable` or 0x30)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Case 10 remembers nothing itself. It hosts case 9 inside VolkswagenPreview and
            // passes false as the first argument.
            10 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1472997112, changed, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.PreviewVolkswagenCpoiDetailsCatNav.<anonymous> (VolkswagenCpoiDetails.kt:92)")
                    }
                    // rememberComposableLambda keeps one composable lambda for this key and
                    // updates it with the new PreviewContent(state, 9), using 54 as its flags. The
                    // key 557422983 is the same number case 9 uses as its trace key.
                    // VolkswagenPreview then receives 48 and 1 as its trailing integers.
                    VolkswagenPreview(false,
                        rememberComposableLambda(557422983, true, PreviewContent(state, 9), composer, 54)
                            as Function2<Composer, Int, Unit>, composer, 48, 1)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Case 11 renders the same details screen as case 9 but without the VolkswagenPreview
            // wrapper. It uses CpoiPreviewFunctions(7) as mapper and CpoiPreviewFunctions(8) as
            // handler, read in that order.
            11 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-377047156, changed, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.PreviewVolkswagenCpoiDetails.<anonymous> (VolkswagenCpoiDetails.kt:82)")
                    }
                    var mapper = composer.rememberedValue()
                    if (mapper === Composer.Empty) {
                        mapper = CpoiPreviewFunctions(7)
                        composer.updateRememberedValue(mapper)
                    }
                    // As in case 9, the mapping is recomputed on each run, and the details screen
                    // gets the mapped state.
                    val mappedState = state.map(mapper as Function1<Any?, Any?>)
                    var onUiEvent = composer.rememberedValue()
                    if (onUiEvent === Composer.Empty) {
                        onUiEvent = CpoiPreviewFunctions(8)
                        composer.updateRememberedValue(onUiEvent)
                    }
                    VolkswagenCpoiDetails(mappedState, onUiEvent as Function1<Any?, Unit>, composer,
                        UiState.`$stable` or 0x30)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Case 12 is the header counterpart of case 9 and is composed through case 14. It maps
            // state with CpoiPreviewFunctions(12) and handles events with
            // CpoiPreviewFunctions(13).
            12 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-591615537, changed, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.PreviewVolkswagenCpoiHeaderCatNav.<anonymous>.<anonymous> (VolkswagenCpoiHeader.kt:72)")
                    }
                    var mapper = composer.rememberedValue()
                    if (mapper === Composer.Empty) {
                        mapper = CpoiPreviewFunctions(12)
                        composer.updateRememberedValue(mapper)
                    }
                    // The header receives the mapped state, not the raw state.
                    val mappedState = state.map(mapper as Function1<Any?, Any?>)
                    var onUiEvent = composer.rememberedValue()
                    if (onUiEvent === Composer.Empty) {
                        onUiEvent = CpoiPreviewFunctions(13)
                        composer.updateRememberedValue(onUiEvent)
                    }
                    VolkswagenCpoiHeader(mappedState, onUiEvent as Function1<Any?, Unit>, composer,
                        UiState.`$stable` or 0x30)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Case 13 renders the header directly. Its mapper is built with 14 and its handler
            // with 11, and the slot order is still mapper first, handler second.
            13 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1807800782, changed, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.PreviewVolkswagenCpoiHeader.<anonymous> (VolkswagenCpoiHeader.kt:61)")
                    }
                    var mapper = composer.rememberedValue()
                    if (mapper === Composer.Empty) {
                        mapper = CpoiPreviewFunctions(14)
                        composer.updateRememberedValue(mapper)
                    }
                    val mappedState = state.map(mapper as Function1<Any?, Any?>)
                    var onUiEvent = composer.rememberedValue()
                    if (onUiEvent === Composer.Empty) {
                        onUiEvent = CpoiPreviewFunctions(11)
                        composer.updateRememberedValue(onUiEvent)
                    }
                    VolkswagenCpoiHeader(mappedState, onUiEvent as Function1<Any?, Unit>, composer,
                        UiState.`$stable` or 0x30)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Case 14 hosts case 12 inside VolkswagenPreview, in the same way case 10 hosts case
            // 9.
            14 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-255467648, changed, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.PreviewVolkswagenCpoiHeaderCatNav.<anonymous> (VolkswagenCpoiHeader.kt:71)")
                    }
                    // The lambda key -591615537 is the same number case 12 uses as its trace key.
                    // Compared with case 10, this call passes 54 and 0 instead of 48 and 1 to
                    // VolkswagenPreview, with the same false first argument.
                    VolkswagenPreview(false,
                        rememberComposableLambda(-591615537, true, PreviewContent(state, 12), composer, 54)
                            as Function2<Composer, Int, Unit>, composer, 54, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Case 15 renders VolkswagenInvoicesContent, with an InvoicesPreviewEvents built with
            // 21 as its handler.
            15 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(297526457, changed, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.invoices.PreviewVolkswagenInvoicesOverview.<anonymous> (VolkswagenInvoicesOverview.kt:59)")
                    }
                    var onUiEvent = composer.rememberedValue()
                    if (onUiEvent === Composer.Empty) {
                        onUiEvent = InvoicesPreviewEvents(21)
                        composer.updateRememberedValue(onUiEvent)
                    }
                    VolkswagenInvoicesContent(state, onUiEvent as Function1<Any?, Unit>, composer,
                        UiState.`$stable` or 0x30)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Case 16 is the only screen here that takes an extra leading argument: the payment
            // screen is fixed to AddOrReplaceUsage.Add.
            16 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1006833763, changed, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment.PreviewVolkswagenPaymentEdit.<anonymous> (VolkswagenAddOrReplacePayment.kt:65)")
                    }
                    val usage = AddOrReplaceUsage.Add
                    var onUiEvent = composer.rememberedValue()
                    if (onUiEvent === Composer.Empty) {
                        onUiEvent = PaymentPreviewEvents(24)
                        composer.updateRememberedValue(onUiEvent)
                    }
                    // Here state is the second argument. UiState's stability value is shifted left
                    // by 3 and then combined with 0x186, while every other state-taking screen
                    // call here uses the unshifted value with 0x30. Example: a stability value of
                    // 1 gives 8 or 0x186 = 0x18E.
                    VolkswagenAddOrReplacePayment(usage, state, onUiEvent as Function1<Any?, Unit>, composer,
                        UiState.`$stable` shl 3 or 0x186)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Case 17 renders the payment overview. Its handler class is the same as case 16's,
            // built with 26 instead of 24.
            17 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1617125621, changed, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment.PreviewVolkswagenPaymentOverview.<anonymous> (VolkswagenPaymentOverview.kt:60)")
                    }
                    var onUiEvent = composer.rememberedValue()
                    if (onUiEvent === Composer.Empty) {
                        onUiEvent = PaymentPreviewEvents(26)
                        composer.updateRememberedValue(onUiEvent)
                    }
                    VolkswagenPaymentOverview(state, onUiEvent as Function1<Any?, Unit>, composer,
                        UiState.`$stable` or 0x30)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Case 18 renders VolkswagenLanveZoOverview, with a LanveZoPreviewEvents built with 19
            // as its handler.
            18 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1294347680, changed, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.PreviewCupraLanveZoOverview.<anonymous> (VolkswagenLanveZoOverview.kt:74)")
                    }
                    var onUiEvent = composer.rememberedValue()
                    if (onUiEvent === Composer.Empty) {
                        onUiEvent = LanveZoPreviewEvents(19)
                        composer.updateRememberedValue(onUiEvent)
                    }
                    VolkswagenLanveZoOverview(state, onUiEvent as Function1<Any?, Unit>, composer,
                        UiState.`$stable` or 0x30)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Case 19 renders VolkswagenMibeNor, with a MibeNorPreviewEvents built with 26 as its
            // handler.
            19 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-646116463, changed, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.confirmation.PreviewVolkswagenMibeNor.<anonymous> (VolkswagenMibeNor.kt:75)")
                    }
                    var onUiEvent = composer.rememberedValue()
                    if (onUiEvent === Composer.Empty) {
                        onUiEvent = MibeNorPreviewEvents(26)
                        composer.updateRememberedValue(onUiEvent)
                    }
                    VolkswagenMibeNor(state, onUiEvent as Function1<Any?, Unit>, composer,
                        UiState.`$stable` or 0x30)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Case 20 renders the subscription overview, with a SubscriptionPreviewEvents built
            // with 29 as its handler.
            20 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(777782445, changed, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.PreviewVolkswagenSubscriptionOverview.<anonymous> (VolkswagenSubscriptionOverview.kt:76)")
                    }
                    var onUiEvent = composer.rememberedValue()
                    if (onUiEvent === Composer.Empty) {
                        onUiEvent = SubscriptionPreviewEvents(29)
                        composer.updateRememberedValue(onUiEvent)
                    }
                    VolkswagenSubscriptionOverview(state, onUiEvent as Function1<Any?, Unit>, composer,
                        UiState.`$stable` or 0x30)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Case 21 renders the tariff selection screen, with a TariffSelectionPreviewEvents
            // built with 22 as its handler.
            21 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-834675972, changed, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffselection.PreviewVolkswagenTariffSelection.<anonymous> (VolkswagenTariffSelection.kt:70)")
                    }
                    var onUiEvent = composer.rememberedValue()
                    if (onUiEvent === Composer.Empty) {
                        onUiEvent = TariffSelectionPreviewEvents(22)
                        composer.updateRememberedValue(onUiEvent)
                    }
                    VolkswagenTariffSelection(state, onUiEvent as Function1<Any?, Unit>, composer,
                        UiState.`$stable` or 0x30)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Case 22 renders VolkswagenOrderZendaVo. Its handler is an
            // OrderChargingCardPreviewEvents built with 1.
            22 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1216674928, changed, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.order.PreviewVWOrderZendaVo.<anonymous> (VolkswagenOrderZendaVo.kt:52)")
                    }
                    var onUiEvent = composer.rememberedValue()
                    if (onUiEvent === Composer.Empty) {
                        onUiEvent = OrderChargingCardPreviewEvents(1)
                        composer.updateRememberedValue(onUiEvent)
                    }
                    VolkswagenOrderZendaVo(state, onUiEvent as Function1<Any?, Unit>, composer,
                        UiState.`$stable` or 0x30)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Cases 23, 24 and the fallback all take their handler from OverviewPreviewEvents,
            // built with 8, 10 and 13 respectively. Case 23 renders VolkswagenZendaVoOverview.
            23 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-731502457, changed, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.PreviewVWZendaVoOverview.<anonymous> (VolkswagenZendaVoOverview.kt:94)")
                    }
                    var onUiEvent = composer.rememberedValue()
                    if (onUiEvent === Composer.Empty) {
                        onUiEvent = OverviewPreviewEvents(8)
                        composer.updateRememberedValue(onUiEvent)
                    }
                    VolkswagenZendaVoOverview(state, onUiEvent as Function1<Any?, Unit>, composer,
                        UiState.`$stable` or 0x30)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Case 24 renders VolkswagenPrivoRioDetail, with OverviewPreviewEvents(10) remembered
            // in the group's single slot.
            24 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1208137166, changed, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.PreviewVolkswagenPrivoRioDetail.<anonymous> (VolkswagenPrivoRioDetail.kt:74)")
                    }
                    var onUiEvent = composer.rememberedValue()
                    if (onUiEvent === Composer.Empty) {
                        onUiEvent = OverviewPreviewEvents(10)
                        composer.updateRememberedValue(onUiEvent)
                    }
                    VolkswagenPrivoRioDetail(state, onUiEvent as Function1<Any?, Unit>, composer,
                        UiState.`$stable` or 0x30)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // The fallback has the same run-or-skip shape as the single-slot branches. Its
                // handler, OverviewPreviewEvents(13), is created once on first composition and
                // reused afterwards.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1865292258, changed, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.PreviewVolkswagenFenlerexOverview.<anonymous> (VolkswagenFenlerexOverview.kt:87)")
                    }
                    var onUiEvent = composer.rememberedValue()
                    if (onUiEvent === Composer.Empty) {
                        onUiEvent = OverviewPreviewEvents(13)
                        composer.updateRememberedValue(onUiEvent)
                    }
                    VolkswagenFenlerexOverview(state, onUiEvent as Function1<Any?, Unit>, composer,
                        UiState.`$stable` or 0x30)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // As in every other branch, a skipped run leaves the earlier fallback content
                    // in place.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
