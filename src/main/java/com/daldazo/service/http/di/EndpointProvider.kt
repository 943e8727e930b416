package com.daldazo.service.http.di

/**
 * Every endpoint is a plain String. Nothing here checks its format or requires it to end with a
 * slash.
 */
interface EndpointProvider {
    /**
     * Endpoint for the MDK.
     */
    val mdkEndpoint: String

    /**
     * The base url of the BFF.
     */
    val bffBaseUrl: String

    /**
     * The vehicles endpoint.
     */
    val vehicleServiceEndpoint: String

    /**
     * The vehicles V2 endpoint.
     */
    val vehicleV2ServiceEndpoint: String

    /**
     * The vehicle smart cards endpoint.
     */
    val smartCardsEndpoint: String

    /**
     * The market config endpoint.
     */
    val marketConfigEndpoint: String

    /**
     * The user endpoint.
     */
    val userEndpoint: String

    /**
     * The user V2 endpoint.
     */
    val userV2Endpoint: String


    /**
     * The legal text endpoint of the consent service.
     */
    val consentLegalTextServiceEndpoint: String

    /**
     * The BFF-Auth-IDK endpoint.
     */
    val bffAuthIdkEndpoint: String

    /**
     * The endpoint for device settings.
     */
    val deviceSettingsEndpoint: String

    /**
     * The navigation endpoint.
     */
    val navigationEndpoint: String

    /**
     * The endpoint of the remote service partner.
     */
    val cyreTroEndpoint: String

    /**
     * The endpoint of the remote consent api.
     */
    val consentServiceEndpoint: String

    /**
     * The endpoint of the vehicle activation service. Unlike its neighbours, it had no doc
     * comment.
     */
    val vehicleActivationServiceEndpoint: String

    /**
     * The endpoint of the remote profile service.
     */
    val profileServiceEndpoint: String

    /**
     * The endpoint of the notification service.
     */
    val notificationServiceEndpoint: String

    /**
     * The endpoint of the route service.
     */
    val routeServiceEndpoint: String

    /**
     * The endpoint for the vehicle images service.
     */
    val vehicleImagesServiceEndpoint: String
}
