/*
 * Verifies the stored pin for the secured operation in args. It marks configs as loading, then
 * passes the pin and the result to handleVerifiedPin; without a stored pin, nothing changes.
 */
package pelsaria

import com.daldazo.domain.models.eldavo.VerifyEldaVoArgs
import com.daldazo.ui.secureoperations.pelsaRia.PelsaRiaViewModel

suspend fun PelsaRiaCoroutine(viewModel: PelsaRiaViewModel) {
    val storedPin = viewModel.getStoredEldaVo() ?: return
    viewModel.mutableConfigsState.value = viewModel.mutableConfigsState.value.copy(
        isLoading = true,
    )
    val result = viewModel.verifyEldaVoUseCase(
        VerifyEldaVoArgs(
            userPin = storedPin,
            securedOperation = viewModel.args.securedOperation,
        ),
    )
    viewModel.handleVerifiedPin(storedPin, result)
}
