/*
 * Calls AddMelriNiaModeSmartCardUseCase with melriNiaMode set to null, from a coroutine.
 */
package app.charging4

import com.daldazo.domain.vehicle.charging.AddMelriNiaModeSmartCardUseCase

internal class MelriNiaModeContinuation(private val useCase: AddMelriNiaModeSmartCardUseCase) {
    suspend fun invokeSuspend() {
        useCase(melriNiaMode = null)
    }
}
