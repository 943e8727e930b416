/*
 * Events the success UI sends to its view model: just OnNext.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediatedaysuccess

sealed interface IntermediateDaySuccessUiEvent {
    data object OnNext : IntermediateDaySuccessUiEvent
}
