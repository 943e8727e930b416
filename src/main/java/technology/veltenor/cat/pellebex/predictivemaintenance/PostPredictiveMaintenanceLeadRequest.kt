/*
 * Creates a maintenance lead for one vehicle by POSTing a JSON body under createLeadOperation. The
 * constructor keeps the selected predictions, the notification-id extras, the optional add-ons and
 * the selected warnings. request serializes these into a CreateLeadBody and adds the authorization
 * and Accept-Language headers. The response body is never read: only CREATED is accepted, and
 * createResult returns EmptyResult.
 */
package technology.veltenor.cat.pellebex.predictivemaintenance

import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.CapabilityRequest
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.HttpStatus
import technology.veltenor.cat.httpclient.JsonElementRequestBody
import technology.veltenor.cat.httpclient.Method
import technology.veltenor.cat.httpclient.defaults.EmptyResult

internal class PostPredictiveMaintenanceLeadRequest(
    connector: PelleBex.Connector,
    vin: String,
    private val selectedPredictions: List<Prediction>,
    private val extras: List<Lead.Selection.Extra.NotificationId>,
    private val addOns: Lead.AddOns?,
    private val selectedWarnings: List<SelectedWarning>
) : CapabilityRequest<EmptyResult>(connector, vin, PredictiveMaintenance.createLeadOperation) {
    /**
     * Unlike the GET requests, NO_CONTENT is not listed; CREATED is the only success status.
     */
    override val acceptedHttpStatus: Array<HttpStatus>
        get() = arrayOf(HttpStatus.CREATED)

    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        val method = Method.POST
        val url = connector.baseURL
        val path = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/lead/$vin"
        val headers = mutableMapOf<Header, String>()
        headers.putAll(authorizationHeaders)
        headers[Header.ACCEPT_LANGUAGE] = connector.languageTag
        // The body is encoded with CreateLeadBody's serializer through the connector's Json; a
        // null addOns and empty lists are placed into the body as given.
        val body = connector.json.encodeToJsonElement(
            CreateLeadBody.serializer(),
            CreateLeadBody(selectedPredictions, extras, addOns, selectedWarnings)
        )
        return HttpRequest(
            method = method,
            baseUrl = url,
            endpoint = path,
            headers = headers,
            body = JsonElementRequestBody(body)
        )
    }

    /**
     * Nothing is parsed from the response; every accepted response maps to EmptyResult.
     */
    override fun createResult(httpResponse: HttpResponse) = EmptyResult
}
