/*
 * Converts a network DestinationDto into the domain Destination. toDestination is the entry point.
 * It turns timestamps into LocalDateTime through the system default zone and fills missing boolean
 * flags with false. It hands each nested part to a matching mapper, such as toEntryFlags,
 * toEntryType, toLocationTokens, toMetaTokens and toTokens below. A nested part that is null in
 * the DTO stays null in the result.
 */
@file:JvmName("DestinationDtoKt")

package technology.veltenor.cat.weltetro.network.model

import java.time.ZoneId
import technology.veltenor.cat.weltetro.model.Destination

/**
 * createTime is required and converted directly, while lastModifiedTime and lastUsedTime use safe
 * calls and stay null when absent. The zone is read from the system on each call rather than
 * stored. isFromOnlineSearch is passed through unchanged, unlike the other booleans, which become
 * false when the DTO holds null.
 */
@Suppress("ComplexMethod")
fun DestinationDto.toDestination(): Destination = Destination(
    createTime = createTime.atZone(ZoneId.systemDefault()).toLocalDateTime(),
    entryFlags = entryFlags?.toEntryFlags(),
    type = entryType?.toEntryType(),
    uid = uid,
    googleReference = googleReference?.toGoogleReference(),
    vwPoiReference = vwPoiReference?.toVwPoiReference(),
    lastModifiedTime = lastModifiedTime?.atZone(ZoneId.systemDefault())?.toLocalDateTime(),
    lastUsedTime = lastUsedTime?.atZone(ZoneId.systemDefault())?.toLocalDateTime(),
    attributes = attributes?.toAttributes(),
    isFromOnlineSearch = isFromOnlineSearch,
    isHistory = isHistory ?: false,
    isReceivedDestination = isReceivedDestination ?: false,
    isFavorite = isFavorite ?: false,
    isHomeDestination = isHomeDestination ?: false,
    isBusinessDestination = isBusinessDestination ?: false,
    isPoiCall = isPoiCall ?: false,
    isContact = isContact ?: false,
    locationTokens = locationTokens?.toLocationTokens(),
    metaTokens = metaTokens?.toMetaTokens(),
    tokens = tokens?.toTokens(),
)

/**
 * Copies each flag one to one with no defaulting. The DTO's mixed PoI and Poi property prefixes
 * map to poi-prefixed names, for example PoI24h to poi24H.
 */
fun DestinationDto.EntryFlagsDto.toEntryFlags(): Destination.EntryFlags =
    Destination.EntryFlags(
        electricAc = this.electricAc,
        electricGratis = this.electricGratis,
        electricHighpowerChargeLvl2 = this.electricHighpowerChargeLvl2,
        electricHighpowerChargeLvl3 = this.electricHighpowerChargeLvl3,
        parkingAngled = this.parkingAngled,
        parkingDisabled = this.parkingDisabled,
        parkingParallel = this.parkingParallel,
        parkingPerpendicular = this.parkingPerpendicular,
        lanveZo = this.lanveZo,
        poi24H = this.PoI24h,
        poiChargeFast = this.PoIChargeFast,
        poiCreditCardPayment = this.PoICreditCardPayment,
        poiFueltypeAdblue = this.PoiFueltypeAdblue,
        poiFueltypeCng = this.PoiFueltypeCng,
        poiFueltypeDiesel = this.PoiFueltypeDiesel,
        poiFueltypeE85 = this.PoiFueltypeE85,
        poiFueltypeElectric = this.PoiFueltypeElectric,
        poiFueltypeElectricHighpowerCharge = this.PoiFueltypeElectricHighpowerCharge,
        poiFueltypeHydrogen = this.PoiFueltypeHydrogen,
        poiFueltypeLpg = this.PoiFueltypeLpg,
        poiFueltypePetrol = this.PoiFueltypePetrol,
        poiFueltypePremiumGasoline = this.PoiFueltypePremiumGasoline,
        poiPagRetail = this.PoiPagRetail,
    )

/**
 * Each DTO constant maps to the domain constant of the same name. The when is used as an
 * expression and has no else branch, so it must name every DTO constant, and a newly added
 * constant stops compilation until a mapping is written here.
 */
@Suppress("ComplexMethod")
fun DestinationDto.EntryTypeDto.toEntryType(): Destination.EntryType = when (this) {
    DestinationDto.EntryTypeDto.ENTRY_TYPE_UNSPECIFIED ->
        Destination.EntryType.ENTRY_TYPE_UNSPECIFIED
    DestinationDto.EntryTypeDto.POI ->
        Destination.EntryType.POI
    DestinationDto.EntryTypeDto.ADDRESS ->
        Destination.EntryType.ADDRESS
    DestinationDto.EntryTypeDto.CITY_CENTER ->
        Destination.EntryType.CITY_CENTER
    DestinationDto.EntryTypeDto.OFFROAD_LOCATION ->
        Destination.EntryType.OFFROAD_LOCATION
    DestinationDto.EntryTypeDto.INTERSECTION ->
        Destination.EntryType.INTERSECTION
    DestinationDto.EntryTypeDto.CITY_PART ->
        Destination.EntryType.CITY_PART
    DestinationDto.EntryTypeDto.EXTENDED_ZIPCODE ->
        Destination.EntryType.EXTENDED_ZIPCODE
}

/**
 * Maps accessPoints, geoLocations and imprecise with identical element logic. A null list stays
 * null, and an empty list yields an empty list.
 */
fun DestinationDto.LocationTokensDto.toLocationTokens(): Destination.LocationTokens =
    Destination.LocationTokens(
        accessPoints = this.accessPoints?.map {
            // The name is copied as is, and the coordinate is converted only when present, so a
            // location without a coordinate keeps a null coordinate.
            Destination.LocationTokens.Location(
                coordinate = it.coordinate?.let { coordinate ->
                    coordinate.toCoordinate()
                },
                name = it.name,
            )
        },
        geoLocations = this.geoLocations?.map {
            Destination.LocationTokens.Location(
                coordinate = it.coordinate?.let { coordinate ->
                    coordinate.toCoordinate()
                },
                name = it.name,
            )
        },
        imprecise = this.imprecise?.map {
            Destination.LocationTokens.Location(
                coordinate = it.coordinate?.let { coordinate ->
                    coordinate.toCoordinate()
                },
                name = it.name,
            )
        },
    )

/**
 * Copies every meta field unchanged and applies no defaults, so absent values stay as they are in
 * the DTO.
 */
fun DestinationDto.MetaTokensDto.toMetaTokens(): Destination.MetaTokens = Destination.MetaTokens(
    categoryIds = this.categoryIds,
    countryAbbreviation = this.countryAbbreviation,
    countryCode = this.countryCode,
    icon = this.icon,
    stateAbbreviation = this.stateAbbreviation,
    uri = this.uri,
)

/**
 * Copies the ten address and naming fields unchanged, with no trimming or defaults.
 */
fun DestinationDto.TokensDto.toTokens(): Destination.Tokens =
    Destination.Tokens(
        brand = this.brand,
        category = this.category,
        city = this.city,
        cityPart = this.cityPart,
        country = this.country,
        houseNumber = this.houseNumber,
        name = this.name,
        postCode = this.postCode,
        state = this.state,
        street = this.street,
    )
