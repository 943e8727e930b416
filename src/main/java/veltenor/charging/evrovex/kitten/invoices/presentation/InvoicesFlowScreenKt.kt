@file:JvmName("InvoicesFlowScreenKt")

package veltenor.charging.evrovex.kitten.invoices.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.functions.DispatchingFunction
import java.io.File
import veltenor.charging.evrovex.common.presentation.pdf.PdfDownloaderScreen
import veltenor.charging.evrovex.common.presentation.rememberViewModelNavigator
import veltenor.charging.evrovex.kitten.invoices.presentation.overview.InvoicesScreen

@Composable
@Suppress("UNCHECKED_CAST")
fun InvoicesFlowScreen() {
    val navigator = rememberViewModelNavigator("InvoicesFlowScreen")
    // A tapped invoice opens in the PDF downloader (the merged DispatchingFunction 22), which
    // fetches it by its id (DispatchingFunction 23) and then goes back to the overview.
    val openInvoice = navigator { navController: NavHostController, id: String -> DispatchingFunction(22).invoke(navController, id) }
    val goBack = navigator.createGoBackUseCase()
    NavHost(
        navController = navigator.controller,
        startDestination = "/overview",
    ) {
        // The overview destination, registered in place with the tree's InvoicesScreen.
        composable("/overview") {
            InvoicesScreen(gotoInvoice = openInvoice)
        }
        with(PdfDownloaderScreen) {
            composableRouteForPdf(
                { lokator, id -> DispatchingFunction(23).invoke(lokator, id) as suspend () -> Result<File> },
                goBack,
            )
        }
    }
}
