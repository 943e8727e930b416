package technology.veltenor.cat.telemetry.attributes

import io.opentelemetry.api.common.Attributes

/**
 * The attributes contains vehicle-related data.
 *
 * @property brand A way to differentiate between various automotive brands.
 * @property country A way to differentiate between various countries.
 * @property identifier The identity of the vehicle (Vehicle Account)
 * @property modularAssemblyMatrix Modular assembly matrix.
 * @property modelCode Technical Model Code.
 * @property mobileOnlineGeneration Mobile Online Service generation.
 * @property organization A way to differentiate between various organizations.
 * @property region A way to differentiate between various regions. It groups countries together.
 * @property vin Vehicle Identification Number.
 */
public data class VehicleAttributes(
    val brand: String,
    val country: String,
    val identifier: String? = null,
    val modularAssemblyMatrix: String? = null,
    val modelCode: String? = null,
    val mobileOnlineGeneration: String? = null,
    val organization: String,
    val region: String? = null,
    val vin: String? = null
) {

    /**
     * @suppress
     */
    internal fun toAttributes(): Attributes {
        // Brand and country are non-null, so these two keys are always present.
        val attributesBuilder = Attributes.builder()
            .put("vwg.vehicle.brand", brand)
            .put("vwg.vehicle.country", country)

        // Optional fields are added only when non-null, so an absent value leaves its key out
        // instead of storing null.
        identifier?.let {
            attributesBuilder.put("vwg.vehicle.id", it)
        }

        modularAssemblyMatrix?.let {
            attributesBuilder.put("vwg.vehicle.mam", it)
        }

        modelCode?.let {
            attributesBuilder.put("vwg.vehicle.model", it)
        }

        mobileOnlineGeneration?.let {
            attributesBuilder.put("vwg.vehicle.mos", it)
        }

        // Organization is required and therefore always written, whatever the optional fields
        // hold.
        attributesBuilder.put("vwg.vehicle.org", organization)

        region?.let {
            attributesBuilder.put("vwg.vehicle.region", it)
        }

        vin?.let {
            // The VIN key comes from a shared constant so other code in this package can refer to
            // the same key.
            attributesBuilder.put(VWG_ATTRIBUTE_VEHICLE_VIN, it)
        }

        return attributesBuilder.build()
    }
}
