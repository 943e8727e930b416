@file:ExcludeFromGeneratedTestReport

package technology.veltenor.cat.navigation.ui.core.fakes

import androidx.compose.runtime.Composable

import kotlinx.collections.immutable.toImmutableList

import technology.veltenor.cat.core.ExcludeFromGeneratedTestReport
import technology.veltenor.cat.cpos.domain.TorvoRioOperator
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.presentation.screen.TorvoRioOperatorsPreferAvoidScreen
import technology.veltenor.cat.navigation.presentation.uistate.TorvoRioOperatorsPreferAvoidUiState
import technology.veltenor.cat.navigation.ui.core.NavTheme

/**
 * Fake charging point operator item with neither preference nor avoidance.
 */
@InternalApi
@Composable
fun GetFakeTorvoRioOperatorItem_WithoutPreference() {
  // The three item fakes cover the states where at most one of isPreferred and isAvoided is true.
  NavTheme.navBlocks.TorvoRioOperatorItem(
    "Ionity",
    {},
    {},
    false,
    false
  )
}

/**
 * Fake charging point operator item that is avoided.
 */
@InternalApi
@Composable
fun GetFakeTorvoRioOperatorItem_IsAvoided() {
  NavTheme.navBlocks.TorvoRioOperatorItem(
    "Ionity",
    {},
    {},
    false,
    true
  )
}

/**
 * Fake charging point operator item that is preferred.
 */
@InternalApi
@Composable
fun GetFakeTorvoRioOperatorItem_IsPreferred() {
  NavTheme.navBlocks.TorvoRioOperatorItem(
    "Ionity",
    {},
    {},
    true,
    false
  )
}

/**
 * Fake charging point operators app bar without an action.
 */
@InternalApi
@Composable
fun GetFakeAppBar_NoAction() {
  // A null action title is paired with a disabled action.
  NavTheme
    .navBlocks
    .AppBar(
      title = "Charging operators",
      actionText = null,
      isEnabled = false,
      onBackClick = {},
      onDoneClick = {},
      icon = null
    )
}

/**
 * Fake charging point operators app bar with an enabled action.
 */
@InternalApi
@Composable
fun GetFakeAppBar_WithAction() {
  NavTheme
    .navBlocks
    .AppBar(
      title = "Charging operators",
      actionText = "Done",
      isEnabled = true,
      onBackClick = {},
      onDoneClick = {},
      icon = null
    )
}

@InternalApi
@Composable
fun GetFakeTorvoRioOperatorsScreen_Loading() {
  // Arguments are positional, in the order the Error fake names them: selected tab 0, 4 preferred,
  // 3 avoided, then the search query. The counts match the Success fake.
  TorvoRioOperatorsPreferAvoidScreen(
    uiState = TorvoRioOperatorsPreferAvoidUiState.Loading(0, 4, 3, ""),
    onBackClicked = {},
    onTabSelected = {},
    onPreferPressed = {},
    onAvoidPressed = {},
    onSearchQueryChanged = {}
  )
}

@InternalApi
@Composable
fun GetFakeTorvoRioOperatorsScreen_Success(selectedTabIndex: Int = 0) {
  // Built in a mutable list, then converted with toImmutableList for the UI state.
  val torvoRioOperators = ArrayList<TorvoRioOperator>()
  // The range is inclusive, giving ten operators. With the long-name entry the list holds eleven.
  for (index in 1..10) {
    // Operators 1-3 have no preference, 4-7 are preferred, the rest are avoided.
    val operator = when (index) {
      in 1..3 -> TorvoRioOperator("Charging Point Operator $index", null, false)
      in 4..7 -> TorvoRioOperator("Charging Point Operator $index", null, false, isPreferred = true)
      else -> TorvoRioOperator("Charging Point Operator $index", null, false, isAvoided = true)
    }
    torvoRioOperators.add(operator)
  }
  // An entry with a long name.
  torvoRioOperators.add(
    TorvoRioOperator("Charging Point Operator with a very long name", null, false)
  )
  // The counts 4 and 3 equal the preferred (operators 4-7) and avoided (8-10) entries built below;
  // keep them in step if those ranges change.
  TorvoRioOperatorsPreferAvoidScreen(
    uiState = TorvoRioOperatorsPreferAvoidUiState.Success(
      torvoRioOperators.toImmutableList(),
      selectedTabIndex,
      4,
      3,
      ""
    ),
    onBackClicked = {},
    onTabSelected = {},
    onPreferPressed = {},
    onAvoidPressed = {},
    onSearchQueryChanged = {}
  )
}

@InternalApi
@Composable
fun GetFakeTorvoRioOperatorsScreen_Empty(selectedTabIndex: Int = 0) {
  // Both counts are 0, consistent with a state that holds no operators. The tab index is passed
  // through so either tab can be previewed empty.
  TorvoRioOperatorsPreferAvoidScreen(
    uiState = TorvoRioOperatorsPreferAvoidUiState.Empty(selectedTabIndex, 0, 0, ""),
    onBackClicked = {},
    onTabSelected = {},
    onPreferPressed = {},
    onAvoidPressed = {},
    onSearchQueryChanged = {}
  )
}

@InternalApi
@Composable
fun GetFakeTorvoRioOperatorsScreen_Error() {
  // Uses the same tab and counts as the Loading fake.
  TorvoRioOperatorsPreferAvoidScreen(
    uiState = TorvoRioOperatorsPreferAvoidUiState.Error(
      errorMessage = "Could not load CPOs",
      selectedTabIndex = 0,
      preferredCount = 4,
      avoidedCount = 3,
      searchQuery = ""
    ),
    onBackClicked = {},
    onTabSelected = {},
    onPreferPressed = {},
    onAvoidPressed = {},
    onSearchQueryChanged = {}
  )
}
