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
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffSelectionUiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.invoices.InvoicesOverviewContent
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenError
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment.PaymentOverviewContent
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.ConfirmUninstallationContent
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.LanveZoOverviewContent
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.lanvezo.RequirementsContent
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.RemoteStartContent
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.elmerex.start.RemoteStartNoContent
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.confirmation.MibeNorContent
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.overview.SubscriptionOverviewContent
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffselection.TariffSelectionContent
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.order.OrderZendaVoContent
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWCard
import com.daldazo.ui.cyretro.maintenance.renderDamageReport
import tarifflambdas.TariffActionLambda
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
                runComposable(p2, p3) { InvoicesOverviewContent(state, callback) }
                return Unit
            }
            1 -> {
                // VolkswagenError in source form (VolkswagenInvoicesOverview.kt): the retry click hands the
                // screen's OnRetryClick event to the callback.
                val state = p1 as ErrorUiState
                runComposable(p2, p3) {
                    VolkswagenError("invoice", state, null, remember(callback) { ActionLambda(callback, 6) } as () -> Unit)
                }
                return Unit
            }
            2 -> {
                // VolkswagenError in source form (VolkswagenAddOrReplacePayment.kt): the retry click hands the
                // screen's OnRetryClick event to the callback.
                val state = p1 as ErrorUiState
                runComposable(p2, p3) {
                    VolkswagenError("add_or_replace", state, null, remember(callback) { ActionLambda(callback, 8) } as () -> Unit)
                }
                return Unit
            }
            3 -> {
                val state = p1 as PaymentOptionUiState
                runComposable(p2, p3) { PaymentOverviewContent(state, callback) }
                return Unit
            }
            4 -> {
                // VolkswagenError in source form (VolkswagenPaymentOverview.kt): the retry click hands the
                // screen's OnRetryClick event to the callback.
                val state = p1 as ErrorUiState
                runComposable(p2, p3) {
                    VolkswagenError("payment", state, null, remember(callback) { ActionLambda(callback, 10) } as () -> Unit)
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
                runComposable(p2, p3) { ConfirmUninstallationContent(callback) }
                return Unit
            }
            7 -> {
                // VolkswagenError in source form (VolkswagenLanveZoConfirmUninstallation.kt): the retry click hands the
                // screen's OnRetryClick event to the callback.
                val state = p1 as ErrorUiState
                runComposable(p2, p3) {
                    VolkswagenError("plug_and_charge_confirm_uninstallation", state, null, remember(callback) { ActionLambda(callback, 15) } as () -> Unit)
                }
                return Unit
            }
            8 -> {
                // VolkswagenError in source form (VolkswagenLanveZoInstallUninstallContract.kt): the retry click hands the
                // screen's OnRetryClick event to the callback.
                val state = p1 as ErrorUiState
                runComposable(p2, p3) {
                    VolkswagenError("plug_and_charge_install_uninstall", state, null, remember(callback) { ActionLambda(callback, 18) } as () -> Unit)
                }
                return Unit
            }
            9 -> {
                runComposable(p2, p3) {
                    // The Plug&Charge upsell card: a tap anywhere on it (the 24 dp gap below included)
                    // sends the upsell action. Its body is the compiler holder's lambda of
                    // VolkswagenLanveZoOverview, whose body the tree lacks: it draws nothing here.
                    VWCard(
                        modifier = Modifier.clickable(onClick = remember(callback) { ActionLambda(callback, 19) } as () -> Unit).padding(bottom = Dp(24f)),
                    ) {}
                }
                return Unit
            }
            10 -> {
                val state = p1 as LanveZoOverviewUiState
                runComposable(p2, p3) { LanveZoOverviewContent(state, callback) }
                return Unit
            }
            11 -> {
                // VolkswagenError in source form (VolkswagenLanveZoOverview.kt): the retry click hands the
                // screen's OnRetryClick event to the callback.
                val state = p1 as ErrorUiState
                runComposable(p2, p3) {
                    VolkswagenError("plug_and_charge_", state, null, remember(callback) { ActionLambda(callback, 21) } as () -> Unit)
                }
                return Unit
            }
            12 -> {
                runComposable(p2, p3) { RequirementsContent(callback) }
                return Unit
            }
            13 -> {
                // VolkswagenError in source form (VolkswagenLanveZoRequirements.kt): the retry click hands the
                // screen's OnRetryClick event to the callback.
                val state = p1 as ErrorUiState
                runComposable(p2, p3) {
                    VolkswagenError("plug_and_charge_requirements_", state, null, remember(callback) { ActionLambda(callback, 22) } as () -> Unit)
                }
                return Unit
            }
            14 -> {
                // The remote start screen with its data, in source form (VolkswagenRemoteStart.kt):
                // the scaffold with the pricing content and the start action, events to the callback.
                val data = p1 as RemoteStartData
                runComposable(p2, p3) { RemoteStartContent(data, callback) }
                return Unit
            }
            15 -> {
                val state = p1 as RemoteStartUiState.NoContent
                runComposable(p2, p3) { RemoteStartNoContent(state, callback) }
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
                runComposable(p2, p3) { MibeNorContent(state, callback) }
                return Unit
            }
            18 -> {
                val state = p1 as ErrorUiState
                runComposable(p2, p3) {
                    // VolkswagenError in source form (VolkswagenMibeNor.kt): the main action hands
                    // the error's own action on as OnErrorCtaClick.
                    VolkswagenError(
                        prefix = "tariff_confirmation",
                        uiState = state,
                        onMainCta = { callback(MibeNorUiEvent.OnErrorCtaClick(state.mainCta.action)) },
                    )
                }
                return Unit
            }
            19 -> {
                val state = p1 as SubscriptionOverviewUiState
                runComposable(p2, p3) { SubscriptionOverviewContent(state, callback) }
                return Unit
            }
            20 -> {
                // VolkswagenError in source form (VolkswagenSubscriptionOverview.kt): the retry click hands the
                // screen's OnRetryClick event to the callback.
                val state = p1 as ErrorUiState
                runComposable(p2, p3) {
                    VolkswagenError("subscription_overview", state, null, remember(callback) { TariffActionLambda(callback, 5) } as () -> Unit)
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
                    // The maintenance list's item after the partner section (confirmation/
                    // ScreenLambda 6): the tree's damage report section, its clicks to the callback.
                    val section: @Composable () -> Unit = { renderDamageReport(callback) }
                    @Suppress("UNCHECKED_CAST")
                    (section as (Composer, Int) -> Unit).invoke(composer, 0)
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
                runComposable(p2, p3) {
                    VWButton(
                        modifier = Modifier.padding(horizontal = Dp(40f), vertical = Dp(32f)).fillMaxWidth().testTag("tariff_details_button"),
                        text = getAsStringResource(veltenor.charging.evrovex.sdk.volkswagen.R.string.multi_volkswagen_planDetails_next_button),
                        type = VWButtonType.PRIMARY,
                        onClick = remember(callback) { TariffActionLambda(callback, 24) } as () -> Unit,
                    )
                }
                return Unit
            }
            24 -> {
                val state = p1 as TariffSelectionUiState
                runComposable(p2, p3) { TariffSelectionContent(state, callback) }
                return Unit
            }
            25 -> {
                // VolkswagenError in source form (VolkswagenTariffSelection.kt): the retry click hands the
                // screen's OnRetryClick event to the callback.
                val state = p1 as ErrorUiState
                runComposable(p2, p3) {
                    VolkswagenError("tariff", state, null, remember(callback) { TariffActionLambda(callback, 27) } as () -> Unit)
                }
                return Unit
            }
            26 -> {
                // A section header of the search screen's welte-tro items
                // (SearchWelteTroComposables.kt), in source form: the click hands the section's
                // title identifier to the callback.
                runComposable(p2, p3) {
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
                runComposable(p2, p3) {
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
                runComposable(p2, p3) {
                    NavTheme.navBlocks.WelteTroSectionHeader(
                        title = NavTheme.resources.destinationsResources.strings.sentDestinationsTitle,
                        onClick = { callback(SearchWelteTroIdentifier.TitleSent) }
                    )
                }
                return Unit
            }
            else -> {
                val state = p1 as OrderZendaVoUiState
                runComposable(p2, p3) { OrderZendaVoContent(state, callback) }
                return Unit
            }
        }
    }
    /** Runs a composable body with the composer and change flags this lambda was called with. */
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
    }
}
