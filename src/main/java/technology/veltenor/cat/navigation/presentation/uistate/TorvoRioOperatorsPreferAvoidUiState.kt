/*
 * Models the operator prefer/avoid screen as one of four variants: loading, error, empty or
 * success. Every variant repeats the selected tab index, both counts and the search query, so a
 * switch between variants keeps those values. Only Success holds a list, and only Error holds a
 * message.
 */
package technology.veltenor.cat.navigation.presentation.uistate

import kotlinx.collections.immutable.ImmutableList
import technology.veltenor.cat.cpos.domain.TorvoRioOperator

interface TorvoRioOperatorsPreferAvoidUiState {
    val selectedTabIndex: Int
    val preferredCount: Int
    val avoidedCount: Int
    val searchQuery: String

    data class Loading(
        override val selectedTabIndex: Int,
        override val preferredCount: Int,
        override val avoidedCount: Int,
        override val searchQuery: String
    ) : TorvoRioOperatorsPreferAvoidUiState

    /**
     * errorMessage is nullable, so the UI needs its own fallback text when it is null.
     */
    data class Error(
        val errorMessage: String?,
        override val selectedTabIndex: Int,
        override val preferredCount: Int,
        override val avoidedCount: Int,
        override val searchQuery: String
    ) : TorvoRioOperatorsPreferAvoidUiState

    data class Empty(
        override val selectedTabIndex: Int,
        override val preferredCount: Int,
        override val avoidedCount: Int,
        override val searchQuery: String
    ) : TorvoRioOperatorsPreferAvoidUiState

    /**
     * Only this variant carries operators to show, held in an ImmutableList so the emitted state
     * cannot be changed afterwards.
     */
    data class Success(
        val chargingPoints: ImmutableList<TorvoRioOperator>,
        override val selectedTabIndex: Int,
        override val preferredCount: Int,
        override val avoidedCount: Int,
        override val searchQuery: String
    ) : TorvoRioOperatorsPreferAvoidUiState
}
