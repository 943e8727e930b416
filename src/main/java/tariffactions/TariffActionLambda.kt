package tariffactions

import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiEvent

/**
 * The onLinkClick callback that app/talnero/MultiCaseLambda branch 18 hands to
 * tariffDetailsContent ([kind] 23): a tapped link of the tariff details reaches [onAction] as
 * MibeNorUiEvent.OnLinkClicked with its URL.
 */
class TariffActionLambda(
    private val onAction: (Any?) -> Unit,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(url: String) {
        onAction(MibeNorUiEvent.OnLinkClicked(url))
    }
}
