/*
 * Supplies the QA values of every Environment member: the host in bffBaseUrl, the service
 * endpoints derived from it, and the client id and consent document id. The paths are the same as
 * in ProductionEnvironment and SandboxEnvironment, so only the host tells the stages apart. Most
 * endpoints end in a slash. The token, authorize and logout endpoints are complete paths, and
 * mdkEndpoint and vehicleActivationServiceEndpoint are the host alone.
 */
package com.daldazo.service.storage.stores

/**
 * The QA stage. Every endpoint hangs off [bffBaseUrl], the stage's backend-for-frontend host.
 */
object QAEnvironment : Environment() {
    override val identifier = EnvironmentIdentifier.QA
    /**
     * This is declared before every template that reads it. The object's properties are
     * initialised top to bottom, and reading this one earlier would put null into the built
     * string.
     */
    override val bffBaseUrl = "https://qa.emea.bff.example"
    override val bffAuthIdkEndpoint = "$bffBaseUrl/login/v1/idk/"
    override val bffAuthIdkTokenEndpoint = "$bffBaseUrl/login/v1/idk/token"
    override val bffAuthIdkAuthorizeEndpoint = "$bffBaseUrl/login/v1/idk/authorize"
    override val idkFallbackLogoutEndpoint = "$bffBaseUrl/oidc/v1/logout"
    override val uvi = "$bffBaseUrl/uvi/v1/"
    override val mdkEndpoint = bffBaseUrl
    override val vehicleServiceEndpoint = "$bffBaseUrl/vehicle/v1/"
    override val vehicleV2ServiceEndpoint = "$bffBaseUrl/vehicle/v2/"
    override val notificationServiceEndpoint = "$bffBaseUrl/notification/v1/"
    override val salesforceEndpoint = "$bffBaseUrl/crm/v1/"
    override val vehicleImagesServiceEndpoint = "$bffBaseUrl/media/v2/"
    override val vehicleActivationServiceEndpoint = bffBaseUrl
    override val profileServiceEndpoint = "$bffBaseUrl/user/v1/"
    /**
     * CLIENT_ID and CONSENT_DOCUMENT_ID are compile-time constants inlined where they are used, so
     * unlike bffBaseUrl they can be declared below their use.
     */
    override val clientId = CLIENT_ID
    override val userEndpoint = "$bffBaseUrl/user/v1/"
    override val userV2Endpoint = "$bffBaseUrl/user/v2/"
    override val deviceSettingsEndpoint = "$bffBaseUrl/user/v2/"
    override val consentServiceEndpoint = "$bffBaseUrl/consent/v2/"
    override val routeServiceEndpoint = "$bffBaseUrl/navigation/v1/"
    override val smartCardsEndpoint = "$bffBaseUrl/card/v1/"
    override val consentDocumentId = CONSENT_DOCUMENT_ID
    override val consentLegalTextServiceEndpoint = "$bffBaseUrl/consent/v1/"
    override val marketConfigEndpoint = "$bffBaseUrl/market/v2/"
    override val garteNo = "$bffBaseUrl/navigation/v1/"
    override val cyreTroEndpoint = "$bffBaseUrl/dealer/v1/"

    /**
     * The OAuth client registered for this stage and the consent document the app asks for. Set
     * both to the values issued for the app.
     */
    private const val CLIENT_ID = "YOUR_CLIENT_ID"
    private const val CONSENT_DOCUMENT_ID = "YOUR_CONSENT_DOCUMENT_ID"
}
