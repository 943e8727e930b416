/*
 * Shows a date and time editing screen in two layers. An outer composable gets a
 * DateAndTimeEditViewModel, collects its uiState and passes the model's methods down as callbacks.
 * An inner stateless composable builds an app bar, two tabs and a date and time picker from that
 * state.
 */
package technology.veltenor.cat.navigation.presentation.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.collections.immutable.persistentListOf
import java.time.LocalDateTime
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.presentation.di.viewModelFactory
import technology.veltenor.cat.navigation.presentation.uistate.DateAndTimeEditUiState
import technology.veltenor.cat.navigation.presentation.viewmodel.DateAndTimeEditViewModel
import technology.veltenor.cat.navigation.ui.core.NavTheme

/**
 * The model parameter defaults to one built by the injected factory, so callers usually pass only
 * onNavigateBack.
 */
@Composable
fun DateAndTimeEditScreen(
    onNavigateBack: () -> Unit,
    model: DateAndTimeEditViewModel =
        run {
            // The factory is resolved in composition and captured by the initializer
            val factory = viewModelFactory
            // viewModel returns the instance the current ViewModelStoreOwner already holds when
            // there is one. The factory below therefore runs only on first creation, and
            // recompositions reuse that model.
            viewModel<DateAndTimeEditViewModel>(
                factory =
                    viewModelFactory {
                        initializer {
                            factory.create(
                                DateAndTimeEditViewModel::class.java,
                                createSavedStateHandle(),
                            )
                        }
                    },
            )
        },
) {
    val state by model.uiState.collectAsStateWithLifecycle()
    Box(modifier = Modifier.statusBarsPadding(), contentAlignment = Alignment.TopStart) {
        // The state argument selects the stateless overload. updateRoutingTime runs before the
        // caller's callback, and only the back action reaches it.
        DateAndTimeEditScreen(
            state = state,
            onNavigateBack = {
                model.updateRoutingTime()
                onNavigateBack()
            },
            setTime = model::setTime,
            onTabChanged = model::onTabChanged,
            onDepartNowClicked = model::onDepartNow,
        )
    }
}

/**
 * Needs no view model, so any DateAndTimeEditUiState and any set of callbacks can drive it.
 */
@InternalApi
@Composable
fun DateAndTimeEditScreen(
    state: DateAndTimeEditUiState,
    onNavigateBack: () -> Unit,
    setTime: (LocalDateTime) -> Unit,
    onTabChanged: (Int) -> Unit,
    onDepartNowClicked: () -> Unit
) {
    val editTripResources = NavTheme.resources.editTripResources
    Column(
        modifier = Modifier
            .testTag("Edit Date and Time Screen")
            .fillMaxSize()
            .background(NavTheme.uiConfiguration.bottomSheet.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The done action is disabled and does nothing, so back is the only way out of this
        // screen.
        NavTheme.navBlocks.AppBar(
            title = editTripResources.strings.navbarTitle,
            onBackClick = onNavigateBack,
            actionText = editTripResources.strings.routeEditDoneButton,
            isEnabled = false,
            onDoneClick = {},
            icon = null
        )

        // Index 0 is the departure option and index 1 is the arrival option, so tapping the second
        // tab sends 1 to onTabChanged.
        NavTheme.navBlocks.TabBar(
            tabs = persistentListOf(
                editTripResources.strings.departureOption,
                editTripResources.strings.arrivalOption
            ),
            selectedIndex = state.selectedTabIndex,
            onTabSelected = onTabChanged
        )

        // The picker gets the preformatted strings along with the raw routingTime value it edits.
        NavTheme.navBlocks.DateAndTimePicker(
            time = state.time,
            date = state.date,
            resetText = editTripResources.strings.resetToCurrentTime,
            routingTime = state.routingTime.value,
            onTimeChanged = setTime,
            onDepartNowClicked = onDepartNowClicked,
        )
    }
}
