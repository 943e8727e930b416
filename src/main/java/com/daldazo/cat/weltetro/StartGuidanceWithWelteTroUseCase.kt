/*
 * Turns a JSON compass request into a Guidance and starts it through WelteTro, giving back the
 * number of destinations on the started guidance. The call first checks that the request is not
 * null, then decodes the JSON wrapper, takes out its compassGuidance and maps it field by field
 * onto the WelteTro model. A missing request, bad JSON or a lastModifiedTime that cannot be parsed
 * ends as a failed Result before startGuidance is called. The result of startGuidance itself
 * passes through unchanged, except that on success it becomes a count.
 */
package com.daldazo.cat.weltetro

import com.daldazo.cat.weltetro.domain.CompassGuidance
import com.daldazo.cat.weltetro.domain.CompassGuidanceWrapper
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.weltetro.model.EVRouteOptions
import technology.veltenor.cat.weltetro.model.Guidance
import technology.veltenor.cat.weltetro.model.GuidanceDestination
import technology.veltenor.cat.weltetro.model.MobilityServiceProvider
import technology.veltenor.cat.weltetro.model.RouteOptions
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.weltetro.WelteTro
import kotlinx.serialization.json.Json
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Used by toGuidance as the fallback for both minimum charge values, at charging stops and at the
 * destination.
 */
const val DEFAULT_MIN_CHARGE = 10

/**
 * Starts guidance in destination memory for a route planned in the compass view. The result holds
 * how many destinations the started guidance has, like the direct send to the vehicle.
 */
class StartGuidanceWithWelteTroUseCase(
    private val welteTro: WelteTro,
) {
    /**
     * Only the conversion runs inside runCatching. startGuidance is called from the fold
     * afterwards, so an exception it throws escapes instead of becoming a failure. The count comes
     * from the destinations on the Guidance that startGuidance returns, not from the request. For
     * example, a success holding three destinations yields Result.success(3).
     */
    suspend operator fun invoke(compassRequest: String?): Result<Int> =
        runCatching { requireNotNull(compassRequest) { "No compass request" }.toCompassGuidance().toGuidance() }
            .fold(
                onSuccess = { guidance -> welteTro.startGuidance(guidance).map { it.destinations.size } },
                onFailure = { Result.failure(it) },
            )
}

/**
 * Uses the default Json instance, so a key the wrapper does not declare, or a wrong type, throws a
 * SerializationException. invoke turns that exception into a failed Result.
 */
private fun String.toCompassGuidance(): CompassGuidance {
    return Json.decodeFromString<CompassGuidanceWrapper>(this).compassGuidance
}

/**
 * Any nested block that is absent in the request stays null in the output instead of being filled
 * with defaults.
 */
private fun CompassGuidance.toGuidance(): Guidance {
    // Destinations keep their order from the request.
    val guidanceDestinations = this.destinations.map {
        // Each token field arrives as a list, and only its first element is kept. An empty or
        // absent list gives null, so ["A", "B"] becomes "A". categoryIds is the one exception: it
        // keeps the whole list, and an absent list becomes an empty list. A geo location without a
        // position gets a null Coordinate but keeps its name.
        GuidanceDestination(
            entryFlags = it.entryFlags?.let { flags ->  Destination.EntryFlags(
                electricAc = flags.electricAc,
                electricGratis = flags.electricGratis,
                electricHighpowerChargeLvl2 = flags.electricHighpowerChargeLvl2,
                electricHighpowerChargeLvl3 = flags.electricHighpowerChargeLvl3,
                parkingAngled = flags.parkingAngled,
                parkingDisabled = flags.parkingDisabled,
                parkingParallel = flags.parkingParallel,
                parkingPerpendicular = flags.parkingPerpendicular,
                lanveZo = flags.lanveZo,
                poi24H = flags.poi24H,
                poiChargeFast = flags.poiChargeFast,
                poiCreditCardPayment = flags.poiCreditCardPayment,
                poiFueltypeAdblue = flags.poiFueltypeAdblue,
                poiFueltypeCng = flags.poiFueltypeCng,
                poiFueltypeDiesel = flags.poiFueltypeDiesel,
                poiFueltypeE85 = flags.poiFueltypeE85,
                poiFueltypeElectric = flags.poiFueltypeElectric,
                poiFueltypeElectricHighpowerCharge = flags.poiFueltypeElectricHighpowerCharge,
                poiFueltypeHydrogen = flags.poiFueltypeHydrogen,
                poiFueltypeLpg = flags.poiFueltypeLpg,
                poiFueltypePetrol = flags.poiFueltypePetrol,
                poiFueltypePremiumGasoline = flags.poiFueltypePremiumGasoline,
                poiPagRetail = flags.poiPagRetail,
            )},
            locationTokens = it.locationTokens?.let { tokens ->
                Destination.LocationTokens(
                    geoLocations = tokens.geoLocations?.map { geoLocation ->
                        Destination.LocationTokens.Location(
                            geoLocation.location?.let { location -> Coordinate(location.latitude, location.longitude) },
                            geoLocation.name
                        )
                    },
                )
            },
            metaTokens = it.metaTokens?.let { tokens -> Destination.MetaTokens(
                categoryIds = tokens.categoryId ?: listOf(),
                countryAbbreviation = tokens.countryAbbreviation?.firstOrNull(),
                countryCode = tokens.countryCode?.firstOrNull(),
                icon = tokens.icon?.firstOrNull(),
                stateAbbreviation = tokens.stateAbbreviation?.firstOrNull(),
                uri = tokens.uri?.firstOrNull(),
            )},
            tokens = it.tokens?.let { tokens -> Destination.Tokens(
                brand = tokens.brand?.firstOrNull(),
                category = tokens.category?.firstOrNull(),
                city = tokens.city?.firstOrNull(),
                cityPart = tokens.cityPart?.firstOrNull(),
                country = tokens.country?.firstOrNull(),
                houseNumber = tokens.houseNumber?.firstOrNull(),
                name = tokens.name?.firstOrNull(),
                postCode = tokens.postCode?.firstOrNull(),
                state = tokens.state?.firstOrNull(),
                street = tokens.street?.firstOrNull(),
            )},
            isUserCreated = it.isUserCreated,
        )
    }
    // The two timestamps are handled differently. A lastModifiedTime that cannot be parsed throws,
    // and the whole request fails. An expirationTime that cannot be parsed only becomes null, as
    // does an absent one. ISO_DATE_TIME also accepts an offset or zone, which is dropped when the
    // result is a LocalDateTime.
    return Guidance(
        guidanceDestinations,
        LocalDateTime.parse(this.lastModifiedTime, DateTimeFormatter.ISO_DATE_TIME),
        this.evRouteOptions?.let {
                // An absent minimum charge falls back to DEFAULT_MIN_CHARGE, and an absent
                // tripPlanner to true. Only a preferBrandChargingService of true selects
                // WE_CHARGE. Without evRouteOptions the result has none.
                EVRouteOptions( it.minChargeAtChargingStops?.toInt() ?: DEFAULT_MIN_CHARGE, it.minChargeAtDestination?.toInt() ?: DEFAULT_MIN_CHARGE,
                                if (it.preferBrandChargingService == true) setOf(MobilityServiceProvider.WE_CHARGE) else null,
                                it.tripPlanner ?: true
                              ) },
        expirationTime = try{ this.expirationTime?.let { LocalDateTime.parse(it, DateTimeFormatter.ISO_DATE_TIME) } } catch (e: DateTimeParseException){null},
        this.routeOptions?.let { RouteOptions( it.avoidCarTrains, it.avoidFerries, it.avoidHovLanes, it.avoidMotorways, it.avoidSeasonallyLimited, it.avoidTollRoads, it.avoidVignette, it.preferHighPass) },
    )
}
