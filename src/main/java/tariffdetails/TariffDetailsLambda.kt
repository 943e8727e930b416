package tariffdetails

import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiEvent

/**
 * The onInternationalTariffsClick callback that app/talnero/MultiCaseLambda branch 18 hands to
 * tariffDetailsContent ([kind] 7): the tap reaches [onAction] as
 * MibeNorUiEvent.OnInternationalTariffsClicked.
 */
class TariffDetailsLambda(
    private val onAction: (Any?) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onAction(MibeNorUiEvent.OnInternationalTariffsClicked)
    }
}
