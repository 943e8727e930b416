package veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingScope
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUiState
import headerlambdas.HeaderContentLambdas
import screenlambdas.ScreenContentLambdas

/**
 * Volkswagen network specific composables for the CPOI header screen.
 * The number passed to each lambda group selects the lambda body within that group.
 */
internal object VolkswagenCpoiHeaderComposables {

    /**
     * Composable content of the CPOI header without a receiver.
     */
    val headerContent = composableLambdaInstance(736355625, false, HeaderContentLambdas(0))
        as Function2<Composer, Int, Unit>

    /**
     * Composable content for the [LoadingScope] of the CPOI header.
     */
    val headerLoadingContent = composableLambdaInstance(1015824278, false, ScreenContentLambdas(22))
        as Function3<LoadingScope<CpoiUiState.Header>, Composer, Int, Unit>

    /**
     * Static composable content of the CPOI header without a receiver.
     */
    val headerStaticContent = composableLambdaInstance(1782888380, false, HeaderContentLambdas(1))
        as Function2<Composer, Int, Unit>

    /**
     * Composable content for an [ErrorUiState] of the CPOI header.
     */
    val headerErrorContent = composableLambdaInstance(-1256137809, false, ScreenContentLambdas(23))
        as Function3<ErrorUiState, Composer, Int, Unit>

}
