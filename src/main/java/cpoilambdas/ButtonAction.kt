package cpoilambdas

import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUiEvent

/**
 * A button's click handed on to a screen's event callback (app/ui/compose2/ComposeLambdaDispatcher).
 * Kind 3: the charge point's loyalty programme call to action opens its information
 * (CpoiUiEvent.OnLoyaltyProgramInformationClick); kind 4: that information sheet's close
 * (OnCloseLoyaltyProgramInformationClick). Kind 13 (the loyalty screen's "read details" button)
 * hands the callback no value of its own: the tree names none, so it is called with null.
 */
class ButtonAction(
    private val callback: Function1<*, *>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val onEvent = callback as (Any?) -> Any?
        when (kind) {
            3 -> onEvent(CpoiUiEvent.OnLoyaltyProgramInformationClick)
            4 -> onEvent(CpoiUiEvent.OnCloseLoyaltyProgramInformationClick)
            else -> onEvent(null)
        }
    }
}
