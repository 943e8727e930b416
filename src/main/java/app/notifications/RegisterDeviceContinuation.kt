/*
 * Wraps the register-device use case as a suspend callable that delegates directly.
 */
package app.notifications

import com.daldazo.domain.notification.RegisterDeviceUseCase

class RegisterDeviceContinuation(private val useCase: RegisterDeviceUseCase) {
    suspend operator fun invoke() = useCase.invoke()
}
