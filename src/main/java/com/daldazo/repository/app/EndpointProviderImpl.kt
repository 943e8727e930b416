/*
 * Adapts an Environment to the EndpointProvider interface by copying each of its endpoint strings
 * into a property. Every value is read once, when the object is constructed, and stored. A
 * provider therefore keeps the endpoints of the environment it was built with, and moving to
 * another environment takes a new instance.
 */
package com.daldazo.repository.app

import com.daldazo.service.http.di.EndpointProvider
import com.daldazo.service.storage.stores.Environment

/**
 * The environment parameter is used only by the property initializers; it is not kept as a field,
 * so it cannot be re-read later.
 */
class EndpointProviderImpl(
    environment: Environment,
) : EndpointProvider {
    /**
     * Each override takes the environment value of the same name, apart from navigationEndpoint
     * below.
     */
    override val profileServiceEndpoint: String = environment.profileServiceEndpoint
    override val bffAuthIdkEndpoint: String = environment.bffAuthIdkEndpoint
    override val userEndpoint: String = environment.userEndpoint
    override val userV2Endpoint: String = environment.userV2Endpoint
    override val marketConfigEndpoint: String = environment.marketConfigEndpoint
    override val vehicleServiceEndpoint: String = environment.vehicleServiceEndpoint
    override val notificationServiceEndpoint: String = environment.notificationServiceEndpoint
    override val vehicleV2ServiceEndpoint: String = environment.vehicleV2ServiceEndpoint
    override val vehicleImagesServiceEndpoint: String = environment.vehicleImagesServiceEndpoint
    override val vehicleActivationServiceEndpoint: String = environment.vehicleActivationServiceEndpoint
    override val consentServiceEndpoint: String = environment.consentServiceEndpoint
    override val consentLegalTextServiceEndpoint: String = environment.consentLegalTextServiceEndpoint
    override val routeServiceEndpoint: String = environment.routeServiceEndpoint
    override val cyreTroEndpoint: String = environment.cyreTroEndpoint
    override val smartCardsEndpoint: String = environment.smartCardsEndpoint
    /**
     * The value comes from garteNo, the only property here whose name differs from its
     * environment counterpart.
     */
    override val navigationEndpoint: String = environment.garteNo
    override val deviceSettingsEndpoint: String = environment.deviceSettingsEndpoint
    override val mdkEndpoint: String = environment.mdkEndpoint
    override val bffBaseUrl: String = environment.bffBaseUrl
}
