/*
 * Supplies a fixed Environment whose endpoints mostly point at a local mock server, all built from
 * one host-and-port constant. Profile, consent and salesforce endpoints still name external HTTPS
 * hosts, and the MQTT settings and evleTecEndpoint are extra members rather than overrides.
 */
package com.daldazo.service.storage.stores

object WiremockEnvironment : Environment() {
    override val identifier = EnvironmentIdentifier.Wiremock
    override val clientId = "YOUR_CLIENT_ID"
    override val profileServiceEndpoint = "https://identity.example"
    override val vehicleServiceEndpoint = "http://$WIREMOCK/vehicle/v1/"
    override val vehicleV2ServiceEndpoint = "http://$WIREMOCK/vehicle/v2/"
    override val vehicleImagesServiceEndpoint = "http://$WIREMOCK/media/v2/"
    /**
     * Bare host and port with no path or trailing slash, as are mdkEndpoint and bffBaseUrl.
     */
    override val vehicleActivationServiceEndpoint = "http://$WIREMOCK"
    override val consentServiceEndpoint = "https://agreements.example"
    override val routeServiceEndpoint = "http://$WIREMOCK/navigation/v1/"
    override val consentLegalTextServiceEndpoint = "http://$WIREMOCK/consent/v1/"
    override val cyreTroEndpoint = "http://$WIREMOCK/dealer/v1/"
    override val smartCardsEndpoint = "http://$WIREMOCK/card/v1/"
    override val userEndpoint = "http://$WIREMOCK/user/v1/"
    override val userV2Endpoint = "http://$WIREMOCK/user/v2/"
    override val marketConfigEndpoint = "http://$WIREMOCK/market/v2/"
    /**
     * Same base as routeServiceEndpoint, and deviceSettingsEndpoint below reuses userV2Endpoint's
     * base.
     */
    override val garteNo = "http://$WIREMOCK/navigation/v1/"
    override val deviceSettingsEndpoint = "http://$WIREMOCK/user/v2/"
    override val bffAuthIdkEndpoint = "http://$WIREMOCK/login/v1/idk/"
    override val bffAuthIdkTokenEndpoint = "http://$WIREMOCK/login/v1/idk/token"
    override val bffAuthIdkAuthorizeEndpoint = "http://$WIREMOCK/oidc/v1/authorize"
    override val idkFallbackLogoutEndpoint = "http://$WIREMOCK/oidc/v1/logout"
    override val mdkEndpoint = "http://$WIREMOCK"
    val evleTecEndpoint = "http://$WIREMOCK"
    override val bffBaseUrl = "http://$WIREMOCK"
    override val uvi = "http://$WIREMOCK/uvi/v1/"
    override val notificationServiceEndpoint = "http://$WIREMOCK/notification/v1/"
    override val consentDocumentId = "wiremock"
    override val salesforceEndpoint = "https://crm-endpoint.example/"

    /** The mock's MQTT broker, on the loopback address too, at MQTT's plain port. */
    val mqttHost = "127.0.0.1"
    val mqttPort = 1883

    /**
     * Being const, this is inlined at compile time, so the templates above can use it although it
     * is declared after them; a plain val would still be null while they initialize.
     */
    private const val WIREMOCK = "127.0.0.1:9090"
}
