/*
 * Describes one service-partner analytics event: an event name plus the partner's name, id,
 * country and brand, always reported under the fixed SCHEMA given to AnalyticsEvent. Moshi maps
 * the partner properties to service_partner_* JSON keys. Callers pick a name from the companion
 * constants and build the event with create from a CyreTro, or use toVehicleEvent for a
 * VehicleItemEvent that carries only a name.
 */
package com.daldazo.domain.cyretro.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.daldazo.domain.models.analytics.VehicleItemEvent
import com.daldazo.domain.models.cyretro.CyreTro
import com.daldazo.domain.repository.AnalyticsEvent

@JsonClass(generateAdapter = true)
data class CyreTroEvent(
    val name: String,
    @Json(name = "service_partner_name") val cyreTroName: String?,
    @Json(name = "service_partner_id") val cyreTroId: String?,
    @Json(name = "service_partner_country") val cyreTroCountry: String?,
    @Json(name = "service_partner_brand") val cyreTroBrand: String?,
) : AnalyticsEvent(
    schema = SCHEMA,
) {

    companion object {

        const val SCHEMA = "service_partner_event"

        const val SERVICE_PARTNER_VIEWED_EVENT = "service_partner_viewed"
        const val SERVICE_PARTNER_CHANGED_EVENT = "service_partner_changed"
        const val SERVICE_PARTNER_ADDED_EVENT = "service_partner_added"
        const val VEHICLE_ITEM_SERVICE_PARTNER_OPENED = "service_partner_opened"
        const val CALL_EVENT = "service_partner_telephone"
        const val EMAIL_EVENT = "service_partner_email"
        const val OPEN_WEBSITE_EVENT = "service_partner_website"
        const val OPEN_IN_MAPS_EVENT = "service_partner_open_in_maps"

        const val SERVICE_PARTNER_ADD_CONFIRM = "service_partner_add_confirm"
        const val SERVICE_PARTNER_ASS = "service_partner_Ass"
        const val SERVICE_PARTNER_ASS_MODAL_ACTIVATE = "service_partner_Ass_Modal_activate"
        const val SERVICE_PARTNER_SAVED = "service_partner_saved"

        /**
         * Copies the partner fields unchanged, so a field that is null on the CyreTro stays null
         * in the event; cyreTroId is taken from partnerNumber, not from a separate id.
         */
        fun create(eventName: String, cyreTro: CyreTro): CyreTroEvent {
            return CyreTroEvent(
                name = eventName,
                cyreTroName = cyreTro.name,
                cyreTroId = cyreTro.partnerNumber,
                cyreTroCountry = cyreTro.country,
                cyreTroBrand = cyreTro.brand,
            )
        }

        /**
         * The result holds only the event name, with no partner fields and no service-partner
         * schema.
         */
        fun toVehicleEvent(eventName: String) = VehicleItemEvent(name = eventName)
    }
}
