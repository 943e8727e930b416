package actionlambdas

import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentUiEvent
import veltenor.charging.evrovex.kitten.invoices.presentation.overview.InvoicesUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.confirmUninstallation.LanveZoConfirmUninstallationUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.installationUninstallation.LanveZoContractInstallationUninstallationUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.UpsellCta
import veltenor.charging.evrovex.kitten.lanvezo.presentation.requirements.LanveZoRequirementsUiEvent
import veltenor.charging.evrovex.kitten.payment.presentation.overview.PaymentOverviewUiEvent

/**
 * Click actions of the charging screens (app/ui/composables2/ComposeContentLambda): each hands its
 * screen's event to the callback, as the screens' source forms do. Kinds 6, 8, 10, 15, 18, 21 and
 * 22 are the error retries of the invoices, add-or-replace payment, payment overview, Plug&Charge
 * confirm uninstallation, install/uninstall, overview and requirements screens; kind 19 is the
 * Plug&Charge upsell card (its only call to action, Subscribe).
 */
class ActionLambda(
    private val callback: (Any?) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        callback(
            when (kind) {
                6 -> InvoicesUiEvent.OnRetryClick
                8 -> AddOrReplacePaymentUiEvent.OnRetryClick
                10 -> PaymentOverviewUiEvent.OnRetryClick
                15 -> LanveZoConfirmUninstallationUiEvent.OnRetryClick
                18 -> LanveZoContractInstallationUninstallationUiEvent.OnRetryClick
                19 -> LanveZoOverviewUiEvent.OnUpsellClick(UpsellCta.Subscribe)
                21 -> LanveZoOverviewUiEvent.OnRetryClick
                else -> LanveZoRequirementsUiEvent.OnRetryClick
            }
        )
    }
}
