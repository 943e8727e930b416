/*
 * Shows a list of operators under three tabs (all, preferred, avoided) and lets the user mark any
 * operator as preferred or avoided. The stateful entry point gets the view model, collects its UI
 * state and passes it, with the view model's handlers, to a stateless overload of the same name.
 * That overload draws the app bar and the tab bar with counts, shows a search field on the first
 * tab only, and picks a spinner, the operator list or the tab's empty view from the state's type.
 * Taps and text changes go back to the view model, which emits new state and so redraws the
 * screen.
 */
package technology.veltenor.cat.navigation.presentation.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import technology.veltenor.cat.cpos.domain.TorvoRioOperator
import technology.veltenor.cat.navigation.presentation.di.viewModelFactory
import technology.veltenor.cat.navigation.presentation.uistate.TorvoRioOperatorsPreferAvoidUiState
import technology.veltenor.cat.navigation.presentation.viewmodel.TorvoRioOperatorsPreferAvoidViewModel
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.resources.TorvoRioOperatorsResources
import technology.veltenor.cat.navigation.ui.core.resources.TorvoRioOperatorsStrings
import technology.veltenor.cat.navigation.ui.core.tripsummary.state.LoadingTextPlacement

@Composable
fun TorvoRioOperatorsPreferAvoidScreen(
    model: TorvoRioOperatorsPreferAvoidViewModel = viewModelFactory.let { factory ->
        viewModel<TorvoRioOperatorsPreferAvoidViewModel> {
            // createSavedStateHandle works on the CreationExtras the viewModel initializer
            // receives, so the handle is tied to the owner's saved state. The initializer runs
            // only when the owner has no instance yet, so recomposition reuses the same view
            // model.
            factory.create(TorvoRioOperatorsPreferAvoidViewModel::class.java, createSavedStateHandle())
        }
    },
    onNavigateBack: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, and each new emission recomposes
    // this function with the latest state.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // The status bar inset is applied outside the Scaffold, so the app bar and content start below
    // the status bar.
    Box(modifier = Modifier.statusBarsPadding(), contentAlignment = Alignment.TopStart) {
        // Resolves to the stateless overload by its parameter list. The view model's handlers are
        // passed as method references, so the list and tabs never hold the view model itself.
        TorvoRioOperatorsPreferAvoidScreen(
            uiState = uiState,
            onBackClicked = onNavigateBack,
            onTabSelected = model::onTabSelected,
            onPreferPressed = model::onPreferredPressed,
            onAvoidPressed = model::onAvoidedPressed,
            onSearchQueryChanged = model::onSearchQueryChanged
        )
    }
}

/**
 * Draws the screen purely from the given state and reports every user action through the
 * callbacks.
 */
@Composable
fun TorvoRioOperatorsPreferAvoidScreen(
    uiState: TorvoRioOperatorsPreferAvoidUiState,
    onBackClicked: () -> Unit,
    onTabSelected: (Int) -> Unit,
    onPreferPressed: (TorvoRioOperator) -> Unit,
    onAvoidPressed: (TorvoRioOperator) -> Unit,
    onSearchQueryChanged: (String) -> Unit
) {
    val resources = NavTheme.resources.torvoRioOperatorsResources

    // The labels are rebuilt only when one of the two counts changes. For example, going from 3 to
    // 4 preferred operators yields a new list with preferredTab(4).
    val tabs = rememberTabs(uiState.preferredCount, uiState.avoidedCount, resources.strings)

    Scaffold(
        modifier = Modifier.testTag("Charging Point Operators Screen"),
        topBar = {
            // Title and back button only; the screen has no action button.
            NavTheme.navBlocks.AppBar(resources.strings.title, null, false, onBackClicked, {}, null)
        },
        containerColor = NavTheme.uiConfiguration.bottomSheet.backgroundColor,
        contentColor = NavTheme.uiConfiguration.bottomSheet.backgroundColor
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = innerPadding.calculateTopPadding())
        ) {
            // Tab indexes follow the label order from rememberTabs, and a tap hands the tapped
            // index to onTabSelected.
            NavTheme.navBlocks.TabBar(tabs, uiState.selectedTabIndex, onTabSelected)

            // Only the first (all) tab can be searched. The other tabs show only their own marked
            // operators.
            if (uiState.selectedTabIndex == 0) {
                NavTheme.navBlocks.SearchInput(
                    uiState.searchQuery,
                    onSearchQueryChanged,
                    {},
                    resources.strings.searchPlaceholder
                )
            }

            // The state carries the operators of the selected tab. Loading shows the spinner (its
            // cancel leaves the screen); any state without operators shows the tab's empty view.
            // For indexes outside 0..2 nothing is drawn.
            when (uiState) {
                is TorvoRioOperatorsPreferAvoidUiState.Loading -> {
                    // Fills the space under the tab bar and centres the spinner in it.
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        NavTheme.navBlocks.LoadingSpinner(
                            resources.strings.loading,
                            resources.strings.cancel,
                            LoadingTextPlacement.BOTTOM,
                            onBackClicked
                        )
                    }
                }

                is TorvoRioOperatorsPreferAvoidUiState.Success -> CPOsList(
                    list = uiState.chargingPoints,
                    onPreferred = onPreferPressed,
                    onAvoided = onAvoidPressed,
                    bottomSpacing = innerPadding.calculateBottomPadding()
                )

                else -> EmptyState(
                    selectedTab = uiState.selectedTabIndex,
                    resources = resources
                )
            }
        }
    }
}

/**
 * Lays out one row per operator, followed by one trailing spacer, inside a single lazy column.
 */
@Composable
private fun CPOsList(
    list: List<TorvoRioOperator>,
    onPreferred: (TorvoRioOperator) -> Unit,
    onAvoided: (TorvoRioOperator) -> Unit,
    bottomSpacing: Dp
) {
    LazyColumn {
        // No key is given, so rows are identified by position. Each row's lambdas capture its own
        // operator, so a tap reports that operator.
        items(list) { cpo ->
            // Positional, as the implementation reads them: name, prefer, avoid, preferred,
            // avoided.
            NavTheme.navBlocks.TorvoRioOperatorItem(
                cpo.name,
                { onPreferred(cpo) },
                { onAvoided(cpo) },
                cpo.isPreferred,
                cpo.isAvoided
            )
        }
        // Keeps the last entry clear of the scaffold's bottom inset
        item {
            // The height is the Scaffold's bottom padding, handed in by the caller.
            Spacer(modifier = Modifier.height(bottomSpacing))
        }
    }
}

/**
 * Builds the three tab labels in tab order. The count-based labels come from the strings object,
 * for example avoidedTab(0) for no avoided operators.
 */
@Composable
private fun rememberTabs(
    preferredCount: Int,
    avoidedCount: Int,
    strings: TorvoRioOperatorsStrings
): PersistentList<String> = remember(preferredCount, avoidedCount) {
    // The list is immutable, so the tab bar receives a value that cannot change after it is built.
    persistentListOf(
        strings.allTab,
        strings.preferredTab(preferredCount),
        strings.avoidedTab(avoidedCount)
    )
}

/** Shows the empty view of a tab: 0 = all (search), 1 = preferred, 2 = avoided. */
@Composable
internal fun EmptyState(selectedTab: Int, resources: TorvoRioOperatorsResources) {
    // Indexes outside 0..2 fall to the empty else branch and draw nothing.
    when (selectedTab) {
        // The search tab's empty view has only a title and uses the search icon. The preferred and
        // avoided tabs add a body line and share the tab info icon.
        0 -> {
            NavTheme.navBlocks.EmptyView(
                resources.strings.noSearchResults,
                null,
                resources.images.emptySearchResultsIcon(),
                null
            ) { }
        }
        1 -> NavTheme.navBlocks.EmptyView(
            resources.strings.noPreferredTitle,
            resources.strings.noPreferredBody,
            resources.images.emptyTabInfoIcon(),
            null
        ) { }
        2 -> NavTheme.navBlocks.EmptyView(
            resources.strings.noAvoidedTitle,
            resources.strings.noAvoidedBody,
            resources.images.emptyTabInfoIcon(),
            null
        ) { }
        else -> {}
    }
}
