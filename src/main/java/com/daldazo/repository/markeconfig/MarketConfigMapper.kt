/*
 * Converts market-config HTTP responses into domain models and holds no state of its own. The
 * first responseToDomain maps only the first config entry into one MarketConfig per named market.
 * Private helpers turn blank or missing URLs and incomplete coordinates into null.
 * responseToListOfServices reads raw service names from the same response shape. The second
 * overload filters the locales response into Market values.
 */
package com.daldazo.repository.markeconfig

import com.daldazo.domain.models.base.Bounds
import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.marketconfig.ContactInfo
import com.daldazo.domain.models.marketconfig.DigitalManual
import com.daldazo.domain.models.marketconfig.LoyaltyServices
import com.daldazo.domain.models.marketconfig.Market
import com.daldazo.domain.models.marketconfig.MarketConfig
import com.daldazo.domain.models.marketconfig.MarketLocation
import com.daldazo.domain.models.marketconfig.Service
import com.daldazo.service.http.marketconfig.ContactResponse
import com.daldazo.service.http.marketconfig.LocationResponse
import com.daldazo.service.http.marketconfig.MarketConfigListResponse
import com.daldazo.service.http.marketconfig.MarketsResponse
import com.daldazo.service.http.marketconfig.UrlResponse

class MarketConfigMapper {

    /**
     * Always returns a ContactInfo; a null response gives one whose three fields are all null, so
     * callers never get a null contact.
     */
    private fun toContactInfo(response: ContactResponse?): ContactInfo = ContactInfo(
        phone = response?.phone,
        email = response?.email,
        cicForm = response?.cicForm
    )

    /**
     * Returns null unless both latitude and longitude are present, so a point with only one axis
     * is dropped rather than half-filled.
     */
    private fun toCoordinates(coordinates: LocationResponse.Coordinates?): Coordinates? {
        if (coordinates == null || coordinates.latitude == null || coordinates.longitude == null) return null
        val lat = coordinates.latitude
        val lng = coordinates.longitude
        return if (lat != null && lng != null) {
            Coordinates(latitude = lat, longitude = lng)
        } else {
            null
        }
    }

    /**
     * Only the first list entry is read; a null or empty list, a null first entry or a blank url
     * all give null, even if a later entry holds a usable url.
     */
    private fun extractUrl(list: List<UrlResponse?>?): String? =
        list?.getOrNull(0)?.url.let { url ->
            if (url.isNullOrBlank()) null else url
        }

    fun responseToDomain(marketConfigListResponse: MarketConfigListResponse): List<MarketConfig>? {
        // A null or empty marketConfigs list returns null, while a present entry with no markets
        // returns an empty list.
        val item = marketConfigListResponse.marketConfigs?.getOrNull(0) ?: return null

        val marketConfigs = mutableListOf<MarketConfig>()

        // Markets without a name produce null and are skipped at the add below. The locale is the
        // first language's locale, falling back to the market name when languages are missing or
        // the locale is blank, so a market named DE with no languages gets locale DE.
        item.markets?.forEach { marketConfig ->
            val marketConfig = marketConfig.name?.let { name ->
                val firstLanguage =
                    marketConfig.languages?.getOrNull(0)?.locale.let { locale ->
                        if (locale.isNullOrBlank()) null else locale
                    } ?: name
                val carImporterInfo = toContactInfo(marketConfig.contacts?.cic)
                val rsaMod3Info = toContactInfo(marketConfig.contacts?.rsaMod3)
                val rsaMod4Info = toContactInfo(marketConfig.contacts?.rsaMod4)

                // Any name listed in WE_CHARGE_SERVICES maps to a single Service.WeCharge and all
                // other names are dropped, so services holds either nothing or that one element.
                val weChargeName = marketConfig.services.find { it?.name in WE_CHARGE_SERVICES }?.name

                val services = if (weChargeName != null) {
                    listOf(Service.WeCharge)
                } else {
                    emptyList()
                }

                val myVwUrl = extractUrl(marketConfig.myVwUrls)
                // Taken from the top-level config entry rather than the market, so every market in
                // this response gets the same deep link; blank becomes null.
                val myVwDeeplinkUrl = item.myVWDeepLinkUrl.let {
                    if (it.isNullOrBlank()) null else it
                }
                val faqUrl = extractUrl(marketConfig.faqUrls)
                val admBaseUrl = marketConfig.admBaseUrl
                val updateNoteUrl = extractUrl(marketConfig.updateNoteUrls)

                // Bounds need both corners with full coordinates, and location is null when
                // neither center nor bounds remain; a center with a missing northEast gives a
                // MarketLocation with null bounds.
                val location = marketConfig.location?.let { locationResponse ->
                    val northEast = toCoordinates(locationResponse.northEast)
                    val southWest = toCoordinates(locationResponse.southWest)
                    val bounds = if (northEast != null && southWest != null) {
                        Bounds(northEast = northEast, southWest = southWest)
                    } else {
                        null
                    }
                    val center = toCoordinates(locationResponse.center)
                    if (center != null || bounds != null) {
                        MarketLocation(
                            center = center,
                            bounds = bounds
                        )
                    } else {
                        null
                    }
                }

                val loyaltyServices = marketConfig.loyaltyServices?.let {
                    LoyaltyServices(
                        serviceAndInspectionUrl = it.serviceAndInspectionUrl,
                        extendedWarrantyUrl = it.extendedWarrantyUrl,
                        motorInsuranceUrl = it.motorInsuranceUrl,
                        productRoutingServiceProducts = it.productRoutingServiceProducts
                    )
                }

                // Stays null when the response has no manual list; a null entry still yields a
                // DigitalManual with null fields.
                val digitalManuals = marketConfig.digitalManuals?.map {
                    DigitalManual(
                        brandCode = it?.brandCode,
                        digitalManualUrl = extractUrl(it?.digitalManualUrls)
                    )
                }

                MarketConfig(
                    name = name,
                    locale = firstLanguage,
                    cicContact = carImporterInfo,
                    mod3RsaContact = rsaMod3Info,
                    mod4RsaContact = rsaMod4Info,
                    services = services,
                    myVwUrl = myVwUrl,
                    myVwDeepLinkUrl = myVwDeeplinkUrl,
                    faqUrl = faqUrl,
                    admBaseUrl = admBaseUrl,
                    updateNoteUrl = updateNoteUrl,
                    location = location,
                    loyaltyServices = loyaltyServices,
                    digitalManuals = digitalManuals
                )
            }
            marketConfig?.let { marketConfigs.add(it) }
        }
        return marketConfigs
    }

    /**
     * Only the first market of the first config is read; null at either level returns null, and
     * null entries or names are skipped, so the result can be empty.
     */
    fun responseToListOfServices(marketConfigListResponse: MarketConfigListResponse): List<String>? {
        val item = marketConfigListResponse.marketConfigs?.getOrNull(0) ?: return null
        val services = item.markets?.getOrNull(0)?.services ?: return null

        val result = mutableListOf<String>()

        services.forEach { service ->
            service?.name?.let { result.add(it) }
        }
        return result
    }


    /**
     * Keeps, in response order, only markets with a non-blank country and a non-empty locale list;
     * missing data gives an empty list, which the repository treats as a failure.
     */
    fun responseToDomain(marketsResponse: MarketsResponse): List<Market> {
        val result = mutableListOf<Market>()
        marketsResponse.data?.markets?.forEach {
            val country = it?.country
            if (!country.isNullOrBlank()) {
                val locales = it?.locales
                if (!locales.isNullOrEmpty()) {
                    result += Market(
                        country = country,
                        locales = locales
                    )
                }
            }
        }
        return result
    }
}
