package veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ToolbarScope
import veltenor.charging.evrovex.common.presentation.payment.PaymentOptionUiState
import paymentlambdas.PaymentContentLambdas

/**
 * Volkswagen composables for the payment overview.
 * The number passed to the lambda group selects the lambda body within that group.
 */
internal object VolkswagenPaymentOverviewComposables {

    /**
     * Composable content for the [ToolbarScope] of the payment overview.
     */
    val paymentOverviewToolbarContent = composableLambdaInstance(-1767211927, false, PaymentContentLambdas(6))
        as Function3<ToolbarScope<PaymentOptionUiState>, Composer, Int, Unit>

    /**
     * Composable content for the [LoadingScope] of the [PaymentOptionUiState].
     */
    val paymentOverviewLoadingContent = composableLambdaInstance(-1538422199, false, PaymentContentLambdas(7))
        as Function3<LoadingScope<PaymentOptionUiState>, Composer, Int, Unit>

}
