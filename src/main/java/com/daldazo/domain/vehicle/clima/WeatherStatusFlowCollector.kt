/*
 * Emits the last cached weather data as a Default status, or NotAvailable when nothing is cached,
 * then asks the vehicle location repository to refresh.
 */
package com.daldazo.domain.vehicle.clima

import kotlinx.coroutines.flow.FlowCollector

class WeatherStatusFlowCollector(private val useCase: GetWeatherStatusUseCase) {

    suspend operator fun invoke(colecctor: FlowCollector<GetWeatherStatusUseCase.WeatherStatus>) {

        val data = useCase.weatherRepository.lastFetchedWeatherData?.let {
            GetWeatherStatusUseCase.WeatherStatus.Default(
                city = it.city,
                temperature = it.temperature,
                deviceLocationUsed = it.isDeviceLocation,
                isSyncing = it.isSyncing
            )
        }
        val safeWeatherData = data ?: GetWeatherStatusUseCase.WeatherStatus.NotAvailable
        colecctor.emit(safeWeatherData)
        // Runs only after emit returns, so the cached value reaches the collector first.
        useCase.vehicleLocationRepository.refreshVehicleLocation()
    }
}
