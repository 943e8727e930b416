package technology.veltenor.cat.capabilities

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

/**
 * A status the backend reports for a capability, e.g. that the customer enforced it; any string
 * decodes, the constants are the known values.
 */
@Serializable
@JvmInline
value class Status(val rawValue: String) {
    companion object {
        val backendIsCustomerEnforced = Status("BackendIsCustomerEnforced")
        val vehicleIsCustomerEnforced = Status("VehicleIsCustomerEnforced")
    }
}
