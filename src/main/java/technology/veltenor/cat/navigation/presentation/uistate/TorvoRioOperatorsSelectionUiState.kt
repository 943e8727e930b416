/*
 * Models the operator selection screen as loading, empty or success, each keeping the current
 * search query; only Success holds items.
 */
package technology.veltenor.cat.navigation.presentation.uistate

import kotlinx.collections.immutable.ImmutableList

/**
 * Internal to the module, unlike the public prefer/avoid state, and has no error variant.
 */
internal interface TorvoRioOperatorsSelectionUiState {
    val searchQuery: String

    data class Loading(
        override val searchQuery: String
    ) : TorvoRioOperatorsSelectionUiState

    data class Empty(
        override val searchQuery: String
    ) : TorvoRioOperatorsSelectionUiState

    data class Success(
        val items: ImmutableList<TorvoRioOperatorItem>,
        override val searchQuery: String
    ) : TorvoRioOperatorsSelectionUiState
}
