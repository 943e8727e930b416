/*
 * Models the bookable default services as a closed set of types, each with a title, a description
 * and a numeric notification id. Seven data classes take their title from a localized string list,
 * and six singletons keep fixed English labels. The companion factories build the per-brand
 * service lists by reading titles by index from one strings object, so each factory depends on
 * that list's index layout.
 */
package technology.veltenor.appointmentbooking.base.domain.model

import technology.veltenor.appointmentbooking.base.api.AppointmentBookingNewRequestStringsMSL

sealed class DefaultService(
    open val title: String = "",
    val description: String = "",
    val notificationId: Int
) {
    /**
     * MainInspection is the only subtype that passes its own title up to the base.
     */
    data class MainInspection(override val title: String) : DefaultService(title, notificationId = 1000000)

    // The base class keeps a fixed label; the overridden title carries the string passed in.
    data class TireChange(override val title: String) :
        DefaultService("Tire Change", "e.g. changing to new tires or spare wheel", 1000001)

    data class VehicleCheck(override val title: String) :
        DefaultService("Vehicle Check", "comprehensive check, e.g. fluid levels, lights, engine & transmission", 1000002)

    data class AirConditioningCheck(override val title: String) :
        DefaultService("Air Conditioning", "check", 1000003)

    data class Accessories(override val title: String) :
        DefaultService("Accessories", "e.g. care products, child seats, rubber floor mats or roof boxes", 1000004)

    data class Other(override val title: String) :
        DefaultService("Other", "other services", 1000005)

    data class OilChange(override val title: String) :
        DefaultService("Oil Change", "e.g. changing to new oil and filter", 2000000)

    /**
     * The data objects are not localized, and their equality is by type alone.
     */
    data object BodyAndPaint : DefaultService("Body & Paint", "e.g. scratch removal, dent repair", 1000006)
    data object Lights : DefaultService("Lights", "e.g. headlight check, bulb replacement", 1000007)
    data object Battery : DefaultService("Battery", "e.g. battery check, replacement", 1000008)
    data object WiperBlades : DefaultService("Wiper Blades", "e.g. wiper blade replacement", 1000009)
    data object OnlineServices : DefaultService("Online Services", "e.g. software updates, connectivity issues", 1000010)
    data object CarCleaning : DefaultService("Car Cleaning", "e.g. interior and exterior cleaning", 1000011)

    companion object {
        // defaultServices must have at least seven entries, each a String; a shorter list throws
        // IndexOutOfBoundsException and a non-String entry throws ClassCastException. Indices 0 to
        // 6 map in order to the seven title-taking subtypes.
        fun getVWServices(newRequestStrings: AppointmentBookingNewRequestStringsMSL) = listOf(
            MainInspection(newRequestStrings.defaultServices[0] as String),
            TireChange(newRequestStrings.defaultServices[1] as String),
            VehicleCheck(newRequestStrings.defaultServices[2] as String),
            AirConditioningCheck(newRequestStrings.defaultServices[3] as String),
            Accessories(newRequestStrings.defaultServices[4] as String),
            Other(newRequestStrings.defaultServices[5] as String),
            OilChange(newRequestStrings.defaultServices[6] as String),
        )

        // This reads only indices 1, 2 and 5, the same positions the first factory uses for these
        // subtypes, so the titles stay matched.
        fun getSkodaServices(newRequestStrings: AppointmentBookingNewRequestStringsMSL) = listOf(
            TireChange(newRequestStrings.defaultServices[1] as String),
            VehicleCheck(newRequestStrings.defaultServices[2] as String),
            Battery,
            Other(newRequestStrings.defaultServices[5] as String),
        )

        // Five localized entries (indices 1 to 5) come first, then six singletons with fixed
        // titles, giving eleven items.
        fun getSeatServices(newRequestStrings: AppointmentBookingNewRequestStringsMSL) = listOf(
            TireChange(newRequestStrings.defaultServices[1] as String),
            VehicleCheck(newRequestStrings.defaultServices[2] as String),
            AirConditioningCheck(newRequestStrings.defaultServices[3] as String),
            Accessories(newRequestStrings.defaultServices[4] as String),
            Other(newRequestStrings.defaultServices[5] as String),
            BodyAndPaint,
            Lights,
            Battery,
            WiperBlades,
            OnlineServices,
            CarCleaning
        )
    }
}
