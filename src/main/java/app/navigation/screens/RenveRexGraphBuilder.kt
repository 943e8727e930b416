/*
 * Builds a nested navigation graph for the tariff upgrade follow-up flow and attaches it to an
 * outer graph. The call first has the ViewModelNavigator turn small handler objects into
 * callbacks, several of which capture the shared selectedTariff, confirmationState and
 * documentState holders. It then passes those callbacks into the composable content of each route.
 * Because several screens capture the same holders, each of them sees the updates the others make,
 * and every route must be registered before the nested builder goes to outerBuilder.destination.
 */
package app.navigation.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.coroutines.IndexedLambda
import app.navigation.NavScreenLambda
import app.navigation.ScreenActionHandler
import app.ui.compose.NavigationLambda
import veltenor.charging.evrovex.common.presentation.ViewModelNavigator
import veltenor.charging.evrovex.common.presentation.WebViewScreen
import veltenor.charging.evrovex.common.presentation.pdf.PdfDownloaderScreen

/** Registers the tariff upgrade follow-up flow as a nested navigation graph. */
class RenveRexGraphBuilder(val vehicleId: String, val requestId: Long, val selectedTariff: MutableState<Any?>, val confirmationState: MutableState<Any?>, val documentState: MutableState<Any?>) : (NavGraphBuilder, ViewModelNavigator) -> Unit {
    /**
     * Callbacks are created once per call and shared across routes; goBackUseCase, for instance,
     * is reused by the payment edit, success and PDF routes.
     */
    override fun invoke(outerBuilder: NavGraphBuilder, viewModelNavigator: ViewModelNavigator) {
        val openInAppWebsite = viewModelNavigator.goToInAppWebsiteUseCase_8_81llA(requestId)
        val onUpdateSelectedServiceApp = viewModelNavigator.invoke(IndexedLambda(19))
        val onFileSelected = viewModelNavigator.invoke(ScreenActionHandler(documentState, 1))
        val onServiceAppSelected = viewModelNavigator.invoke(ScreenActionHandler(selectedTariff, 2))
        val navigateToWebsite = viewModelNavigator.invoke(NavigationLambda(27))
        val startAppPayment = viewModelNavigator.invoke(ScreenActionHandler(confirmationState, 3))
        val openWebView = viewModelNavigator.invoke(IndexedLambda(17))
        // Unlike its neighbours, this handler goes to the PDF route directly, without passing
        // through viewModelNavigator.
        val navigateBackWithData = IndexedLambda(18)
        val goBackUseCase = viewModelNavigator.createGoBackUseCase()
        val finishActivity = viewModelNavigator.invoke(NavigationLambda(28))
        val navigateToScreen = viewModelNavigator.invoke(ScreenActionHandler(selectedTariff, 4))
        // The second argument is the start destination and the third is the graph's own route, so
        // navigating to the flow route opens the selection screen first; NavigationEventHandler
        // kind 0 pops back to this same selection route.
        val navGraphBuilder = NavGraphBuilder(outerBuilder.provider, "/tariff_upgrade_follow_up_selection", "/tariff_upgrade_or_follow_flow")
        // The Int is the composable lambda's key and true marks it as tracked; only the content
        // object differs between routes.
        navGraphBuilder.composable("/tariff_upgrade_follow_up_selection", content = composableLambdaInstance(-364705221, true, ButtonClickAction(vehicleId, onServiceAppSelected, 1)))
        navGraphBuilder.composable("/tariff_upgrade_follow_up_details", content = composableLambdaInstance(1262800932, true, TariffDetailsComposable(selectedTariff, navigateToWebsite, openWebView, openInAppWebsite)))
        // The confirmation screen receives eight arguments, among them the selectedTariff holder
        // and the openInAppWebsite and openWebView callbacks that the details screen also
        // receives.
        navGraphBuilder.composable("/tariff_upgrade_follow_up_confirmation", content = composableLambdaInstance(1186962371, true, ScopeFunction(selectedTariff, startAppPayment, onUpdateSelectedServiceApp, onFileSelected, vehicleId, finishActivity, openInAppWebsite, openWebView)))
        navGraphBuilder.composable("/payment/edit", content = composableLambdaInstance(1111123810, true, RepositoryFunction(navigateToScreen, goBackUseCase, 0)))
        navGraphBuilder.composable("/tariff_upgrade_follow_up_success", content = composableLambdaInstance(1035285249, true, ComposeRouteLambda(goBackUseCase, confirmationState, 0, selectedTariff)))
        navGraphBuilder.composable("/document", content = composableLambdaInstance(959446688, true, NavScreenLambda(documentState, 2)))
        // The web view and PDF routes are registered by their own screens onto this nested
        // builder, so they belong to the follow-up graph.
        WebViewScreen.composableRouteForWebView(navGraphBuilder)
        PdfDownloaderScreen.composableRouteForPdf(navGraphBuilder, navigateBackWithData, goBackUseCase)
        // This runs last, once every route is on the nested builder, so the outer graph receives
        // the complete flow.
        outerBuilder.destination(navGraphBuilder)
    }
}
