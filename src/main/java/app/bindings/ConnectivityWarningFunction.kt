/*
 * Exposes GetConnectivityWarningUseCase as a no-argument function, and each invoke calls the use
 * case anew.
 */
package app.bindings

import com.daldazo.domain.app.GetConnectivityWarningUseCase

class ConnectivityWarningFunction(
    private val useCase: GetConnectivityWarningUseCase,
) : () -> Any? {
    override fun invoke(): Any? = useCase()
}
