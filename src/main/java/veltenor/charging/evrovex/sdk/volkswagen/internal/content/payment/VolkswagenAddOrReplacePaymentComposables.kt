package veltenor.charging.evrovex.sdk.volkswagen.internal.content.payment

import addpaymentlambdas.AddPaymentContentLambdas
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ToolbarScope
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentUiState
import paymentlambdas.PaymentContentLambdas

/**
 * Add or replace payment composables.
 * The number passed to each lambda group selects the lambda body within that group.
 */
internal object VolkswagenAddOrReplacePaymentComposables {

    /**
     * Provides toolbar content
     */
    val addOrReplacePaymentToolbarContent = composableLambdaInstance(-49503338, false, PaymentContentLambdas(4))
        as Function3<ToolbarScope<AddOrReplacePaymentUiState>, Composer, Int, Unit>

    /**
     * Composable content for the [LoadingScope] of the [AddOrReplacePaymentUiState].
     */
    val addOrReplacePaymentLoadingContent = composableLambdaInstance(-1179117194, false, PaymentContentLambdas(5))
        as Function3<LoadingScope<AddOrReplacePaymentUiState>, Composer, Int, Unit>

    /**
     * Static composable content of the screen without a receiver.
     */
    val addOrReplacePaymentStaticContent = composableLambdaInstance(-523943446, false, AddPaymentContentLambdas(14))
        as Function2<Composer, Int, Unit>

}
