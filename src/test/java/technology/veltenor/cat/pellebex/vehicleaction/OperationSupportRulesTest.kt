package technology.veltenor.cat.pellebex.vehicleaction

import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.Operation
import technology.veltenor.cat.pellebex.PelleBex.Error.CapabilityError
import technology.veltenor.cat.pellebex.PelleBexOperationId

/**
 * The check each operation of the connected-vehicle SDK passes before it calls the backend: the
 * vehicle's capability must be there, enabled, and list the operation (the first failure wins).
 */
class OperationSupportRulesTest {

    private val vin = "WVWZZZTESTVIN0001"
    private val id = Capability.Identifier.fromRawValue("tripStatistics")
    private val getTrips = Operation.Identifier("getTrips")
    private val capability = Capability(
        id = id,
        isUserDisablingAllowed = false,
        operations = mapOf(getTrips to Operation(getTrips, emptySet())),
        isEnabled = true,
        status = emptyList(),
    )

    private fun check(operation: OperationIdentifier, found: Capability<*>?) =
        operation.ensureSupported(vin) { if (it == id) found else null }

    @Test
    fun anOperationRunsOnlyOnAnEnabledCapabilityThatListsIt() {
        val trips = OperationIdentifier(id, getTrips)
        assertNull(check(trips, capability))
        assertTrue(check(trips, null) is CapabilityError.CapabilityNotSupported)
        // A disabled capability is reported as such even when it lacks the operation too.
        assertTrue(check(trips, capability.copy(isEnabled = false, operations = emptyMap())) is CapabilityError.CapabilityDisabled)
        assertTrue(check(trips, capability.copy(operations = emptyMap())) is CapabilityError.OperationNotSupported)
        assertTrue(check(OperationIdentifier(id, Operation.Identifier("deleteTrips")), capability) is CapabilityError.OperationNotSupported)
    }

    @Test
    fun unlistedOperationsNeedOnlyAnEnabledCapability() {
        val local = OperationIdentifier(id, PelleBexOperationId.Fake("getTripsStatusFakeOperationId"))
        assertNull(check(local, capability.copy(operations = emptyMap())))
        assertTrue(check(local, capability.copy(isEnabled = false)) is CapabilityError.CapabilityDisabled)
    }
}
