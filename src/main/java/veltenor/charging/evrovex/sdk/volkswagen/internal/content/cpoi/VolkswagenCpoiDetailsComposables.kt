package veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingScope
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUiState
import detaillambdas.DetailContentLambdas
import screenlambdas.ScreenContentLambdas

/**
 * Volkswagen network specific composables for the CPOI details screen.
 * The number passed to each lambda group selects the lambda body within that group.
 */
internal object VolkswagenCpoiDetailsComposables {

    /**
     * Composable content of the CPOI details screen without a receiver.
     */
    val detailsContent = composableLambdaInstance(2139673185, false, DetailContentLambdas(28))
        as Function2<Composer, Int, Unit>

    /**
     * Composable content for the [LoadingScope] of the CPOI details.
     */
    val detailsLoadingContent = composableLambdaInstance(126109070, false, ScreenContentLambdas(20))
        as Function3<LoadingScope<CpoiUiState.Details>, Composer, Int, Unit>

    /**
     * Static composable content of the CPOI details screen without a receiver.
     */
    val detailsStaticContent = composableLambdaInstance(-1459663820, false, DetailContentLambdas(29))
        as Function2<Composer, Int, Unit>

    /**
     * Composable content for an [ErrorUiState] of the CPOI details screen.
     */
    val detailsErrorContent = composableLambdaInstance(-1386070169, false, ScreenContentLambdas(21))
        as Function3<ErrorUiState, Composer, Int, Unit>

}
