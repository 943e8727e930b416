/*
 * Hosts the card flow as one navigation graph that starts on /overview and reaches order, add and
 * warning routes. Each click callback is wrapped by viewModelNavigator, which hands it a
 * NavHostController. Before navigating, some callbacks set shared state: the chosen order text or
 * the chosen card type. That state lives here and is passed into zendaVoNavGraphBuilder, so a
 * destination can read what the previous screen chose.
 */
package veltenor.charging.evrovex.kitten.zendavo.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import kotlinx.coroutines.flow.MutableStateFlow
import veltenor.charging.evrovex.kitten.zendavo.models.ZendaVoResponse
import veltenor.charging.evrovex.common.presentation.rememberViewModelNavigator

@Composable
internal fun ZendaVoFlowScreen() {
    val viewModelNavigator = rememberViewModelNavigator("ZendaVoFlowScreen")

    // rememberSaveable keeps the chosen type across configuration changes only if ZendaVoResponse
    // can be stored in a Bundle.
    val zendaVoTypeState = rememberSaveable { mutableStateOf<ZendaVoResponse?>(null) }
    val orderState = rememberSaveable { mutableStateOf<String?>(null) }
    // The cards of an added card's answer, which the overview's view model shows; remembered here
    // so the overview finds the same flow when it comes back.
    val addedCard = remember { MutableStateFlow<ZendaVoResponse?>(null) }

    val onOrderClick = viewModelNavigator { navController: NavHostController, order: String? ->
        orderState.value = order
        navController.navigate("/order")
    }
    val onNavigate = viewModelNavigator { navController: NavHostController, route: String ->
        navController.navigate(route)
    }
    val onZendaVoTypeClick =
        viewModelNavigator { navController: NavHostController, zendaVoType: ZendaVoResponse? ->
            zendaVoTypeState.value = zendaVoType
            navController.navigate("/add")
        }
    val onNavBackClick = viewModelNavigator { navController: NavHostController ->
        zendaVoTypeState.value = null
        navController.popBackStack()
    }
    // Like back, this clears the chosen type, but it pops to /overview and keeps it, so every
    // screen above it is removed at once.
    val onAddSuccess = viewModelNavigator { navController: NavHostController ->
        zendaVoTypeState.value = null
        navController.popBackStack("/overview", inclusive = false)
    }
    val onShowWarningClick = viewModelNavigator { navController: NavHostController ->
        navController.navigate("/warning")
    }

    val navHostController = viewModelNavigator.controller

    // /overview is both the start and the entry onAddSuccess pops back to, so renaming it means
    // changing both.
    NavHost(
        navController = navHostController,
        startDestination = "/overview",
    ) {
        zendaVoNavGraphBuilder(
            onOrderClick = onOrderClick,
            onZendaVoTypeClick = onZendaVoTypeClick,
            orderState = orderState,
            onAddSuccess = onAddSuccess,
            onNavigate = onNavigate,
            onNavBackClick = onNavBackClick,
            onShowWarningClick = onShowWarningClick,
            zendaVoTypeState = zendaVoTypeState,
            addedCard = addedCard,
        )
    }
}
