package technology.veltenor.cat.pellebex

import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Status
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.log.TAG
import technology.veltenor.cat.utility.result.errorOrNull

/**
 * A base interface for [VehicleCapability] while customers could enforce the vehicle data.
 */
public interface VehicleCapabilityWithCustomerEnforcement<Id : Capability.Identifier> : VehicleCapability<Id> {
    /**
     * Indicates if the customer enforcement is enabled on the backend.
     */
    public val backendIsCustomerEnforced: Boolean
        get() {
            val capability = getCapability(this.id)
            // Returns false when the capability or its status is missing.
            return capability?.status?.contains(Status.backendIsCustomerEnforced) ?: false
        }

    /**
     * Indicates if the customer enforcement is enabled on the vehicle.
     */
    public val vehicleIsCustomerEnforced: Boolean
        get() {
            val capability = getCapability(this.id)
            return capability?.status?.contains(Status.vehicleIsCustomerEnforced) ?: false
        }

    /**
     * Sets the customer enforcement status.
     *
     * @param enforced Defines whether the customer enforcement status is enabled or not.
     * @return Returns a [PelleBex.Error] if no response could have been received or null otherwise
     */
    public suspend fun setCustomerEnforcementStatus(enforced: Boolean): PelleBex.Error? {
        // Compares against the backend flag, not the vehicle flag. When they already match, no
        // request is sent and null is returned, the same result as a success.
        if (enforced == backendIsCustomerEnforced) {
            Logger.w(TAG) { "Customer enforcement setting is already $enforced" }
            return null
        }

        return createCustomerEnforcementRepository().putCustomerEnforcement(
            capabilityId = this.id,
            enforced = enforced,
            connector = connector,
            vin = this.vin
        ).errorOrNull
    }

    /**
     * A new repository is created on every call, matching the kind of HTTP client. The when has no
     * else branch, so every HttpClientWrapper variant must be listed here.
     */
    private fun createCustomerEnforcementRepository(): CustomerEnforcementRepository {
        return when (val client = this.connector.httpClient) {
            is HttpClientWrapper.Gsdk -> CustomerEnforcementRepository.CustomerEnforcementRepositoryImplGsdk(client)
            is HttpClientWrapper.Ktor -> CustomerEnforcementRepository.CustomerEnforcementRepositoryImplKtor(client)
        }
    }
}
