package technology.cariad.cat.loyalty.products.vw.api

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.core.parameter.parametersOf
import technology.cariad.cat.loyalty.products.vw.screen.LoyaltyProductScreen
import technology.veltenor.cat.loyalty.products.base.model.LoyaltyScreenManager
import technology.veltenor.cat.loyalty.products.base.ui.screens.LoyaltyProductViewModel
import technology.veltenor.cat.loyalty.products.vw.di.koinViewModel

/**
 * The product screen at [position] of the screens the carousel last set (the tree's compiled
 * GetByPosition content, app/compose/screens7/ScreenContentLambda 21): its view model is resolved
 * from the current (loyalty) Koin scope with the screen as parameter; an unknown position draws
 * nothing.
 */
@Composable
internal fun LoyaltyProductScreenByPosition(position: Int, setAppBarTitle: (String) -> Unit) {
    val screen = LoyaltyScreenManager.getScreenByPosition(position) ?: return
    val viewModel = koinViewModel<LoyaltyProductViewModel> { parametersOf(screen) }
    val viewState by viewModel.states.collectAsStateWithLifecycle()
    LoyaltyProductScreen(screen, setAppBarTitle, viewModel, viewState)
}
