/*
 * Converts service-partner data between network responses, the domain model and the database
 * entity, and builds request objects from a serialized partner id. The id travels as a JSON
 * string: responseToDomain writes it with idAdapter, and mapToRequest and entityToDomain parse it
 * back to recover brand, country and partner number. Emails, phones and opening hours are stored
 * in the entity as lists of JSON strings, written by domainToEntity and read back by
 * entityToDomain with the same adapters.
 */
package com.daldazo.repository.cyretro

import com.squareup.moshi.Moshi
import com.daldazo.domain.models.base.Distance
import com.daldazo.domain.models.cyretro.CyreTro
import com.daldazo.service.database.servicepartners.CyreTroEntity
import com.daldazo.service.cyretro.CyreTroIdRequest
import com.daldazo.service.cyretro.CyreTroRequest
import com.daldazo.service.cyretro.CyreTroResponse
import com.daldazo.service.cyretro.ServicePartnersResponse
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import timber.log.Timber

class CyreTroMapper(
    moshi: Moshi,
    private val openingHourMapper: OpeningHourMapper
) {

    /**
     * One id adapter is used both for writing and for parsing, so every side of the mapper shares
     * a single JSON layout for the id.
     */
    private val idAdapter = moshi.adapter(CyreTroResponse.Id::class.java)
    private val emailAdapter = moshi.adapter(CyreTro.Email::class.java)
    private val phoneAdapter = moshi.adapter(CyreTro.Phone::class.java)
    private val openingHourAdapter = moshi.adapter(CyreTro.OpeningHour::class.java)

    // DecimalFormat is not thread-safe, so every use is synchronized on it
    private val decimalFormat = DecimalFormat("0.00000", DecimalFormatSymbols(Locale.US))

    /**
     * Returns null if either coordinate is missing; otherwise prints five decimals with a dot
     * separator whatever the device locale, so 52.5 and 13.4 give "52.50000, 13.40000".
     */
    fun map(lat: Double?, lng: Double?): String? = if (lat == null || lng == null) {
        null
    } else {
        synchronized(decimalFormat) {
            "${decimalFormat.format(lat)}, ${decimalFormat.format(lng)}"
        }
    }

    fun mapToRequest(id: String): CyreTroIdRequest? {
        // Malformed JSON makes fromJson throw to the caller, while a JSON null literal yields null
        // and so a null request.
        val idResponse = idAdapter.fromJson(id)
        return idResponse?.let {
            CyreTroIdRequest(
                brand = idResponse.brand,
                country = idResponse.country,
                partnerNumber = idResponse.partnerNumber
            )
        }
    }

    fun mapToRequest(vin: String, cyreTroId: String): CyreTroRequest? {
        // Null whenever the id string parses to null; otherwise the parsed id request is paired
        // with the VIN.
        return mapToRequest(cyreTroId)?.let { request ->
            CyreTroRequest(request, vin)
        }
    }

    fun responseToDomain(response: ServicePartnersResponse): List<CyreTro> {
        // Partners that map to null, such as those lacking coordinates, are dropped, so the list
        // can be shorter than the response.
        return response.servicePartners.mapNotNull(::responseToDomain)
    }

    fun responseToDomain(response: CyreTroResponse?): CyreTro? {
        if (response == null) {
            return null
        }

        // A partner missing either coordinate is discarded entirely rather than mapped without a
        // position.
        val latitude = response.coordinates?.latitude ?: return null
        val longitude = response.coordinates?.longitude ?: return null

        // A negative distance becomes null, a missing name becomes an empty string, and a missing
        // sboSupport becomes false.
        return CyreTro(
            id = idAdapter.toJson(response.id),
            name = response.name ?: "",
            city = response.address?.city,
            street = response.address?.street,
            zipCode = response.address?.zip,
            latitude = latitude,
            longitude = longitude,
            distance = response.distance
                ?.takeIf { it >= 0 }
                ?.let { _distance -> Distance.fromMeters(_distance.toDouble()) },
            url = response.url,
            emails = response.emails
                ?.mapNotNull {
                    // Email entries without an address are skipped; the type is passed through
                    // even when null.
                    CyreTro.Email(
                        email = it.email ?: return@mapNotNull null,
                        type = it.type
                    )
                },
            openingHours = openingHourMapper.responseToDomain(response.openingHours),
            phones = response.phones
                ?.mapNotNull {
                    // Phone entries without a number are skipped; country code and type may stay
                    // null.
                    CyreTro.Phone(
                        countryCode = it.countryCode,
                        number = it.number ?: return@mapNotNull null,
                        type = it.type
                    )
                },
            services = response.services,
            country = response.id.country,
            brand = response.id.brand,
            partnerNumber = response.id.partnerNumber,
            sboSupport = response.sboSupport ?: false
        )
    }

    fun entityToDomain(entity: CyreTroEntity?): CyreTro? {
        if (entity == null) {
            return null
        }

        // A stored id that fails to parse is logged and leaves country, brand and partner number
        // null, but the partner is still returned with its raw id string.
        val id = runCatching {
            idAdapter.fromJson(entity.id)
        }.onFailure {
            Timber.e(it, "Couldn't parse service partner entity")
        }.getOrNull()

        // Null list entries and entries that parse to null are dropped; parse errors in these
        // lists are not caught here.
        return CyreTro(
            id = entity.id,
            name = entity.name,
            city = entity.city,
            street = entity.street,
            zipCode = entity.zipCode,
            latitude = entity.latitude,
            longitude = entity.longitude,
            distance = Distance.fromMeters(entity.distanceInMeters),
            url = entity.url,
            emails = entity.emails
                ?.mapNotNull { it?.let(emailAdapter::fromJson) },
            openingHours = entity.openingHours
                ?.mapNotNull { it?.let(openingHourAdapter::fromJson) },
            phones = entity.phones
                ?.mapNotNull { it?.let(phoneAdapter::fromJson) },
            services = entity.services,
            country = id?.country,
            brand = id?.brand,
            partnerNumber = id?.partnerNumber,
            sboSupport = entity.sboSupport
        )
    }

    /**
     * Country, brand and partner number are not stored as columns; entityToDomain recovers them
     * from the id JSON, and a missing distance is stored as null.
     */
    fun domainToEntity(response: CyreTro): CyreTroEntity {
        return CyreTroEntity(
            id = response.id,
            name = response.name,
            city = response.city,
            street = response.street,
            zipCode = response.zipCode,
            latitude = response.latitude,
            longitude = response.longitude,
            distanceInMeters = response.distance?.meters,
            emails = response.emails?.map { emailAdapter.toJson(it) },
            phones = response.phones?.map { phoneAdapter.toJson(it) },
            openingHours = response.openingHours?.map { openingHourAdapter.toJson(it) },
            services = response.services,
            url = response.url,
            sboSupport = response.sboSupport
        )
    }
}
