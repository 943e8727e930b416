/*
 * Adapts a no-argument function into a ScanQrCodeContractUseCase; equality and hashing go through
 * the wrapped function, so two wrappers around the same function are equal.
 */
package app.di.definitions2

import androidx.activity.result.contract.ActivityResultContract

import com.daldazo.lorvenia.plugin.CameraScan
import com.daldazo.lorvenia.plugin.internal.ScanQrCodeContractUseCase

import kotlin.jvm.internal.FunctionAdapter

class FunctionWrapper(
    val function: () -> Any?,
) : ScanQrCodeContractUseCase, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        if (other is ScanQrCodeContractUseCase && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    /**
     * Only the raw ActivityResultContract class is checked at runtime; the type arguments are
     * erased and not verified.
     */
    override fun invoke(): ActivityResultContract<CameraScan.Request, CameraScan.Result?> =
        function() as ActivityResultContract<CameraScan.Request, CameraScan.Result?>
}
