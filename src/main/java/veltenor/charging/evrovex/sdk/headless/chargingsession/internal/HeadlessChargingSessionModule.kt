/*
 * Registers the charging-session repository in the lokator container, building it from a Retrofit
 * service and a wall-clock time source.
 */
package veltenor.charging.evrovex.sdk.headless.chargingsession.internal

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.lokator.module
import veltenor.charging.evrovex.sdk.headless.chargingsession.ChargingSessionRepository
import veltenor.charging.evrovex.sdk.headless.chargingsession.internal.network.HeadlessChargingService
import retrofit2.Retrofit

@EvroVexSdkInternalApi
public fun headlessChargingSessionModule(): Module = module {
    // The repository over the headless charging service's calls (app/wiring/LambdaDispatcher 2-4:
    // the interface binding builds it, the Impl binding hands out that same instance).
    single<ChargingSessionRepository> {
        // The service is created once, inside the singleton, from the container's Retrofit
        // instance.
        val service = get<Retrofit>().create(HeadlessChargingService::class.java)
        // Each use case is a method reference on that service; the scope comes from the container
        // and runs the polling flow.
        ChargingSessionRepositoryImpl(
            scope = get(),
            startChargingUseCase = service::startChargingSession,
            stopChargingUseCase = service::stopChargingSession,
            getChargeSessionsUseCase = service::getChargingSessions,
            now = { System.currentTimeMillis() },
        )
    }
    // The cast holds because the interface binding builds an Impl; callers need this type for the
    // remote-auth hooks, which are not interface overrides.
    single<ChargingSessionRepositoryImpl> { get<ChargingSessionRepository>() as ChargingSessionRepositoryImpl }
}
