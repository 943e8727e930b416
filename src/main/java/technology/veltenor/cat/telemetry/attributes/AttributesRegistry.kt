/*
 * Copies the app attributes and the attributes registered for a given user id or VIN onto an
 * OpenTelemetry SpanBuilder. Lookups use the user id and the VIN as map keys. Each write method
 * touches only the builder passed in, so callers choose which ones to apply.
 */
package technology.veltenor.cat.telemetry.attributes

import io.opentelemetry.api.trace.SpanBuilder

data class AttributesRegistry(
    val appAttributes: AppAttributes?,
    val userIdToUserAttributes: Map<String, UserAttributes>,
    val vinToVehicleAttributes: Map<String, VehicleAttributes>
) {
    companion object {
        /**
         * A registry with nothing registered: the app write adds nothing, and user and vehicle
         * writes fall back to the bare id.
         */
        val empty = AttributesRegistry(
            appAttributes = null,
            userIdToUserAttributes = emptyMap(),
            vinToVehicleAttributes = emptyMap()
        )
    }

    internal fun writeAppAttributesTo(spanBuilder: SpanBuilder) {
        appAttributes?.let {
            spanBuilder.setAllAttributes(it.toAttributes())
        }
    }

    internal fun writeUserAttributesTo(spanBuilder: SpanBuilder, userId: String) {
        val userAttributes = userIdToUserAttributes[userId]
        if (userAttributes != null) {
            spanBuilder.setAllAttributes(userAttributes.toAttributes())
        } else {
            // An unknown user id is still tagged under the same shared key that a registered
            // user's attributes use.
            spanBuilder.setAttribute(VWG_ATTRIBUTE_USER_ID, userId)
        }
    }

    internal fun writeVehicleAttributesTo(spanBuilder: SpanBuilder, vin: String) {
        val vehicleAttributes = vinToVehicleAttributes[vin]
        if (vehicleAttributes != null) {
            spanBuilder.setAllAttributes(vehicleAttributes.toAttributes())
        } else {
            spanBuilder.setAttribute("vwg.vehicle.vin", vin)
        }
    }
}
