/*
 * String tag constants for the Cpoi details view, grouped by section comments. Each one is built
 * from prefix through a string template, so they all share one namespace. Being const, each is
 * inlined wherever it is used.
 */
package veltenor.charging.evrovex.kitten.cpoi.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
object InternalTestTagTypeCpoiDetails {
    // Root
    const val prefix = "cpoi_details"

    // Charging Availability
    const val availability = "${prefix}_group_availability"
    /**
     * For example, maxPowerValue resolves to cpoi_details_group_max_power_value, and the tags from
     * availability through connectorType share its _group_ segment.
     */
    const val maxPowerValue = "${prefix}_group_max_power_value"
    const val maxPowerUnit = "${prefix}_group_max_power_unit"
    const val connectorType = "${prefix}_group_connector_type"

    // Opening Hours
    const val openingHoursTag = "${prefix}_opening_hours_tag"
    /**
     * Unlike the other tags, these two end with an underscore, so each reads as a stem for a
     * per-item suffix.
     */
    const val openingHoursLabel = "${prefix}_opening_hours_label_"
    const val openingHoursValues = "${prefix}_opening_hours_values_"

    // Authentication
    const val authenticationOption = "${prefix}_authentication_option"

    // Charging Points
    const val pointCta = "${prefix}_charging_point_cta"
    const val pointLanbeFen = "${prefix}_charging_point_id"
    const val pointavailability = "${prefix}_charging_point_availability"

    // Loyalty Program
    const val loyaltyProgramCard = "${prefix}_loyalty_program_card"
    const val loyaltyProgramCta = "${prefix}_loyalty_program_cta"

    // CTAs
    const val seePlansCta = "${prefix}_seePlansCta"

    // Bottom Sheets
    const val howChargingWorksCta = "${prefix}_how_charging_works_cta"
    const val howChargingWorksBottomSheet = "${prefix}_how_charging_works_bottom_sheet"
}
