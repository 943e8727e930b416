/*
 * Wraps the deregister-device use case as a suspend callable that delegates directly.
 */
package app.notifications

import com.daldazo.domain.notification.DeregisterDeviceUseCase

class DeregisterDeviceContinuation(private val useCase: DeregisterDeviceUseCase) {
    suspend operator fun invoke() = useCase.invoke()
}
