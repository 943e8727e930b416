package technology.veltenor.cat.weltetro.model

import java.time.ZoneId
import technology.veltenor.cat.weltetro.network.model.DestinationDto
import technology.veltenor.cat.weltetro.network.model.toCoordinateDto
import technology.veltenor.cat.weltetro.network.model.voya.toGoogleReferenceDto

/**
 * Flags copy one to one, but DTO names differ in case (poi24H maps to PoI24h), so pair any new
 * flag by meaning, not by spelling.
 */
fun Destination.EntryFlags.toEntryFlagsDto(): DestinationDto.EntryFlagsDto {
    return DestinationDto.EntryFlagsDto(
        electricAc = electricAc,
        electricGratis = electricGratis,
        electricHighpowerChargeLvl2 = electricHighpowerChargeLvl2,
        electricHighpowerChargeLvl3 = electricHighpowerChargeLvl3,
        parkingAngled = parkingAngled,
        parkingDisabled = parkingDisabled,
        parkingParallel = parkingParallel,
        parkingPerpendicular = parkingPerpendicular,
        lanveZo = lanveZo,
        PoI24h = poi24H,
        PoIChargeFast = poiChargeFast,
        PoICreditCardPayment = poiCreditCardPayment,
        PoiFueltypeAdblue = poiFueltypeAdblue,
        PoiFueltypeCng = poiFueltypeCng,
        PoiFueltypeDiesel = poiFueltypeDiesel,
        PoiFueltypeE85 = poiFueltypeE85,
        PoiFueltypeElectric = poiFueltypeElectric,
        PoiFueltypeElectricHighpowerCharge = poiFueltypeElectricHighpowerCharge,
        PoiFueltypeHydrogen = poiFueltypeHydrogen,
        PoiFueltypeLpg = poiFueltypeLpg,
        PoiFueltypePetrol = poiFueltypePetrol,
        PoiFueltypePremiumGasoline = poiFueltypePremiumGasoline,
        PoiPagRetail = poiPagRetail
    )
}

fun Destination.EntryType.toEntryTypeDto(): DestinationDto.EntryTypeDto {
    // The when has no else branch, so adding an EntryType constant stops compilation until it gets
    // a DTO counterpart here.
    return when (this) {
        Destination.EntryType.ENTRY_TYPE_UNSPECIFIED -> DestinationDto.EntryTypeDto.ENTRY_TYPE_UNSPECIFIED
        Destination.EntryType.POI -> DestinationDto.EntryTypeDto.POI
        Destination.EntryType.ADDRESS -> DestinationDto.EntryTypeDto.ADDRESS
        Destination.EntryType.CITY_CENTER -> DestinationDto.EntryTypeDto.CITY_CENTER
        Destination.EntryType.OFFROAD_LOCATION -> DestinationDto.EntryTypeDto.OFFROAD_LOCATION
        Destination.EntryType.INTERSECTION -> DestinationDto.EntryTypeDto.INTERSECTION
        Destination.EntryType.CITY_PART -> DestinationDto.EntryTypeDto.CITY_PART
        Destination.EntryType.EXTENDED_ZIPCODE -> DestinationDto.EntryTypeDto.EXTENDED_ZIPCODE
    }
}

/**
 * All three lists use the same entry mapping. A null list stays null, and an entry without a
 * coordinate keeps a null coordinate.
 */
fun Destination.LocationTokens.toLocationTokensDto() =
    DestinationDto.LocationTokensDto(
        accessPoints = accessPoints?.map {
            DestinationDto.LocationTokensDto.LocationDto(
                coordinate = it.coordinate?.toCoordinateDto(),
                name = it.name
            )
        },
        geoLocations = geoLocations?.map {
            DestinationDto.LocationTokensDto.LocationDto(
                coordinate = it.coordinate?.toCoordinateDto(),
                name = it.name
            )
        },
        imprecise = imprecise?.map {
            DestinationDto.LocationTokensDto.LocationDto(
                coordinate = it.coordinate?.toCoordinateDto(),
                name = it.name
            )
        }
    )

fun Destination.MetaTokens.toMetaTokensDto() = DestinationDto.MetaTokensDto(
    categoryIds = categoryIds,
    countryAbbreviation = countryAbbreviation,
    countryCode = countryCode,
    icon = icon,
    stateAbbreviation = stateAbbreviation,
    uri = uri,
)

fun Destination.Tokens.toTokensDto() = DestinationDto.TokensDto(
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

/**
 * createTime has no safe call and is always converted. The other times and every nested part
 * become null when absent. Times are resolved in the device's default zone, so the resulting
 * Instant follows whatever zone is set when this runs.
 */
fun Destination.toDestinationDto() = DestinationDto(
    createTime = createTime.atZone(ZoneId.systemDefault()).toInstant(),
    entryFlags = entryFlags?.toEntryFlagsDto(),
    entryType = type?.toEntryTypeDto(),
    uid = uid,
    googleReference = googleReference?.toGoogleReferenceDto(),
    vwPoiReference = vwPoiReference?.toVwPoiReferenceDto(),
    lastModifiedTime = lastModifiedTime?.atZone(ZoneId.systemDefault())?.toInstant(),
    lastUsedTime = lastUsedTime?.atZone(ZoneId.systemDefault())?.toInstant(),
    attributes = attributes?.toAttributesDto(),
    isFromOnlineSearch = isFromOnlineSearch,
    isHistory = isHistory,
    isReceivedDestination = isReceivedDestination,
    isFavorite = isFavorite,
    isHomeDestination = isHomeDestination,
    isBusinessDestination = isBusinessDestination,
    isPoiCall = isPoiCall,
    isContact = isContact,
    locationTokens = locationTokens?.toLocationTokensDto(),
    metaTokens = metaTokens?.toMetaTokensDto(),
    tokens = tokens?.toTokensDto(),
)
