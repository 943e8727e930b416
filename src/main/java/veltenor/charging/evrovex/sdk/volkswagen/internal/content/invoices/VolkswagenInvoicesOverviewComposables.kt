package veltenor.charging.evrovex.sdk.volkswagen.internal.content.invoices

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ToolbarScope
import veltenor.charging.evrovex.kitten.invoices.presentation.overview.InvoicesUiState
import invoicelambdas.InvoiceContentLambdas
import paymentlambdas.PaymentContentLambdas
import screenlambdas.ScreenContentLambdas

/**
 * Volkswagen invoices overview composables.
 * The number passed to each lambda group selects the lambda body within that group.
 */
internal object VolkswagenInvoicesOverviewComposables {

    /**
     * Composable content for the [ToolbarScope] of the invoices overview screen.
     */
    val invoicesToolbarContent = composableLambdaInstance(-1514838065, false, ScreenContentLambdas(28))
        as Function3<ToolbarScope<InvoicesUiState>, Composer, Int, Unit>

    /**
     * Composable content for the [LoadingScope] of the [InvoicesUiState].
     */
    val invoicesLoadingContent = composableLambdaInstance(-691241553, false, ScreenContentLambdas(29))
        as Function3<LoadingScope<InvoicesUiState>, Composer, Int, Unit>

    /**
     * Static composable content of the screen without a receiver.
     */
    val invoicesStaticContent = composableLambdaInstance(-285292820, false, InvoiceContentLambdas(15))
        as Function2<Composer, Int, Unit>

    /**
     * Composable content for a [LazyItemScope] of the invoices list.
     */
    val invoicesLazyItemContent = composableLambdaInstance(745457238, false, PaymentContentLambdas(0))
        as Function3<LazyItemScope, Composer, Int, Unit>

}
