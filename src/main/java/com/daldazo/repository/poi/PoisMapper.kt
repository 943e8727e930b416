/*
 * Converts POI search responses into the domain GasStation and ChargingStation models, converts
 * those models to and from POI cache rows, and turns a map filter bundle into a cache key plus a
 * favorites-only flag. Response mapping drops any POI missing its id, coordinates or name.
 * Unparsable opening times, timestamps or time zones are logged and left null. Cache rows hold the
 * model serialized with KotlinSerializer and tagged with a PoiCacheType value. Reading a row back
 * dispatches on that tag, then reapplies the row's favorite flag and, for charging stations, a
 * status supplied by the caller, because the stored status is always Unknown.
 */
package com.daldazo.repository.poi

import com.daldazo.domain.app.GetCurrentDeviceLocale
import com.daldazo.domain.models.base.enums.StringValueEnum
import com.daldazo.domain.models.filters.MapFilterBundle
import com.daldazo.domain.models.places.Address
import com.daldazo.domain.models.pois.ChargingOperatorInfo
import com.daldazo.domain.models.pois.ChargingStation
import com.daldazo.domain.models.pois.ChargingStationStatus
import com.daldazo.domain.models.pois.ContactInfo
import com.daldazo.domain.models.pois.FuelSpots
import com.daldazo.domain.models.pois.FuelType
import com.daldazo.domain.models.pois.GasStation
import com.daldazo.domain.models.pois.OpeningHours
import com.daldazo.domain.models.pois.Poi
import com.daldazo.lib.storage.internal.KotlinSerializer
import com.daldazo.lib.ui.utils.extensions.mapCurrency
import com.daldazo.lib.ui.utils.extensions.round
import com.daldazo.service.database.pois.PoiCacheCoordinates
import com.daldazo.service.database.pois.PoiCacheEntity
import com.daldazo.service.http.poi.ChargingPoiResponse
import com.daldazo.service.http.poi.ChargingPoiResponse.ChargingSpotAvailability
import com.daldazo.service.http.poi.PoiResponse
import java.time.DateTimeException
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.TimeZone
import timber.log.Timber

/**
 * Number of decimal places passed to round for each fuel price.
 */
internal const val ROUNDING_SCALE = 2
/**
 * Opening-hour pattern, 24-hour clock with two-digit hours and minutes, such as "07:30". A value
 * like "7:30" does not match, so parseLocalTime logs it and returns null.
 */
val HOUR_FORMAT = DateTimeFormatter.ofPattern("HH:mm")

/**
 * Keeps no state besides the locale source used for currency. Callers pick the conversion by the
 * overload's argument types.
 */
class PoisMapper(private val getCurrentDeviceLocale: GetCurrentDeviceLocale) {

    // Returns null when id, latitude, longitude or name is null. Every other field is optional and
    // mapped leniently. isFavorite is true only when favoriteIds holds exactly this id.
    fun map(source: PoiResponse, favoriteIds: List<String>): GasStation? {
        // checks for mandatory properties
        if (listOf(source.id, source.latitude, source.longitude, source.name).contains(null)) {
            return null
        }

        // The !! calls below depend on the null check above; without it, a missing field would
        // throw instead of skipping the POI.
        return GasStation(
            id = source.id!!,
            latitude = source.latitude!!,
            longitude = source.longitude!!,
            name = source.name!!,
            address = source.address.let {
                // address is mapped with let rather than ?.let, so an address object is always
                // read; its postcode becomes zipCode.
                Address(
                    city = it.city,
                    country = it.country,
                    street = it.street,
                    zipCode = it.postcode,
                )
            },
            contactInfo = source.contactInformation?.let {
                // Stays null when the response carries no contact information.
                ContactInfo(
                    id = it.id,
                    name = it.name,
                    mail = it.mail,
                    phone = it.phone,
                    url = it.url,
                )
            },
            currency = mapCurrency(source.currency, getCurrentDeviceLocale.invoke()),
            openingHours = source.openingHours.orEmpty().map {
                // Null entries are dropped. DayOfWeek.of takes 1 for Monday through 7 for Sunday.
                // A from or till that fails to parse reaches OpeningHours.create as null.
                it?.let { oh ->
                    OpeningHours.create(
                        dayOfWeek = DayOfWeek.of(oh.dayOfWeek),
                        from = oh.from?.let { from -> parseLocalTime(from, HOUR_FORMAT) },
                        till = oh.till?.let { till -> parseLocalTime(till, HOUR_FORMAT) },
                    )
                }
            }.filterNotNull(),
            fuelSpots = source.fuelSpots.orEmpty().map {
                // A fuel spot without a price is dropped. The type string is compared
                // case-sensitively with each FuelType constant's StringValueEnum value. For
                // example, "Diesel" does not match a constant whose value is "diesel". A string
                // that matches no constant becomes FuelType.Other.
                it?.let { fuelSpot ->
                    fuelSpot.price?.let { price ->
                        FuelSpots(
                            fuelType = FuelType::class.java.enumConstants
                                ?.find { ft ->
                                    (ft as? StringValueEnum)?.value?.equals(fuelSpot.fuelType, ignoreCase = false) ?: false
                                } ?: FuelType.Other,
                            price = price.round(ROUNDING_SCALE),
                        )
                    }
                }
            }.filterNotNull(),
            isOpen24Hours = source.isOpen24h,
            lastUpdatedTimestamp = source.lastUpdatedTimestamp?.let { timestampString ->
                try {
                    // ISO_OFFSET_DATE_TIME requires an offset, so a timestamp without one throws
                    // here. The error is logged and lastUpdatedTimestamp is left null.
                    val accessor = DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(timestampString)
                    OffsetDateTime.from(accessor)
                } catch (error: DateTimeParseException) {
                    Timber.e(error, "Failed to parse $timestampString to ISO_OFFSET_DATE_TIME")
                    null
                }
            },
            timezone = try {
                val timezone = source.timezone
                // SHORT_IDS also accepts the abbreviations in that map, such as "PST", besides
                // region ids and offsets. An unknown or malformed id throws DateTimeException,
                // which is logged and leaves timezone null.
                TimeZone.getTimeZone(ZoneId.of(timezone, ZoneId.SHORT_IDS))
            } catch (error: DateTimeException) {
                Timber.e(error, "Failed to parse ${source.timezone} to TimeZone")
                null
            },
            isFavorite = favoriteIds.contains(source.id),
        )
    }

    // Uses the same mandatory-field rule as the gas station mapping: null when id, coordinates or
    // name are missing.
    fun map(source: ChargingPoiResponse, favoriteIds: List<String>): ChargingStation? {
        // checks for mandatory properties
        if (listOf(
                source.id,
                source.latitude,
                source.longitude,
                source.name,
            ).contains(null)
        ) {
            return null
        }

        return ChargingStation(
            id = source.id!!,
            latitude = source.latitude!!,
            longitude = source.longitude!!,
            name = source.name!!,
            address = source.address.let {
                Address(
                    city = it.city,
                    country = it.country,
                    street = it.street,
                    zipCode = it.postcode,
                )
            },
            status = source.chargingSpots?.map { it?.available }?.run {
                // Any Available spot makes the whole station Available. Otherwise, a spot that is
                // in use, out of service, reserved or blocked makes it Occupied. For example,
                // [InUse, Available] gives Available and [Blocked, null] gives Occupied. An empty
                // list, a null list, or only unrecognised values give Unknown. The spot values are
                // compared with the enum's value strings.
                when {
                    contains(ChargingSpotAvailability.Available.value) -> ChargingStationStatus.Available
                    contains(ChargingSpotAvailability.InUse.value) -> ChargingStationStatus.Occupied
                    contains(ChargingSpotAvailability.OutOfService.value) -> ChargingStationStatus.Occupied
                    contains(ChargingSpotAvailability.Reserved.value) -> ChargingStationStatus.Occupied
                    contains(ChargingSpotAvailability.Blocked.value) -> ChargingStationStatus.Occupied
                    else -> ChargingStationStatus.Unknown
                }
            } ?: ChargingStationStatus.Unknown,
            operatorInfo = source.operatorInfo?.let { info ->
                ChargingOperatorInfo(
                    name = info.name,
                    id = info.id,
                    phoneNumber = info.phoneNumber,
                )
            },
            vwGroupPartners = source.vwGroupPartners,
            chargingPower = source.chargingPower,
            distance = source.distance,
            isFavorite = favoriteIds.contains(source.id),
            filteredOut = source.filteredOut,
        )
    }

    // A null deserialization result yields null, because copy is skipped. The row's isFavorite
    // overrides the serialized flag, since favorite changes update only the row. Status comes from
    // getChargingStatus, or Unknown when it has none. Any other type tag throws
    // IllegalArgumentException.
    fun map(entity: PoiCacheEntity, getChargingStatus: (String) -> ChargingStationStatus?): Poi? =
        when (entity.type) {
            PoiCacheType.ChargingStation.type -> {
                KotlinSerializer(ChargingStation.serializer())
                    .deserialize(entity.data)
                    ?.copy(
                        status = getChargingStatus(entity.id) ?: ChargingStationStatus.Unknown,
                        isFavorite = entity.isFavorite,
                    )
            }
            PoiCacheType.GasStation.type -> {
                KotlinSerializer(GasStation.serializer())
                    .deserialize(entity.data)
                    ?.copy(
                        isFavorite = entity.isFavorite,
                    )
            }
            else -> throw IllegalArgumentException("Unknown POI type: ${entity.type}")
        }

    // Status is stored as Unknown so the serialized data never carries a live status; map(entity)
    // supplies it on read. A missing chargingPower is stored as 0f. If serialization returns null,
    // the !! throws.
    fun map(domain: ChargingStation, filter: String?): PoiCacheEntity =
        PoiCacheEntity(
            id = domain.id,
            coordinates = PoiCacheCoordinates.create(domain.latitude, domain.longitude),
            chargingPower = domain.chargingPower?.toFloat() ?: 0f,
            filter = filter,
            isFavorite = domain.isFavorite,
            data = KotlinSerializer(ChargingStation.serializer()).serialize(
                domain.copy(
                    status = ChargingStationStatus.Unknown,
                ),
            )!!,
            type = PoiCacheType.ChargingStation.type,
        )

    // Gas stations have no charging power, so 0f is stored, as for a charging station with no
    // power.
    fun map(domain: GasStation, filter: String?): PoiCacheEntity =
        PoiCacheEntity(
            id = domain.id,
            coordinates = PoiCacheCoordinates.create(domain.latitude, domain.longitude),
            chargingPower = 0f, // not set for gas stations
            filter = filter,
            isFavorite = domain.isFavorite,
            data = KotlinSerializer(GasStation.serializer()).serialize(domain)!!,
            type = PoiCacheType.GasStation.type,
        )

    // Returns the cache key and the favorites-only flag. The key is null when no filter other than
    // favorite is active, so all such searches share one key. Each list is sorted by value before
    // joining, so the order of selection does not change the key. For example, open now with fuel
    // values "b" and "a" gives "true/a,b".
    fun map(filter: MapFilterBundle): Pair<String?, Boolean> {
        return if (filter.filterType == MapFilterBundle.FilterType.GasStation) {
            val combustionFilters = filter.combustionFilters

            (if (combustionFilters.isOpenNow || combustionFilters.fuelTypes.isNotEmpty()) {
                combustionFilters.fuelTypes
                    .sortedBy { it.value }
                    .joinToString(",") { it.value }
                    .let { fuelTypes ->
                        "${combustionFilters.isOpenNow}/$fuelTypes"
                    }
            } else {
                null
            }) to filter.combustionFilters.favorite
        } else {
            // Builds a charging key from the free-of-charge and availability flags and five sorted
            // lists; null when none of them is set.
            val chargingStationsFilters = filter.chargingStationFilters

            (if (chargingStationsFilters.isFreeOfCharge ||
                chargingStationsFilters.mobilityServiceProviders.isNotEmpty() ||
                chargingStationsFilters.chargePointOperators.isNotEmpty() ||
                chargingStationsFilters.selectedPartners.isNotEmpty() ||
                chargingStationsFilters.authTypes.isNotEmpty() ||
                chargingStationsFilters.plugTypes.isNotEmpty() ||
                chargingStationsFilters.available
            ) {
                val mobilitySP =
                    chargingStationsFilters.mobilityServiceProviders
                        .sortedBy { it.value }
                        .joinToString(",") { it.value }
                val chargingOP =
                    chargingStationsFilters.chargePointOperators
                        .sortedBy { it.value }
                        .joinToString(",") { it.value }
                val partners = chargingStationsFilters.selectedPartners
                    .sortedBy { it.value }
                    .joinToString(",") { it.value }
                val authTypes = chargingStationsFilters.authTypes
                    .sortedBy { it.value }
                    .joinToString(",") { it.value }
                val plugTypes = chargingStationsFilters.plugTypes
                    .sortedBy { it.value }
                    .joinToString(",") { it.value }

                // Seven slash-separated fields in a fixed order. For example, free of charge true,
                // available false, operators "x" and "y", and everything else empty give
                // "true/false//x,y///".
                val filterString = "${chargingStationsFilters.isFreeOfCharge}/" +
                    "${chargingStationsFilters.available}/" +
                    "$mobilitySP/" +
                    "$chargingOP/" +
                    "$partners/" +
                    "$authTypes/" +
                    "$plugTypes"
                filterString
            } else {
                null
            }) to filter.chargingStationFilters.favorite
        }
    }

    // Returns null after logging when value does not match formatter. Only DateTimeParseException
    // is caught.
    @Suppress("TooGenericExceptionCaught")
    private fun parseLocalTime(
        value: String,
        formatter: DateTimeFormatter,
    ): LocalTime? {
        return try {
            val temporal = formatter.parse(value)
            LocalTime.from(temporal)
        } catch (error: DateTimeParseException) {
            Timber.e(error, "Failed to parse $value to $formatter")
            null
        }
    }
}
