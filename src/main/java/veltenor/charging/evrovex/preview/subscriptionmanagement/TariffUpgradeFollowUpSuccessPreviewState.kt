/*
 * Hands the tariff follow-up success previews two states in order, the upgrade variant and then
 * the follow-up variant, so one preview function renders both activation options.
 */
package veltenor.charging.evrovex.preview.subscriptionmanagement

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffUpgradeFollowUp.TariffUpgradeFollowUpSuccessState

@EvroVexSdkInternalApi
class TariffUpgradeFollowUpSuccessPreviewState : PreviewParameterProvider<TariffUpgradeFollowUpSuccessState> {
    override val values: Sequence<TariffUpgradeFollowUpSuccessState>
        get() = sequenceOf(
            previewTariffUpgradeFollowUpSuccess,
            previewTariffFollowUpSuccess
        )
}
