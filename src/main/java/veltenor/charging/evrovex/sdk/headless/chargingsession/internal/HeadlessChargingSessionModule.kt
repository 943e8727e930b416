package veltenor.charging.evrovex.sdk.headless.chargingsession.internal

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module

/**
 * Registers one shared repository, so the polling flow and the remote-auth callbacks update the
 * same status. Timestamps come from the system clock in milliseconds.
 */
@EvroVexSdkInternalApi
public fun headlessChargingSessionModule(): Module = module(
    module = {
        getSingleton<ChargingSessionRepositoryImpl>(
            isOverride = true,
            useCase = {
                ChargingSessionRepositoryImpl(
                    scope = get(),
                    startChargingUseCase = get(),
                    stopChargingUseCase = get(),
                    getChargeSessionsUseCase = get(),
                    now = { System.currentTimeMillis() },
                )
            },
        )
    }
)
