@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.composables2

import actionlambdas.ActionLambda
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import veltenor.charging.evrovex.common.presentation.KoinInjectionKt
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenError
import veltenor.charging.evrovex.kitten.invoices.presentation.overview.InvoicesUiEvent
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentUiEvent
import veltenor.charging.evrovex.kitten.payment.presentation.overview.PaymentOverviewUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.confirmUninstallation.LanveZoConfirmUninstallationUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.installationUninstallation.LanveZoContractInstallationUninstallationUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.requirements.LanveZoRequirementsUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffSelectionUiEvent
import veltenor.charging.evrovex.common.presentation.payment.PaymentOptionUiState
import veltenor.charging.evrovex.kitten.zendavo.presentation.order.OrderZendaVoUiState
import veltenor.charging.evrovex.kitten.invoices.presentation.overview.InvoicesUiState
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewUiState
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartData
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffSelectionUiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.order.VolkswagenOrderZendaVoKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenErrorKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.invoices.VolkswagenInvoicesOverviewKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment.VolkswagenAddOrReplacePaymentKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment.VolkswagenPaymentOverviewKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.`ComposableSingletons$VolkswagenLanveZoOverviewKt`
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.VolkswagenLanveZoConfirmUninstallationKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.VolkswagenLanveZoInstallUninstallContractKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.VolkswagenLanveZoOverviewKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.VolkswagenLanveZoRequirementsKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.VolkswagenRemoteStartKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.confirmation.VolkswagenMibeNorKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.VolkswagenSubscriptionOverviewKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffselection.VolkswagenTariffSelectionKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonKt
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWCardKt
import com.daldazo.ui.cyretro.maintenance.ServiceAndMaintenanceScreenKt
import androidx.compose.runtime.Composable
import remotestartlambdas.RemoteStartActionsLambda
import remotestartlambdas.RemoteStartContentLambda
import tarifflambdas.TariffActionLambda
import technology.veltenor.cat.genx.StateActionLambda
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.search.SearchComposables
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier

/**
 * Shared implementation of several content lambdas; [caseIndex] selects which body runs,
 * each one forwarding user actions to [callback].
 */
class ComposeContentLambda(
    val callback: (Any?) -> Unit,
    val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Casts follow the shape of the selected case. A p1, p2 or p3 of any other type, or a null p3,
     * makes the cast throw before anything is composed. Cases 5, 16 and 22 are plain callbacks
     * that ignore the composer, and case 22 is the only one that returns something other than
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each index fixes both the expected argument types and the body, so caller and index must
        // match. Any value outside 0..28, including a negative one, falls through to the
        // charging-card order body.
        when (caseIndex) {
            0 -> {
                val state = p1 as InvoicesUiState
                val composer = p2 as Composer
                var flags = p3 as Int
                // Only when bits 1 and 2 are both clear is the state's change unknown, so it is
                // compared here. Otherwise the caller's verdict in those bits is kept as is.
                if ((flags and 6) == 0) {
                    // Bit 8 selects instance comparison over equality. The result is recorded in
                    // the state's bits as 4 (changed) or 2 (unchanged), so later checks read the
                    // flags instead of comparing again. For example, flags 0 with a changed state
                    // becomes 4; flags 16 with an unchanged state becomes 18.
                    flags = flags or (if (if ((flags and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2)
                }
                // The body may be skipped only when the masked flags equal 18, i.e. the state is
                // known unchanged (2) and bit 16 is set. Bit 0 is handed over separately. For
                // example, 4 & 0x13 = 4 runs the body, while 18 & 0x13 = 18 lets the composer
                // skip.
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -358861783, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.invoices.VolkswagenInvoicesContent.<anonymous> (VolkswagenInvoicesOverview.kt:71)"
                        )
                    }
                    // Only the state's bits (0xe) are forwarded, merged with the state type's
                    // stability value, so the callee can skip on its own without comparing again.
                    VolkswagenInvoicesOverviewKt.InvoicesOverviewContent(
                        state, callback, composer, (flags and 0xe) or InvoicesUiState.`$stable`
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, the group's earlier output stays in place. Nothing is emitted
                    // and the callback is not read.
                    composer.skipToGroupEnd()
                }
                // Every composable case returns Unit whether it ran or skipped.
                return Unit
            }
            1 -> {
                // VolkswagenError in source form (VolkswagenInvoicesOverview.kt): the retry click hands the
                // screen's OnRetryClick event to the callback.
                val state = p1 as ErrorUiState
                runContent(p2 as Composer, p3 as Int) {
                    VolkswagenError("invoice", state, null) { callback(InvoicesUiEvent.OnRetryClick) }
                }
                return Unit
            }
            2 -> {
                // VolkswagenError in source form (VolkswagenAddOrReplacePayment.kt): the retry click hands the
                // screen's OnRetryClick event to the callback.
                val state = p1 as ErrorUiState
                runContent(p2 as Composer, p3 as Int) {
                    VolkswagenError("add_or_replace", state, null) { callback(AddOrReplacePaymentUiEvent.OnRetryClick) }
                }
                return Unit
            }
            3 -> {
                val state = p1 as PaymentOptionUiState
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (if ((flags and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1213455070, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment.VolkswagenPaymentOverview.<anonymous> (VolkswagenPaymentOverview.kt:74)"
                        )
                    }
                    VolkswagenPaymentOverviewKt.PaymentOverviewContent(
                        state, callback, composer, (flags and 0xe) or PaymentOptionUiState.`$stable`
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                // VolkswagenError in source form (VolkswagenPaymentOverview.kt): the retry click hands the
                // screen's OnRetryClick event to the callback.
                val state = p1 as ErrorUiState
                runContent(p2 as Composer, p3 as Int) {
                    VolkswagenError("payment", state, null) { callback(PaymentOverviewUiEvent.OnRetryClick) }
                }
                return Unit
            }
            5 -> {
                // Only p2 is read here; p1 is ignored. The position is taken from the change
                // object and nothing is consumed or altered.
                val change = p2 as PointerInputChange
                callback(change.position)
                return Unit
            }
            6 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                // With no state parameter, only bits 0 and 4 matter. For example, flags 16 & 0x11
                // = 16 allows a skip, while 17 & 0x11 = 17 forces the body to run.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1086161097, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.VolkswagenLanveZoConfirmUninstallation.<anonymous> (VolkswagenLanveZoConfirmUninstallation.kt:60)"
                        )
                    }
                    // The callback is passed straight through without being remembered, with 0 as
                    // the flags.
                    VolkswagenLanveZoConfirmUninstallationKt.ConfirmUninstallationContent(callback, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                // VolkswagenError in source form (VolkswagenLanveZoConfirmUninstallation.kt): the retry click hands the
                // screen's OnRetryClick event to the callback.
                val state = p1 as ErrorUiState
                runContent(p2 as Composer, p3 as Int) {
                    VolkswagenError("plug_and_charge_confirm_uninstallation", state, null) { callback(LanveZoConfirmUninstallationUiEvent.OnRetryClick) }
                }
                return Unit
            }
            8 -> {
                // VolkswagenError in source form (VolkswagenLanveZoInstallUninstallContract.kt): the retry click hands the
                // screen's OnRetryClick event to the callback.
                val state = p1 as ErrorUiState
                runContent(p2 as Composer, p3 as Int) {
                    VolkswagenError("plug_and_charge_install_uninstall", state, null) { callback(LanveZoContractInstallationUninstallationUiEvent.OnRetryClick) }
                }
                return Unit
            }
            9 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -758746823, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.drawUpsell.<anonymous>.<anonymous> (VolkswagenLanveZoOverview.kt:228)"
                        )
                    }
                    // The click action is remembered against the callback only, so a recomposition
                    // with the same callback keeps the same action and the card's modifier
                    // compares equal.
                    val changedCallback = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (changedCallback || onClick === Composer.Empty) {
                        onClick = ActionLambda(callback, 19)
                        composer.updateRememberedValue(onClick)
                    }
                    // clickable comes before padding, so the 24 dp gap below the card is part of
                    // the clickable area too.
                    VWCardKt.VWCard_cf5BqRc(
                        Modifier.clickable(onClick = onClick as () -> Unit).padding(bottom = Dp(24f)),
                        false,
                        0L,
                        `ComposableSingletons$VolkswagenLanveZoOverviewKt`.INSTANCE.`getLambda$1584927544$sdk_volkswagen_release`(),
                        composer,
                        3072,
                        6
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val state = p1 as LanveZoOverviewUiState
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (if ((flags and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1735200486, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.VolkswagenLanveZoOverview.<anonymous> (VolkswagenLanveZoOverview.kt:91)"
                        )
                    }
                    VolkswagenLanveZoOverviewKt.LanveZoOverviewContent(
                        state, callback, composer, (flags and 0xe) or LanveZoOverviewUiState.`$stable`
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                // VolkswagenError in source form (VolkswagenLanveZoOverview.kt): the retry click hands the
                // screen's OnRetryClick event to the callback.
                val state = p1 as ErrorUiState
                runContent(p2 as Composer, p3 as Int) {
                    VolkswagenError("plug_and_charge_", state, null) { callback(LanveZoOverviewUiEvent.OnRetryClick) }
                }
                return Unit
            }
            12 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1409750981, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.VolkswagenLanveZoRequirements.<anonymous> (VolkswagenLanveZoRequirements.kt:67)"
                        )
                    }
                    VolkswagenLanveZoRequirementsKt.RequirementsContent(callback, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                // VolkswagenError in source form (VolkswagenLanveZoRequirements.kt): the retry click hands the
                // screen's OnRetryClick event to the callback.
                val state = p1 as ErrorUiState
                runContent(p2 as Composer, p3 as Int) {
                    VolkswagenError("plug_and_charge_requirements_", state, null) { callback(LanveZoRequirementsUiEvent.OnRetryClick) }
                }
                return Unit
            }
            14 -> {
                val data = p1 as RemoteStartData
                val composer = p2 as Composer
                var flags = p3 as Int
                // Same change check as the other state cases, applied to the remote-start data
                // rather than a UI state.
                if ((flags and 6) == 0) {
                    flags = flags or (if (if ((flags and 8) == 0) composer.changed(data) else composer.changedInstance(data)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            521762662, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.VolkswagenRemoteStart.<anonymous> (VolkswagenRemoteStart.kt:86)"
                        )
                    }
                    // The actions slot is created before the content slot even though the content
                    // goes first to the scaffold. The two calls take their remembered slots in
                    // this order, so swapping them changes which slot each one reads.
                    val actions = rememberComposableLambda(
                        -1055477443, true, RemoteStartActionsLambda(data, callback, 0), composer, 54
                    )
                    // Both inner lambdas capture the data and the callback, and each is remembered
                    // under its own fixed key.
                    VolkswagenRemoteStartKt.RemoteStartScaffold(
                        rememberComposableLambda(-983686996, true, RemoteStartContentLambda(data, callback, 0), composer, 54),
                        actions,
                        composer,
                        54
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                // Only the NoContent variant is accepted here; any other RemoteStartUiState fails
                // the cast.
                val content = p1 as RemoteStartUiState.NoContent
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (if ((flags and 8) == 0) composer.changed(content) else composer.changedInstance(content)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1361647863, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.VolkswagenRemoteStart.<anonymous> (VolkswagenRemoteStart.kt:96)"
                        )
                    }
                    VolkswagenRemoteStartKt.RemoteStartNoContent(
                        content, callback, composer, (flags and 0xe) or RemoteStartUiState.NoContent.`$stable`
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                // A null p1 or a non-Throwable fails the cast before the callback is reached.
                val e = p1 as Throwable
                callback(e)
                return Unit
            }
            17 -> {
                val state = p1 as MibeNorUiState
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (if ((flags and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1429220714, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.confirmation.VolkswagenMibeNor.<anonymous> (VolkswagenMibeNor.kt:87)"
                        )
                    }
                    VolkswagenMibeNorKt.MibeNorContent(
                        state, callback, composer, (flags and 0xe) or MibeNorUiState.`$stable`
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val state = p1 as ErrorUiState
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (if ((flags and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1256747760, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.confirmation.VolkswagenMibeNor.<anonymous> (VolkswagenMibeNor.kt:89)"
                        )
                    }
                    // This first remembered action depends only on the callback, like the retry
                    // actions in the other error cases.
                    val changedCallback = composer.changed(callback)
                    var action = composer.rememberedValue()
                    if (changedCallback || action === Composer.Empty) {
                        action = TariffActionLambda(callback, 3)
                        composer.updateRememberedValue(action)
                    }
                    // The cast happens once here so the value can be passed where the other error
                    // cases pass null.
                    val firstAction = action as () -> Unit
                    // The second action also depends on the error state, so it is re-created when either changes.
                    val changedCallbackOrState = composer.changed(callback) or
                        // This is true when the state's bits equal 4 (known changed), or when bit
                        // 8 is set and the instance check reports a change. If either the callback
                        // or the state changed, a new action is built. The callback is checked
                        // again because each remembered slot needs its own comparison.
                        !((flags and 0xe) != 4 && ((flags and 8) == 0 || !composer.changedInstance(state)))
                    // This second slot follows the first one read above. The two reads must stay
                    // in this order.
                    var stateAction = composer.rememberedValue()
                    if (changedCallbackOrState || stateAction === Composer.Empty) {
                        stateAction = StateActionLambda(callback, state, 2)
                        composer.updateRememberedValue(stateAction)
                    }
                    // This is the only error case that supplies the third argument. It passes 0 as
                    // the last value, where the others pass 4.
                    VolkswagenErrorKt.VolkswagenError(
                        "tariff_confirmation", state, firstAction, stateAction as () -> Unit, composer,
                        ((flags shl 3) and 0x70) or ((ErrorUiState.`$stable` shl 3) or 6), 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val state = p1 as SubscriptionOverviewUiState
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (if ((flags and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1382286063, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.VolkswagenSubscriptionOverview.<anonymous> (VolkswagenSubscriptionOverview.kt:91)"
                        )
                    }
                    VolkswagenSubscriptionOverviewKt.SubscriptionOverviewContent(
                        state, callback, composer, (flags and 0xe) or SubscriptionOverviewUiState.`$stable`
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                // VolkswagenError in source form (VolkswagenSubscriptionOverview.kt): the retry click hands the
                // screen's OnRetryClick event to the callback.
                val state = p1 as ErrorUiState
                runContent(p2 as Composer, p3 as Int) {
                    VolkswagenError("subscription_overview", state, null) { callback(SubscriptionOverviewUiEvent.OnRetryClick) }
                }
                return Unit
            }
            21 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            960855188, flags, -1,
                            "com.daldazo.ui.cyretro.maintenance.ServiceAndMaintenanceScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ServiceAndMaintenanceScreen.kt:132)"
                        )
                    }
                    ServiceAndMaintenanceScreenKt.ServiceAndMaintenanceContent(callback, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                // Only p3 is read. The same Int that goes to the callback is returned to the
                // caller, so a null or a non-Int p3 throws before the callback runs.
                val index = p3 as Int
                callback(index)
                return index
            }
            23 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1476267011, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffdetails.drawPrimaryButton.<anonymous> (VolkswagenTariffDetails.kt:71)"
                        )
                    }
                    // The button is inset 40 dp on each side and fills the rest of the width. For
                    // example, a 360 dp wide parent gives a 280 dp button, with 32 dp above and
                    // below.
                    val verticalPadding = Dp(32f)
                    val modifier = Modifier
                        .padding(horizontal = Dp(40f), vertical = verticalPadding)
                        .fillMaxWidth()
                        .testTag("tariff_details_button")
                    // The label is resolved through the composer, so it follows resource changes
                    // such as locale during composition.
                    val text = KoinInjectionKt.getAsStringResource(
                        veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_planDetails_next_button,
                        composer,
                        0
                    )
                    val type = VWButtonType.PRIMARY
                    // As in the other cases, the click action is rebuilt only when the callback
                    // changes or the slot is empty.
                    val changedCallback = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (changedCallback || onClick === Composer.Empty) {
                        onClick = TariffActionLambda(callback, 24)
                        composer.updateRememberedValue(onClick)
                    }
                    VWButtonKt.VWButton(
                        modifier, text, type, false, false, null, null, false, onClick as () -> Unit,
                        composer, 384, 248
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val state = p1 as TariffSelectionUiState
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (if ((flags and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            158139128, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffselection.VolkswagenTariffSelection.<anonymous> (VolkswagenTariffSelection.kt:83)"
                        )
                    }
                    VolkswagenTariffSelectionKt.TariffSelectionContent(
                        state, callback, composer, (flags and 0xe) or TariffSelectionUiState.`$stable`
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                // VolkswagenError in source form (VolkswagenTariffSelection.kt): the retry click hands the
                // screen's OnRetryClick event to the callback.
                val state = p1 as ErrorUiState
                runContent(p2 as Composer, p3 as Int) {
                    VolkswagenError("tariff", state, null) { callback(TariffSelectionUiEvent.OnRetryClick) }
                }
                return Unit
            }
            26 -> {
                // A section header of the search screen's welte-tro items
                // (SearchWelteTroComposables.kt), in source form: the click hands the section's
                // title identifier to the callback.
                runContent(p2 as Composer, p3 as Int) {
                    NavTheme.navBlocks.WelteTroSectionHeader(
                        title = NavTheme.resources.destinationsResources.strings.favoriteDestinationsTitle,
                        onClick = { callback(SearchWelteTroIdentifier.TitleFavorites) }
                    )
                }
                return Unit
            }
            27 -> {
                // A section header of the search screen's welte-tro items
                // (SearchWelteTroComposables.kt), in source form: the click hands the section's
                // title identifier to the callback.
                runContent(p2 as Composer, p3 as Int) {
                    NavTheme.navBlocks.WelteTroSectionHeader(
                        title = NavTheme.resources.destinationsResources.strings.recentDestinationsTitle,
                        onClick = { callback(SearchWelteTroIdentifier.TitleRecent) }
                    )
                }
                return Unit
            }
            28 -> {
                // A section header of the search screen's welte-tro items
                // (SearchWelteTroComposables.kt), in source form: the click hands the section's
                // title identifier to the callback.
                runContent(p2 as Composer, p3 as Int) {
                    NavTheme.navBlocks.WelteTroSectionHeader(
                        title = NavTheme.resources.destinationsResources.strings.sentDestinationsTitle,
                        onClick = { callback(SearchWelteTroIdentifier.TitleSent) }
                    )
                }
                return Unit
            }
            else -> {
                // This fallback also handles any unknown index, so a wrong index only shows up as
                // a failed cast when p1 is not this state type.
                val state = p1 as OrderZendaVoUiState
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (if ((flags and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2)
                }
                // Same skip rule as the other state cases: only a known-unchanged state with bit
                // 16 set may skip.
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1181853573, flags, -1,
                            "veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.order.VolkswagenOrderZendaVo.<anonymous> (VolkswagenOrderZendaVo.kt:66)"
                        )
                    }
                    VolkswagenOrderZendaVoKt.OrderZendaVoContent(
                        state, callback, composer, (flags and 0xe) or OrderZendaVoUiState.`$stable`
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    // Runs source-form composable content with the composer; only the slot's force bit is passed
    // on, since the content lambda has no parameters of its own.
    @Suppress("UNCHECKED_CAST")
    private fun runContent(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
