/*
 * Defines the string settings each deployment environment must supply: a base URL, endpoints for
 * authentication, vehicle, notification, profile, user, consent, route and other services, and
 * identifiers such as clientId and consentDocumentId.
 */
package com.daldazo.service.storage.stores

/**
 * Sealed, so its subclasses are confined to this module and a when over it can list them
 * exhaustively.
 */
sealed class Environment {
    abstract val identifier: EnvironmentIdentifier
    abstract val bffBaseUrl: String
    abstract val bffAuthIdkEndpoint: String
    abstract val bffAuthIdkTokenEndpoint: String
    abstract val idkFallbackLogoutEndpoint: String
    abstract val bffAuthIdkAuthorizeEndpoint: String
    abstract val uvi: String
    abstract val mdkEndpoint: String
    abstract val vehicleServiceEndpoint: String
    abstract val vehicleV2ServiceEndpoint: String
    abstract val notificationServiceEndpoint: String
    abstract val salesforceEndpoint: String
    abstract val vehicleImagesServiceEndpoint: String
    abstract val vehicleActivationServiceEndpoint: String
    abstract val profileServiceEndpoint: String
    abstract val clientId: String
    abstract val userEndpoint: String
    abstract val userV2Endpoint: String
    abstract val deviceSettingsEndpoint: String
    abstract val consentServiceEndpoint: String
    abstract val routeServiceEndpoint: String
    abstract val smartCardsEndpoint: String
    abstract val consentDocumentId: String
    abstract val consentLegalTextServiceEndpoint: String
    abstract val marketConfigEndpoint: String
    abstract val garteNo: String
    abstract val cyreTroEndpoint: String
}
