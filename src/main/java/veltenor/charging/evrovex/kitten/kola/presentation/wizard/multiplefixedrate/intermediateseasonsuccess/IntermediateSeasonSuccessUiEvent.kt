/*
 * Declares the one event this success screen emits.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediateseasonsuccess

sealed interface IntermediateSeasonSuccessUiEvent {
    data object OnNext : IntermediateSeasonSuccessUiEvent
}
