/*
 * Initializes the loyalty entry point with the authenticated HTTP client, the BFF base URL, and
 * suppliers for the selected vehicle's VIN and the given country code.
 */
package com.daldazo.cat.loyalty.products.usecases

import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.service.http.di.EndpointProvider
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.firstOrNull
import technology.cariad.cat.loyalty.products.vw.VolkswagenSelriRioEntryPoint
import technology.cariad.cat.loyalty.products.vw.api.DataDependencies

class InitializeSelriRioModuleUseCase(
    private val httpClient: HttpClient,
    private val endpointProvider: EndpointProvider,
    private val selectedVehicleRepository: SelectedVehicleRepository,
) {

    suspend operator fun invoke(countryCode: String?) {
        // Reads the VIN once, at the flow's first emission; the supplier below returns this
        // captured value and does not follow later vehicle changes. A flow that completes without
        // emitting yields null.
        val vin = selectedVehicleRepository.vehicleFlow.firstOrNull()?.vin
        // The module's suppliers return a String: a missing VIN or country code is passed as "".
        val dataDependencies = DataDependencies(
            authHttpClient = httpClient,
            baseUrl = endpointProvider.bffBaseUrl,
            getVin = { vin.orEmpty() },
            getCountryCode = { countryCode.orEmpty() },
        )
        VolkswagenSelriRioEntryPoint.initialize(dataDependencies = dataDependencies)
    }
}
