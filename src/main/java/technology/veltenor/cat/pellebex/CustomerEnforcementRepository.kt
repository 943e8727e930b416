/*
 * Sends a customer enforcement change (capability id, enforced flag, connector and vin) over one
 * of two HTTP stacks and reports only success or a PelleBex.Error. The Gsdk implementation builds
 * a PutCustomerEnforcementRequest and runs it through HttpClientWrapper.Gsdk, dropping any success
 * payload. The Ktor implementation hands a PutEnforcementBuilder to pelleBexRequest on the wrapped
 * Ktor client. PutEnforcementBody is the JSON body shape with an id and an enforced flag.
 */
package technology.veltenor.cat.pellebex

import cat.serialization.PutEnforcementBuilder
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.pellebex.ktor.pelleBexRequest
import technology.veltenor.cat.pellebex.ktor.cvError
import technology.veltenor.cat.pellebex.usercapabilities.PutCustomerEnforcementRequest
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

/**
 * Callers see the same Result<Unit, PelleBex.Error> whichever HTTP stack backs the implementation.
 */
internal interface CustomerEnforcementRepository {
    suspend fun putCustomerEnforcement(
        capabilityId: Capability.Identifier,
        enforced: Boolean,
        connector: PelleBex.Connector,
        vin: String,
    ): Result<Unit, PelleBex.Error>

    class CustomerEnforcementRepositoryImplGsdk(val httpClientWrapper: HttpClientWrapper.Gsdk) :
        CustomerEnforcementRepository {
        override suspend fun putCustomerEnforcement(
            capabilityId: Capability.Identifier,
            enforced: Boolean,
            connector: PelleBex.Connector,
            vin: String,
        ): Result<Unit, PelleBex.Error> {
            val request = PutCustomerEnforcementRequest(
                connector = connector,
                vin = vin,
                capabilityId = capabilityId,
                enforced = enforced
            )
            // The Failure is rebuilt around the same error because the request's Result has a
            // different success type than the Unit returned here.
            return when (val result = httpClientWrapper.performRequest(request)) {
                is Success -> Success(Unit)
                is Failure -> Failure(result.error)
            }
        }
    }


    class CustomerEnforcementRepositoryImplKtor(val httpClientWrapper: HttpClientWrapper.Ktor) :
        CustomerEnforcementRepository {
        override suspend fun putCustomerEnforcement(
            capabilityId: Capability.Identifier,
            enforced: Boolean,
            connector: PelleBex.Connector,
            vin: String,
        ): Result<Unit, PelleBex.Error> {
            val result = httpClientWrapper.httpClient.pelleBexRequest<Unit>(
                block = PutEnforcementBuilder(connector, vin, capabilityId, enforced, 0),
                acceptedStatusCodes = setOf(HttpStatusCode.NoContent),
                requestIdentifier = "PelleBex.putCustomerEnforcement",
            )

            // pelleBexRequest already turns thrown errors into PelleBex.Error (cvError), so this
            // method reports failures through its Result.
            return result
        }
    }

    /**
     * PutEnforcementBodySerializer encodes this same shape, with id at element 0 and enforced at
     * element 1.
     */
    @Serializable
    data class PutEnforcementBody(
        val id: String,
        val enforced: Boolean,
    )
}
