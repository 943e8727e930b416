/*
 * Sends the four mobile device pairing calls (start, user prompt proof, finish and unpair) to the
 * vehicle API over Ktor. Each method builds one request against the connector's versioned vehicle
 * base URL, attaches the device id through the deviceId helper and tags the request with its
 * operation's unique request identifier. Start and user prompt proof go through pelleBexRequest
 * with only HTTP 200 listed as accepted, and return typed results. Finish and unpair go through
 * pelleBexActionRequest, which takes the caller's actions delegate, and return a String result.
 * Request bodies are small serializable wrappers encoded with the connector's own Json instance.
 */
package technology.veltenor.cat.pellebex.mobiledevicepairing

import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlinx.serialization.Serializable
import technology.veltenor.cat.ktor.request.containsSensitiveInformation
import technology.veltenor.cat.pellebex.ktor.deviceId
import technology.veltenor.cat.pellebex.ktor.urlVehicleV1
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.ktor.pelleBexActionRequest
import technology.veltenor.cat.pellebex.ktor.pelleBexRequest
import technology.veltenor.cat.utility.result.Result

internal class MobileDevicePairingRepositoryImplKtor(
    private val httpClientWrapper: HttpClientWrapper.Ktor
) : MobileDevicePairingRepository {

    /**
     * Wraps the encrypted pairing payload, so the body is a one-field JSON object such as
     * {"encryptedData": "..."}.
     */
    @Serializable
    data class FinishPairingBody(
        val encryptedData: String
    )

    @Serializable
    data class GetUserPromptProofBody(
        val spin: String
    )

    @Serializable
    data class StartMobileDevicePairingBody(
        val pairingNumber: String
    )

    /**
     * No accepted status codes are passed here, so status handling is left to
     * pelleBexActionRequest together with the given actions delegate.
     */
    override suspend fun finishPairing(
        deviceId: String,
        encryptedData: String,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        return httpClientWrapper.httpClient.pelleBexActionRequest(
            requestIdentifier = MobileDevicePairing.Operation
                .finishMobileDevicePairingOperation.uniqueRequestIdentifier,
            actionsDelegate = actionsDelegate,
        ) {
            method = HttpMethod.Post
            // With vin "V1" this becomes "<urlVehicleV1>/vehicles/V1/mobiledevice/pair".
            url("${connector.urlVehicleV1}/vehicles/$vin/mobiledevice/pair")
            deviceId(deviceId)
            contentType(ContentType.Application.Json)
            // Encoding uses connector.json, so that connector's serializer settings shape the
            // body, which is set as a JsonElement.
            setBody(connector.json.encodeToJsonElement(FinishPairingBody.serializer(), FinishPairingBody(encryptedData)))
        }
    }

    override suspend fun getUserPromptProof(
        deviceId: String,
        spin: String,
        vin: String,
        connector: PelleBex.Connector
    ): Result<UserPromptProofResponse, PelleBex.Error> =
        httpClientWrapper.httpClient.pelleBexRequest(
            requestIdentifier = MobileDevicePairing.Operation
                .getUserPromptProofOperation.uniqueRequestIdentifier,
            acceptedStatusCodes = setOf(HttpStatusCode.OK),
        ) {
            // The body carries the S-PIN.
            containsSensitiveInformation = true
            // This is the only call here that uses PUT, and its path sits under /engine rather
            // than /vehicles.
            method = HttpMethod.Put
            url("${connector.urlVehicleV1}/engine/$vin/userpromptproof")
            deviceId(deviceId)
            contentType(ContentType.Application.Json)
            // The S-PIN is sent as {"spin": "..."}.
            setBody(connector.json.encodeToJsonElement(GetUserPromptProofBody.serializer(), GetUserPromptProofBody(spin)))
        }

    /**
     * Only HTTP 200 is listed as accepted for this request.
     */
    override suspend fun startPairing(
        pairingNumber: String,
        deviceId: String,
        vin: String,
        connector: PelleBex.Connector
    ): Result<StartMobileDevicePairingResult, PelleBex.Error> =
        httpClientWrapper.httpClient.pelleBexRequest(
            requestIdentifier = MobileDevicePairing.Operation
                .startMobileDevicePairingOperation.uniqueRequestIdentifier,
            acceptedStatusCodes = setOf(HttpStatusCode.OK),
        ) {
            method = HttpMethod.Post
            url("${connector.urlVehicleV1}/vehicles/$vin/mobiledevice/start")
            deviceId(deviceId)
            contentType(ContentType.Application.Json)
            // The pairing number is sent as {"pairingNumber": "..."}.
            setBody(connector.json.encodeToJsonElement(StartMobileDevicePairingBody.serializer(), StartMobileDevicePairingBody(pairingNumber)))
        }

    override suspend fun unpair(
        deviceId: String,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {

        return httpClientWrapper.httpClient.pelleBexActionRequest(
            requestIdentifier = MobileDevicePairing.Operation
                .unpairMobileDeviceOperation.uniqueRequestIdentifier,
            actionsDelegate = actionsDelegate,
        ) {
            // Unpair sets no body and no content type, only the method, the URL and the device id.
            method = HttpMethod.Post
            url("${connector.urlVehicleV1}/vehicles/$vin/mobiledevice/unpair")
            deviceId(deviceId)
        }
    }
}
