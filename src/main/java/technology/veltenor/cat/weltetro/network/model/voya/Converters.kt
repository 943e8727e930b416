/*
 * Converts domain models for saved destinations, guidance and computed routes into the voya
 * network DTOs, with one extension function per type. The two top-level entry points,
 * toVoyaGuidanceDto and toVoyaRouteGuidanceDto, call the smaller converters down to tokens, flags
 * and enums, so a change to a nested type reaches both payloads through its single converter.
 * Nullable nested values are passed through with safe calls and stay null, while Attributes turns
 * null alias and telephone lists into empty lists. The functions keep no state and need no call
 * order; each returns a DTO built only from its receiver.
 */
package technology.veltenor.cat.weltetro.network.model.voya

import technology.veltenor.cat.weltetro.model.Attributes
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.weltetro.model.EVRouteOptions
import technology.veltenor.cat.weltetro.model.Guidance
import technology.veltenor.cat.weltetro.model.GuidanceDestination
import technology.veltenor.cat.weltetro.model.MobilityServiceProvider
import technology.veltenor.cat.weltetro.model.RouteGuidance
import technology.veltenor.cat.weltetro.model.RouteOptions
import technology.veltenor.cat.weltetro.model.VWPoiReference
import technology.veltenor.cat.weltetro.model.VehicleDetails
import technology.veltenor.cat.navigation.domain.routing.ChargingInformationAtEndOfLeg
import technology.veltenor.cat.navigation.domain.routing.ChargingParkLocation
import technology.veltenor.cat.navigation.domain.routing.GoogleReference
import technology.veltenor.cat.navigation.domain.routing.Leg
import technology.veltenor.cat.navigation.domain.routing.Route
import technology.veltenor.cat.navigation.domain.routing.RoutePoint
import technology.veltenor.cat.utility.measurement.TimeUnit

/**
 * Null alias or telephoneNumbers become empty lists, so the DTO never carries null there, while
 * the three nested attribute objects stay null when absent. map { it } builds a new list holding
 * the same elements.
 */
fun Attributes.toAttributesDto(): AttributesDto {
    return AttributesDto(
        alias = alias?.map { it } ?: emptyList(),
        favoriteAttributes = favoriteAttributes?.let {
            AttributesDto.FavoriteAttributes(
                it.order
            )
        },
        poiCallAttributes = poiCallAttributes?.let {
            AttributesDto.POICallAttributes(
                it.requestId
            )
        },
        receivedDestination = receivedDestination?.let {
            AttributesDto.ReceivedDestination(
                it.notificationRequired
            )
        },
        telephoneNumbers = telephoneNumbers?.map { it } ?: emptyList()
    )
}

/**
 * Fields are copied one to one; the charging park location is the only nested value, converted
 * through toChargingParkLocationDto when present and null otherwise.
 */
fun ChargingInformationAtEndOfLeg.toChargingInformationAtEndOfLegDto(): ChargingInformationAtEndOfLegDto {
    return ChargingInformationAtEndOfLegDto(
        chargingTimeInSeconds = chargingTimeInSeconds,
        chargingParkUuid = chargingParkUuid,
        chargingParkName = chargingParkName,
        chargingParkCategoryIds = chargingParkCategoryIds,
        chargingParkLocation = chargingParkLocation?.toChargingParkLocationDto()
    )
}

fun ChargingParkLocation.toChargingParkLocationDto(): ChargingParkLocationDto {
    return ChargingParkLocationDto(
        city = city,
        countryCode = countryCode,
        houseNumber = houseNumber,
        postalCode = postalCode,
        street = street
    )
}

/**
 * The domain field type is written to the DTO's type. A null type stays null.
 */
fun Destination.toDestinationDto(): DestinationDto {
    // Flags such as isFavorite and isHistory are copied unchanged; each nested part (entry flags,
    // tokens, attributes, both POI references) goes through its own converter in this file and is
    // null in the DTO whenever it is null here.
    return DestinationDto(
        createTime = createTime,
        entryFlags = entryFlags?.toEntryFlagsDto(),
        type = type?.toEntryTypeDto(),
        uid = uid,
        googleReference = googleReference?.toVoyaGoogleReferenceDto(),
        vwPoiReference = vwPoiReference?.toVwPoiReferenceDto(),
        lastModifiedTime = lastModifiedTime,
        lastUsedTime = lastUsedTime,
        attributes = attributes?.toAttributesDto(),
        isFromOnlineSearch = isFromOnlineSearch,
        isHistory = isHistory,
        isReceivedDestination = isReceivedDestination,
        isFavorite = isFavorite,
        isHomeDestination = isHomeDestination,
        isBusinessDestination = isBusinessDestination,
        isContact = isContact,
        locationTokens = locationTokens?.toLocationTokensDto(),
        metaTokens = metaTokens?.toMetaTokensDto(),
        tokens = tokens?.toTokensDto()
    )
}

fun EVRouteOptions.toEVRouteOptionsDto(): EVRouteOptionsDto {
    // preferBrandChargingService is mapped element by element and then collected into a set, so
    // duplicates collapse: a list naming the same provider twice yields a one-element set. A null
    // list stays null rather than becoming empty.
    return EVRouteOptionsDto(
        minChargeAtChargingStops = minChargeAtChargingStops,
        minChargeAtDestination = minChargeAtDestination,
        preferBrandChargingService = preferBrandChargingService?.map { it.toMobilityServiceProviderDto() }?.toSet(),
        tripPlanner = tripPlanner,
        preferLanveZo = preferLanveZo,
        preferSelectedPartner = preferSelectedPartner
    )
}

/**
 * Every flag is copied by name with no defaulting, so a flag added to the domain type must be
 * added here too before it can reach the DTO.
 */
fun Destination.EntryFlags.toEntryFlagsDto(): EntryFlagsDto {
    return EntryFlagsDto(
        electricAc = electricAc,
        electricGratis = electricGratis,
        electricHighpowerChargeLvl2 = electricHighpowerChargeLvl2,
        electricHighpowerChargeLvl3 = electricHighpowerChargeLvl3,
        parkingAngled = parkingAngled,
        parkingDisabled = parkingDisabled,
        parkingParallel = parkingParallel,
        parkingPerpendicular = parkingPerpendicular,
        lanveZo = lanveZo,
        poi24H = poi24H,
        poiChargeFast = poiChargeFast,
        poiCreditCardPayment = poiCreditCardPayment,
        poiFueltypeAdblue = poiFueltypeAdblue,
        poiFueltypeCng = poiFueltypeCng,
        poiFueltypeDiesel = poiFueltypeDiesel,
        poiFueltypeE85 = poiFueltypeE85,
        poiFueltypeElectric = poiFueltypeElectric,
        poiFueltypeElectricHighpowerCharge = poiFueltypeElectricHighpowerCharge,
        poiFueltypeHydrogen = poiFueltypeHydrogen,
        poiFueltypeLpg = poiFueltypeLpg,
        poiFueltypePetrol = poiFueltypePetrol,
        poiFueltypePremiumGasoline = poiFueltypePremiumGasoline,
        poiPagRetail = poiPagRetail,
        selectedPartner = selectedPartner
    )
}

fun Destination.EntryType.toEntryTypeDto(): EntryTypeDto {
    // The when is an expression over an enum with no else branch, so the compiler requires every
    // constant to be listed; adding an EntryType constant breaks the build here until it is
    // mapped.
    return when (this) {
        Destination.EntryType.ENTRY_TYPE_UNSPECIFIED -> EntryTypeDto.ENTRY_TYPE_UNSPECIFIED
        Destination.EntryType.POI -> EntryTypeDto.POI
        Destination.EntryType.ADDRESS -> EntryTypeDto.ADDRESS
        Destination.EntryType.CITY_CENTER -> EntryTypeDto.CITY_CENTER
        Destination.EntryType.OFFROAD_LOCATION -> EntryTypeDto.OFFROAD_LOCATION
        Destination.EntryType.INTERSECTION -> EntryTypeDto.INTERSECTION
        Destination.EntryType.CITY_PART -> EntryTypeDto.CITY_PART
        Destination.EntryType.EXTENDED_ZIPCODE -> EntryTypeDto.EXTENDED_ZIPCODE
    }
}

// Converts to the generic network model, not the voya one (see toVoyaGoogleReferenceDto).
fun GoogleReference.toGoogleReferenceDto(): technology.veltenor.cat.weltetro.network.model.GoogleReferenceDto {
    // The package is written out because the unqualified GoogleReferenceDto in this file, as used
    // by toVoyaGoogleReferenceDto, resolves to the class of the same name in this package.
    return technology.veltenor.cat.weltetro.network.model.GoogleReferenceDto(
        placesId = placesId,
        expirationTime = expirationTime,
        language = language
    )
}

fun Leg.toLegDto(): LegDto {
    // Points keep their order; the summary is optional and stays null when absent.
    return LegDto(
        summary = summary?.toSummaryDto(),
        points = points.map { it.toCoordinateDto() }
    )
}

fun Destination.LocationTokens.toLocationTokensDto(): LocationTokensDto {
    // Each of the three lists is converted on its own and stays null when null, unlike the
    // empty-list defaulting in toAttributesDto.
    return LocationTokensDto(
        accessPoints = accessPoints?.map { it.toNamedLocationDto() },
        geoLocations = geoLocations?.map { it.toNamedLocationDto() },
        imprecise = imprecise?.map { it.toNamedLocationDto() }
    )
}

fun Destination.MetaTokens.toMetaTokensDto(): MetaTokensDto {
    return MetaTokensDto(
        categoryIds = categoryIds,
        countryAbbreviation = countryAbbreviation,
        countryCode = countryCode,
        icon = icon,
        stateAbbreviation = stateAbbreviation,
        uri = uri
    )
}

fun MobilityServiceProvider.toMobilityServiceProviderDto(): MobilityServiceProviderDto {
    // As with the entry type, there is no else branch, so a new provider constant fails
    // compilation until it is mapped here.
    return when (this) {
        MobilityServiceProvider.AUDI_CHARGING_SERVICE -> MobilityServiceProviderDto.AUDI_CHARGING_SERVICE
        MobilityServiceProvider.PORSCHE_CHARGING_SERVICE -> MobilityServiceProviderDto.PORSCHE_CHARGING_SERVICE
        MobilityServiceProvider.WE_CHARGE -> MobilityServiceProviderDto.WE_CHARGE
        MobilityServiceProvider.ELECTRIFY_AMERICA -> MobilityServiceProviderDto.ELECTRIFY_AMERICA
    }
}

fun Destination.LocationTokens.Location.toNamedLocationDto(): NamedLocationDto {
    // The coordinate is optional here and converted only when present, whereas the waypoint
    // converter converts it unconditionally.
    return NamedLocationDto(
        coordinate = coordinate?.toCoordinateDto(),
        name = name
    )
}

fun Route.toRouteDto(): RouteDto {
    // Only the legs are carried over, in their original order.
    return RouteDto(legs = legs.map { it.toLegDto() })
}

fun RouteOptions.toRouteOptionsDto(): RouteOptionsDto {
    return RouteOptionsDto(
        avoidCarTrains = avoidCarTrains,
        avoidFerries = avoidFerries,
        avoidHovLanes = avoidHovLanes,
        avoidMotorways = avoidMotorways,
        avoidSeasonallyLimited = avoidSeasonallyLimited,
        avoidTollRoads = avoidTollRoads,
        avoidVignette = avoidVignette,
        preferHighPass = preferHighPass
    )
}

fun Leg.Summary.toSummaryDto(): SummaryDto {
    // The index is copied unchanged; charging information is converted only when the leg has it.
    return SummaryDto(
        originalWaypointIndexAtEndOfLeg = originalWaypointIndexAtEndOfLeg,
        chargingInformationAtEndOfLeg = chargingInformationAtEndOfLeg?.toChargingInformationAtEndOfLegDto()
    )
}

fun Destination.Tokens.toTokensDto(): TokensDto {
    return TokensDto(
        brand = brand,
        category = category,
        city = city,
        cityPart = cityPart,
        country = country,
        houseNumber = houseNumber,
        name = name,
        postCode = postCode,
        state = state,
        street = street
    )
}

fun VehicleDetails.toVehicleDetailsDto(): VehicleDetailsDto {
    // Only vin and capability are sent.
    return VehicleDetailsDto(
        vin = vin,
        capability = capability
    )
}

fun GoogleReference.toVoyaGoogleReferenceDto(): GoogleReferenceDto {
    // Same fields as toGoogleReferenceDto but builds this package's DTO; the destination, guidance
    // destination and waypoint converters all call this variant.
    return GoogleReferenceDto(
        placesId = placesId,
        expirationTime = expirationTime,
        language = language
    )
}

fun GuidanceDestination.toVoyaGuidanceDestinationDto(): GuidanceDestinationDto {
    // telephoneNumbers is passed through as is, so unlike toAttributesDto a null list reaches the
    // DTO as null. manualChargingTime has no safe call and must be present; it is read in seconds
    // and passed to toLong, so if getValue yields a fractional number the fraction is dropped,
    // e.g. 90.5 seconds is sent as 90.
    return GuidanceDestinationDto(
        welteTroUid = welteTroUid,
        entryFlags = entryFlags?.toEntryFlagsDto(),
        locationTokens = locationTokens?.toLocationTokensDto(),
        metaTokens = metaTokens?.toMetaTokensDto(),
        tokens = tokens?.toTokensDto(),
        googleReference = googleReference?.toVoyaGoogleReferenceDto(),
        isFromOnlineSearch = isFromOnlineSearch,
        isUserCreated = isUserCreated,
        reached = reached,
        telephoneNumbers = telephoneNumbers,
        type = type?.toEntryTypeDto(),
        uid = uid,
        vwPoiReference = vwPoiReference?.toVwPoiReferenceDto(),
        manualChargingTime = manualChargingTime.getValue(TimeUnit.SECOND).toLong()
    )
}

fun Guidance.toVoyaGuidanceDto(): GuidanceDto {
    // Destinations keep their order and each goes through toVoyaGuidanceDestinationDto; both
    // option blocks are optional here and stay null when absent.
    return GuidanceDto(
        destinations = destinations.map { it.toVoyaGuidanceDestinationDto() },
        lastModifiedTime = lastModifiedTime,
        evRouteOptions = evRouteOptions?.toEVRouteOptionsDto(),
        expirationTime = expirationTime,
        routeOptions = routeOptions?.toRouteOptionsDto()
    )
}

fun RouteGuidance.toVoyaRouteGuidanceDto(): RouteGuidanceDto {
    // Unlike toVoyaGuidanceDto, route options, route and vehicle details are converted without
    // safe calls, so this object must always carry them; only the EV options may be null.
    // Waypoints are mapped in order.
    return RouteGuidanceDto(
        lastModifiedTime = lastModifiedTime,
        expirationTime = expirationTime,
        evRouteOptions = evRouteOptions?.toEVRouteOptionsDto(),
        routeOptions = routeOptions.toRouteOptionsDto(),
        route = route.toRouteDto(),
        waypoints = waypoints.map { it.toWaypointDto() },
        vehicleDetails = vehicleDetails.toVehicleDetailsDto()
    )
}

fun VWPoiReference.toVwPoiReferenceDto(): VWPoiReferenceDto {
    // Only the group id is carried over.
    return VWPoiReferenceDto(vwGroupId = vwGroupId)
}

/**
 * The coordinate is converted unconditionally, while the places reference is optional and uses the
 * voya variant of the reference DTO.
 */
fun RoutePoint.Address.toWaypointDto(): WaypointDto {
    return WaypointDto(
        name = name,
        city = city,
        street = street,
        houseNumber = houseNumber,
        postalCode = postalCode,
        countryCode = countryCode,
        cityPart = cityPart,
        coordinate = coordinate.toCoordinateDto(),
        vwGroupId = vwGroupId,
        welteTroUid = welteTroUid,
        googleReference = googleReference?.toVoyaGoogleReferenceDto()
    )
}
