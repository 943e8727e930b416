/*
 * Turns a loaded POI into the PoiDetailsState that the details sheet renders. mapFullPoi handles
 * search results and stored places, and mapVehiclePoi handles a parked vehicle. Both take the
 * travel distance from the device's last known location and the address lines from resolveAddress,
 * which can fall back to reverse geocoding. mapFullPoi builds each section in turn: subtitle,
 * annotations, buttons, plugs, fuel and parking prices, opening hours, then the contact, payment
 * and authentication lists. It reads the clock through getCurrentLocalDateTime and formats every
 * text through the injected formatters and resources. The mapper keeps no state between calls, so
 * each change of vehicles, favorites or button flags rebuilds the whole state.
 */
package technology.veltenor.cat.navigation.ui.core.poidetails

import android.net.Uri
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.collections.immutable.toImmutableSet
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.navigation.search.model.SearchEntryType
import technology.veltenor.cat.navigation.search.model.details.AuthenticationMethod
import technology.veltenor.cat.navigation.search.model.details.ChargingConnectorType
import technology.veltenor.cat.navigation.search.model.details.LiveAvailabilityStatus
import technology.veltenor.cat.navigation.search.model.details.PaymentMethod
import technology.veltenor.cat.navigation.search.model.details.Lifetime
import technology.veltenor.cat.navigation.ui.core.configuration.Brand
import technology.veltenor.cat.navigation.ui.core.configuration.EngineType
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationFeatures
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.configuration.charging.ChargerReservationState
import technology.veltenor.cat.navigation.ui.core.configuration.preferredFuelType
import technology.veltenor.cat.navigation.ui.core.configuration.isSaveAvailable
import technology.veltenor.cat.navigation.ui.core.configuration.isSendDestinationToCarAvailable
import technology.veltenor.cat.navigation.ui.core.data.POICategory
import technology.veltenor.cat.navigation.ui.core.data.Poi
import technology.veltenor.cat.navigation.ui.core.location.DeviceLocationProvider
import technology.veltenor.cat.navigation.ui.core.resources.PoiDetailsResources
import technology.veltenor.cat.navigation.ui.core.search.PoiAvailabilityStatus
import technology.veltenor.cat.navigation.ui.core.search.addRatingAnnotation
import technology.veltenor.cat.navigation.ui.core.utils.LocationUtils
import technology.veltenor.cat.navigation.ui.core.utils.GarteNoAddressResolver
import technology.veltenor.cat.navigation.ui.core.utils.formatFuelData
import technology.veltenor.cat.navigation.ui.core.utils.fuelGradeDisplayName
import technology.veltenor.cat.navigation.ui.core.utils.getChargingData
import technology.veltenor.cat.navigation.ui.core.utils.getSelectedVehicle
import technology.veltenor.cat.navigation.ui.core.utils.openWorkingHours
import technology.veltenor.cat.navigation.ui.core.utils.formatters.ChargingPowerFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DateTimeFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DistanceFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DurationFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.PriceFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.findAddress
import technology.veltenor.cat.navigation.ui.core.utils.formatters.formatOrNull
import technology.veltenor.cat.navigation.ui.core.utils.formatters.getDestinationName
import technology.veltenor.cat.navigation.ui.core.utils.formatters.getEnvelopeAddress
import technology.veltenor.cat.utility.extensions.localTime
import technology.veltenor.cat.utility.measurement.DistanceUnit
import technology.veltenor.cat.utility.measurement.TimeMeasurement
import technology.veltenor.cat.utility.measurement.TimeUnit
import technology.veltenor.cat.utility.result.resultOrNull

/**
 * getCurrentLocalDateTime is called whenever the time is needed, so every mapping uses the time at
 * which it runs. When chargerReservationStateProvider is null, the Reserve button is never built.
 */
class PoiDetailsStateMapper(
    private val getCurrentLocalDateTime: () -> LocalDateTime,
    private val distanceFormatter: DistanceFormatter,
    private val addressResolver: GarteNoAddressResolver,
    private val resources: PoiDetailsResources,
    private val navigationFeatures: NavigationFeatures,
    private val priceFormatter: PriceFormatter,
    private val dateTimeFormatter: DateTimeFormatter,
    private val durationFormatter: DurationFormatter,
    private val chargingPowerFormatter: ChargingPowerFormatter,
    private val brand: Brand,
    private val hasEvroVexSdk: Boolean,
    private val deviceLocationProvider: DeviceLocationProvider,
    private val chargerReservationStateProvider: (suspend (String) -> ChargerReservationState)?,
    private val getUserLocale: () -> Locale
) {

    /**
     * Only POI and ADDRESS entries get a real address. Every other entry type, and any entry whose
     * address cannot be assembled, shows the fallback location title with no subtitle.
     */
    private suspend fun resolveAddress(poi: Poi): PoiDetailsState.Address {
        val address = when {
            poi.entryType == SearchEntryType.POI || poi.entryType == SearchEntryType.ADDRESS -> {
                val location = poi.location
                val parts = location.address
                // The address parts carried by the search result are tried first. When the
                // location has no address at all, every part is passed as null.
                val envelopeFromSearchResult = getEnvelopeAddress(
                    street = parts?.street,
                    houseNumber = parts?.number,
                    cityPart = parts?.cityPart,
                    city = parts?.city,
                    state = parts?.state,
                    zipCode = parts?.zipCode,
                    countryCode = parts?.countryCode
                )
                // The coordinate is reverse-geocoded only when the search result yields no
                // envelope. This suspends on the resolver, and a miss there leaves the address
                // null.
                envelopeFromSearchResult ?: run {
                    val coordinate = location.position.toDomainCoordinate()
                    addressResolver.findAddress(coordinate)?.let { routingAddress ->
                        getEnvelopeAddress(
                            street = routingAddress.street,
                            houseNumber = routingAddress.houseNumber,
                            cityPart = routingAddress.cityPart,
                            city = routingAddress.city,
                            state = routingAddress.state,
                            zipCode = routingAddress.postalCode,
                            countryCode = routingAddress.countryCode
                        )
                    }
                }
            }

            else -> null
        }
        // The envelope is a list of display lines. The first line becomes the title and the
        // second, if any, the subtitle; further lines are dropped. first() needs the envelope to
        // hold at least one line.
        return if (address != null) {
            PoiDetailsState.Address(
                title = address.first(),
                subtitle = address.getOrNull(1)
            )
        } else {
            PoiDetailsState.Address(
                title = resources.strings.locationTitleFallback,
                subtitle = null
            )
        }
    }

    /**
     * Builds the action row in a fixed order: send to car (primary, optional), calculate route,
     * reserve (optional), save or remove favorite (optional), then share. Calculate route and
     * share are present in every case.
     */
    private suspend fun buildButtons(
        vehicle: Vehicle?,
        favoriteDestinations: List<Destination>,
        full: Poi.Full,
        buttonLoadingState: ButtonLoadingState,
        lifetime: Lifetime?
    ) = buildList {
        // Sending needs both the vehicle capability, read on the possibly null selected vehicle,
        // and the WelteTro feature.
        if (vehicle.isSendDestinationToCarAvailable && navigationFeatures.hasWelteTro) {
            add(
                PoiDetailsComponent.Button.Primary(
                    key = PoiDetailsIdentifier.SendToCar,
                    text = resources.strings.sendButton,
                    painter = { resources.images.sendToCar() },
                    isLoading = buttonLoadingState.isSendButtonLoading
                )
            )
        }
        add(
            PoiDetailsComponent.Button.Secondary(
                key = PoiDetailsIdentifier.CalculateRoute,
                text = resources.strings.routeButton,
                painter = { resources.images.calculateRoute() },
                isLoading = false
            )
        )

        // Reservation is offered only for the brand checked here. It also needs a state provider,
        // both the WelteTro and reserve-button features, and a lifetime on the POI.
        if (brand == Brand.AUDI && chargerReservationStateProvider != null &&
            navigationFeatures.hasWelteTro && navigationFeatures.hasReserveButton && lifetime != null
        ) {
            // The id of the first data source with the name checked here identifies the charger to
            // the reservation provider. Without such a source, no Reserve button is added.
            val poiDataSourceId = lifetime.dataSources?.firstOrNull { it.name == "BNP" }?.id
            if (poiDataSourceId != null) {
                // This suspends on the provider each time the button row is rebuilt, which happens
                // on every mapFullPoi call.
                val reservationState = chargerReservationStateProvider(poiDataSourceId)
                // UNAVAILABLE hides the button, BLOCKED shows it disabled, and any other state
                // shows it enabled. The state also travels inside the identifier, so the click
                // handler receives the state that was shown.
                if (reservationState != ChargerReservationState.UNAVAILABLE) {
                    add(
                        PoiDetailsComponent.Button.Secondary(
                            key = PoiDetailsIdentifier.Reserve(
                                poiDataSourceId,
                                full.name,
                                reservationState
                            ),
                            text = resources.strings.reserveButton,
                            painter = { resources.images.reserve() ?: resources.images.calculateRoute() },
                            isLoading = false,
                            isDisabled = reservationState == ChargerReservationState.BLOCKED
                        )
                    )
                }
            }
        }

        // Finds a saved favorite that denotes this POI, testing each destination in this order:
        // same uid, same group id, same Google place id. Only if none of those match, and the
        // POI's address has both a country and a city, are the address tokens compared. An id that
        // is null on the destination side never matches.
        val alreadySavedUid = favoriteDestinations.find { welteTro ->
            when {
                welteTro.uid != null && welteTro.uid == full.destinationUid -> true
                welteTro.vwPoiReference?.vwGroupId != null &&
                        welteTro.vwPoiReference?.vwGroupId == full.vwGroupId -> true

                welteTro.googleReference?.placesId != null &&
                        welteTro.googleReference?.placesId == full.googlePlaceId -> true

                full.location.address?.country != null && full.location.address?.city != null -> {
                    // All seven fields must be equal, and a null counts as equal to a null. For
                    // example, same country, city, street and number but a different postcode is
                    // no match.
                    full.location.address?.country == welteTro.tokens?.country &&
                            full.location.address?.state == welteTro.tokens?.state &&
                            full.location.address?.city == welteTro.tokens?.city &&
                            full.location.address?.cityPart == welteTro.tokens?.cityPart &&
                            full.location.address?.zipCode == welteTro.tokens?.postCode &&
                            full.location.address?.street == welteTro.tokens?.street &&
                            full.location.address?.number == welteTro.tokens?.houseNumber
                }

                else -> false
            }
        }?.uid
        // A matched favorite whose uid is null counts as not saved, because the uid is read after
        // the match. The Remove button carries the matched uid so the click deletes that
        // destination.
        when {
            // With the capability check on and saving unavailable, neither Save nor Remove is
            // shown, whatever the favorites hold.
            navigationFeatures.checkCapabilitiesForWelteTro &&
                    !(vehicle.isSaveAvailable && navigationFeatures.hasWelteTro) -> {
                // saving favorites is not available for this vehicle
            }

            alreadySavedUid == null -> {
                add(
                    PoiDetailsComponent.Button.Secondary(
                        key = PoiDetailsIdentifier.SaveFavorite,
                        text = resources.strings.saveButton,
                        painter = { resources.images.savePoi() },
                        isLoading = buttonLoadingState.isFavoriteButtonLoading
                    )
                )
            }

            else -> {
                add(
                    PoiDetailsComponent.Button.Secondary(
                        key = PoiDetailsIdentifier.RemoveFavorite(alreadySavedUid),
                        text = resources.strings.savedButton,
                        painter = { resources.images.favoritePoi() },
                        isLoading = buttonLoadingState.isFavoriteButtonLoading
                    )
                )
            }
        }

        add(
            PoiDetailsComponent.Button.Secondary(
                key = PoiDetailsIdentifier.Share,
                text = resources.strings.shareButton,
                painter = { resources.images.share() },
                isLoading = false
            )
        )
    }.toImmutableList()

    /**
     * Produces one row per plug kind with its free count. For example, four 22 kW Type 2 points,
     * two of which report AVAILABLE, give one row with 2/4 followed by the available text, marked
     * FREE. A POI without charging data or devices gives an empty list.
     */
    private fun getPlugsInfo(full: Poi.Full): ImmutableList<ChargingPlug> {
        val charging = full.charging ?: return persistentListOf()
        val devices = charging.chargingDevices ?: return persistentListOf()

        // Points of all devices are pooled, so equal plugs on different devices fall into one
        // group.
        val chargingPoints = devices.flatMap { it.chargingPoints }

        // connectors.first() throws for a charging point with no connectors, so every point must
        // list at least one. A null power output forms its own group.
        val groupedPlugs = chargingPoints.groupBy { Pair(it.powerSpecs?.nominalPowerOutput, it.connectors.first()) }

        // Each group becomes a pair of counts: points reporting AVAILABLE, and all points.
        val availableSlotsGroupedPlugs = groupedPlugs.mapValues {
            Pair(
                it.value.count { point -> point.liveAvailabilityStatus == LiveAvailabilityStatus.AVAILABLE },
                it.value.count()
            )
        }

        // Rows are ordered by free count, highest first. The sort is stable, so groups with equal
        // free counts keep the order in which they first appeared.
        return availableSlotsGroupedPlugs
            .toList()
            .sortedByDescending { it.second.first }
            .map { (powerSpecsAndconnector, availableAndAllSlots) ->
                val (power, connector) = powerSpecsAndconnector
                val (available, all) = availableAndAllSlots

                // The power is truncated to a whole number before formatting, so 22.5 becomes 22.
                // A null power is passed on as null.
                val powerLabel = chargingPowerFormatter.format(power?.toInt())

                // This when has no else, so it covers every connector type; a new type has to be
                // given an icon here.
                val plugIcon = when (connector) {
                    ChargingConnectorType.TYPE_2 -> resources.images.type2Plug()
                    ChargingConnectorType.IEC_62196_T2_COMBO -> resources.images.type2CCSPlug()
                    ChargingConnectorType.TYPE_1 -> resources.images.type1Plug()
                    ChargingConnectorType.CHADEMO -> resources.images.chademoPlug()
                    ChargingConnectorType.AC_SCHUKO -> resources.images.schukoPlug()
                    ChargingConnectorType.TYPE_1_COMBO, ChargingConnectorType.OTHER -> resources.images.genericPlug()
                }

                val slotsText = "$available/$all ${resources.strings.available}"

                // A group is FREE when at least one point is available. A point with any other
                // live status, or none, counts as not available.
                ChargingPlug(
                    title = powerLabel,
                    icon = plugIcon,
                    availabilityStatus = if (available > 0) PoiAvailabilityStatus.FREE else PoiAvailabilityStatus.OCCUPIED,
                    availability = slotsText
                )
            }
            .toImmutableList()
    }

    /**
     * Picks the subtitle by priority: the preferred fuel with its price, then the display
     * category, then a parking category label, then the formatted address. Each step is used only
     * when the previous one gave null.
     */
    private suspend fun getSubtitleOrNull(
        full: Poi.Full,
        vehicle: Vehicle?
    ): String? {
        val fuelData = full.fuelData
        // The fuel text needs both fuel data and a selected vehicle, because the preferred fuel
        // type comes from the vehicle's engine. If formatFuelData gives null, the category is
        // tried next.
        val formattedFuelData = if (fuelData != null && vehicle != null) {
            val preferredFuelType = vehicle.engineType?.preferredFuelType
            formatFuelData(
                fuelData = fuelData,
                priceFormatter = priceFormatter,
                preferredFuelType = preferredFuelType,
                poiDetailsStrings = resources.strings
            )?.let { (fuel, price) ->
                "$fuel / $price"
            }
        } else {
            null
        }
        // An empty display category counts as missing, so it falls through to the parking
        // category.
        val displayCategory = full.displayCategory?.ifEmpty { null }?.toString()
        val category = POICategory.fromValue(full.category)?.let { logicalCategory ->
            when (logicalCategory) {
                POICategory.PARKING_COVERED -> resources.strings.coveredCarPark
                POICategory.PARKING_UNDERGROUND -> resources.strings.undergroundCarPark
                POICategory.PARKING_NOT_COVERED -> resources.strings.uncoveredCarPark
                // Off-street parking shares the label of uncovered parking.
                POICategory.PARKING_OFF_STREET -> resources.strings.uncoveredCarPark
                POICategory.PARKING_PARTIALLY_COVERED -> resources.strings.partialCoverCarPark
                POICategory.PARKING_MULTISTORY -> resources.strings.multistoryCarPark
                POICategory.PARKING_MULTISTORY_OPENTOP -> resources.strings.multistoryCarParkOpenTop
                POICategory.PARKING_MECHANICAL -> resources.strings.mechanicalCarPark
            }
        }
        // formatOrNull is the last resort and may itself give null, which leaves no subtitle.
        return formattedFuelData ?: displayCategory ?: category ?: full.formatOrNull(addressResolver)
    }

    /**
     * Only the selected vehicle from the list is used, for the subtitle and the buttons. Favorites
     * decide between Save and Remove, and the loading flags become spinners on the matching
     * buttons.
     */
    suspend fun mapFullPoi(
        poi: Poi.Full, vehicleList: List<Vehicle>, favoriteDestinations: List<Destination>,
        buttonLoadingState: ButtonLoadingState
    ): PoiDetailsState {
        val name = poi.getDestinationName()
        val selectedVehicle = vehicleList.getSelectedVehicle()

        // The EvroVex charging view needs the feature flag, the SDK, charging data and a group id.
        // isCPoi, set at the end, needs only charging data.
        val isEvroVexCPoi =
            navigationFeatures.hasEvroVexCPoiDetails && hasEvroVexSdk &&
                    poi.charging != null && (poi.vwGroupId != null)
        // Straight-line distance from the last known device location. When no location is known
        // yet, the text is empty.
        val travelDistance = deviceLocationProvider.lastKnownLocationFlow.value?.let { lastLocation ->
            distanceFormatter.formatDistance(
                LocationUtils.distanceBetween(
                    lastLocation,
                    poi.location.position.toDomainCoordinate()
                )
            )
        } ?: ""
        val subtitle = getSubtitleOrNull(poi, selectedVehicle)
        // Annotations are collected in a set, so equal annotations collapse into one.
        val annotations = buildSet<POIAnnotation> {
            val parkingData = poi.parkingData
            // The open-now status is added only for POIs without parking data; parking POIs leave
            // it out.
            if (parkingData == null) {
                openWorkingHours(poi.isOpen24h, poi.openingHours, getCurrentLocalDateTime)?.let { add(it) }
            }
            // Charging data adds two annotations together: the free plugs with their status, and
            // the charging power. If getChargingData gives null, neither is added.
            poi.charging?.let { getChargingData(it) }?.let { chargingData ->
                add(
                    POIAnnotation.AvailableChargingSlots(
                        text = chargingData.formattedPlugs(),
                        availabilityStatus = chargingData.availabilityStatus,
                        style = Style.FULL
                    )
                )
                add(
                    POIAnnotation.ChargingPower(
                        text = chargingData.formattedChargingPower(chargingPowerFormatter = chargingPowerFormatter),
                        style = Style.FULL
                    )
                )
            }
            // The shared rating helper receives the user-locale supplier.
            addRatingAnnotation(poi, getUserLocale)

            // Parking Price
            val currency = parkingData?.pricing?.currency
            // Holds two-hour prices scaled from slots that have no exact 120-minute cost. Only the
            // highest of them is shown, after the loop.
            val pricingResults = mutableListOf<Double>()

            val nowDayOfWeek = getCurrentLocalDateTime().dayOfWeek
            val nowTime = getCurrentLocalDateTime().toLocalTime()
            // Each parking price is examined slot by slot. A price without time slots contributes
            // nothing.
            parkingData?.pricing?.parkingPrices?.forEach { parkingPrice ->
                parkingPrice.parkingTime?.timeSlots?.forEach { timeSlot ->
                    val isCurrentDay = timeSlot.days?.let { days ->
                        val fromDay =
                            days.firstOrNull()?.let { dateTimeFormatter.getDayOfWeek(it) }
                        // Only the first and last listed day are converted; days in between are
                        // not read.
                        val toDay = days.lastOrNull()?.let { dateTimeFormatter.getDayOfWeek(it) }
                        // Days compare in Monday-first order. MONDAY to FRIDAY matches those
                        // weekdays. A range that wraps, such as SATURDAY to MONDAY, matches
                        // SATURDAY, SUNDAY and MONDAY. A day that cannot be converted makes the
                        // slot not current.
                        if (fromDay != null && toDay != null) {
                            (nowDayOfWeek >= fromDay && nowDayOfWeek <= toDay) ||
                                    (fromDay > toDay && (nowDayOfWeek >= fromDay || nowDayOfWeek <= toDay))
                        } else {
                            false
                        }
                    } ?: false

                    // Only the first time range of a slot is checked, with both ends inclusive:
                    // 08:00 to 18:00 matches at exactly 18:00. A bound that cannot be parsed makes
                    // the slot not current.
                    val isCurrentTime = timeSlot.times?.firstOrNull()?.let { times ->
                        val from =
                            times.from?.localTime()?.resultOrNull
                        val to = times.to?.localTime()?.resultOrNull

                        from != null && to != null && (nowTime >= from && nowTime <= to)
                    } ?: false

                    // A slot that is valid now first looks for an exact two-hour cost. Only if
                    // there is none are all its costs scaled.
                    if (isCurrentDay && isCurrentTime) {
                        // A cost of exactly 120 minutes with a price is shown as it is. For
                        // example, 4.0 for 120 minutes becomes a 4.0 annotation directly. If
                        // several such costs exist, the first in duration order wins.
                        parkingPrice.parkingCosts?.sortedBy { it.duration }
                            ?.find { it.duration?.toDouble() == 120.0 && it.price != null }
                            ?.let { parkingCost ->
                                val price = parkingCost.price
                                // A price of exactly zero shows the free-of-charge text instead of
                                // a formatted zero.
                                val formattedPrice = if (price == 0.0) {
                                    resources.strings.freeOfCharge
                                } else {
                                    // The price cannot be null here, because the find above
                                    // required one.
                                    priceFormatter.format(price ?: 0.0, currency)
                                }
                                // The duration label always reads two hours, formatted from 120
                                // minutes.
                                val formattedDuration = durationFormatter.format(
                                    TimeMeasurement(
                                        120.0,
                                        TimeUnit.MINUTE
                                    )
                                )
                                add(
                                    POIAnnotation.ParkingPrice(
                                        price = formattedPrice,
                                        duration = formattedDuration
                                    )
                                )
                            }
                            ?: run {
                                // scale every cost to a two-hour price
                                parkingPrice.parkingCosts?.sortedBy { it.duration }
                                    ?.forEach { parkingCost ->
                                        val price = parkingCost.price?.let { cost ->
                                            parkingCost.duration?.toDouble()?.let { duration ->
                                                if (duration != 0.0) {
                                                    // Scales linearly to 120 minutes. For example, 1.50
                                                    // for 30 minutes gives 120 / 30 × 1.50 = 6.0, and
                                                    // 10.0 for 240 minutes gives 5.0.
                                                    120.0 / duration * cost
                                                } else {
                                                    // A zero-minute duration is skipped rather
                                                    // than divided.
                                                    null
                                                }
                                            }
                                        }
                                        // A cost without a price or a duration yields null here
                                        // and is skipped.
                                        price?.let {
                                            pricingResults += it
                                        }
                                    }
                            }
                    }
                }
            }
            // search for two hours
            pricingResults.maxOrNull()?.let { price ->
                val formattedPrice = if (price == 0.0) {
                    // The highest scaled price is shown, so 6.0 and 5.0 give 6.0, and a maximum of
                    // zero shows the free text. Nothing is added when no slot produced a scaled
                    // price.
                    resources.strings.freeOfCharge
                } else {
                    priceFormatter.format(price, currency)
                }
                val formattedDuration = durationFormatter.format(
                    TimeMeasurement(
                        120.0,
                        TimeUnit.MINUTE
                    )
                )
                // When different slots took different paths, this annotation and an exact two-hour
                // one from the loop can both be present.
                add(
                    POIAnnotation.ParkingPrice(
                        price = formattedPrice,
                        duration = formattedDuration
                    )
                )
            }
            // The live free-space count is shown as the number followed by the free-slots text,
            // with the live probability passed alongside. A null count adds nothing.
            parkingData?.liveCountAvailableParkingSpaces?.let { parkingSpots ->
                val text = "$parkingSpots ${resources.strings.freeParkingSlots}"
                add(
                    POIAnnotation.FreeParkingPlaces(
                        text = text,
                        availability = parkingData.liveProbability
                    )
                )
            }
        }.toImmutableSet()
        // The button row depends on the favorites and the loading flags, so it is rebuilt on each
        // call like every other section.
        val buttons = buildButtons(
            vehicle = selectedVehicle,
            favoriteDestinations = favoriteDestinations,
            full = poi,
            buttonLoadingState = buttonLoadingState,
            lifetime = poi.lifetime
        )

        val chargingPlugs = getPlugsInfo(poi)

        // Maps each grade's display name to its price, formatted in the currency of the fuel data.
        // Grades or prices that are null are skipped. Two fuels with the same display name keep
        // the later price.
        val fuelPrices = poi.fuelData?.fuels?.let { fuelPrices ->
            val currency = poi.fuelData.pricing?.currency
            val prices = buildMap {
                val priceLabels = fuelPrices.map { fuelPrice ->
                    val fuelGrade = fuelPrice.fuelGrade
                    val price = fuelPrice.price
                    if (fuelGrade != null && price != null) {
                        put(
                            key = fuelGradeDisplayName(fuelGrade, resources.strings),
                            value = priceFormatter.format(
                                price = price.toDouble(),
                                currencyCode = currency
                            )
                        )
                    }
                }
                priceLabels
            }
            // The last-updated label uses the first fuel that has an update time. The time is
            // shown as LocalTime's ISO text, such as 14:05, or 14:05:30 when the seconds are not
            // zero.
            val lastUpdateLabel = fuelPrices.firstOrNull { it.priceLastUpdate != null }
                ?.priceLastUpdate
                ?.let { priceLastUpdate ->
                    val timeString = priceLastUpdate.toLocalTime().toString()
                    "${resources.strings.lastUpdated}: $timeString"
                }
            // A block with no priced grade becomes null, which hides the fuel section even if an
            // update time exists.
            PoiFuelPrices(prices, lastUpdateLabel)
        }?.takeIf { it.entries.any() }

        // Gives one entry per parking price, each with an optional day range, an optional time
        // range and an ordered map of labels to values. A POI without parking data gives an empty
        // list.
        val parkingPrices = poi.parkingData?.let { data ->
            buildList {
                val currency = data.pricing?.currency
                data.pricing?.parkingPrices?.forEach { parkingPrices ->
                    val prices = buildMap {
                        // The maximum parking time, when present, is the first row of the map. A
                        // duration that formats to empty text is left out.
                        parkingPrices.maxParkingTimeInMin?.let { maxDuration ->
                            val formattedDuration = durationFormatter.format(
                                TimeMeasurement(maxDuration.toDouble(), TimeUnit.MINUTE)
                            )
                            if (formattedDuration.isNotEmpty()) {
                                put(
                                    key = resources.strings.maxParkingTime,
                                    value = formattedDuration
                                )
                            }
                        }
                        // Costs become rows keyed by their formatted duration, in ascending
                        // duration order. Two durations that format to the same text keep the
                        // later price. A cost without a duration gets no row, but it can still
                        // give the max-per-day row.
                        parkingPrices.parkingCosts?.sortedBy { it.duration }?.forEach { parkingCosts ->
                            parkingCosts.price?.let { price ->
                                parkingCosts.duration?.let { duration ->
                                    if (price == 0.0) {
                                        put(
                                            key = durationFormatter.format(
                                                TimeMeasurement(
                                                    duration.toDouble(),
                                                    TimeUnit.MINUTE
                                                )
                                            ),
                                            value = resources.strings.freeOfCharge
                                        )
                                    } else {
                                        put(
                                            key = durationFormatter.format(
                                                TimeMeasurement(
                                                    duration.toDouble(),
                                                    TimeUnit.MINUTE
                                                )
                                            ),
                                            value = priceFormatter.format(
                                                price,
                                                currency
                                            )
                                        )
                                    }
                                }
                                // Every cost flagged as a daily maximum writes the same key, so
                                // only the last such cost in duration order remains.
                                if (parkingCosts.isMaxPricePerDay == true) {
                                    put(
                                        key = resources.strings.maxPDay,
                                        value = priceFormatter.format(
                                            price,
                                            currency
                                        )
                                    )
                                }
                            }
                        }
                    }.takeIf { it.isNotEmpty() }
                    // Only the first time slot supplies the day range and the time range. An empty
                    // price map was already turned into a null information field just above.
                    val timeSlot = parkingPrices.parkingTime?.timeSlots?.firstOrNull()
                    val dayRange = timeSlot?.days?.let { days ->
                        val dayRangeFrom = days.firstOrNull()?.let {
                            dateTimeFormatter.getDayOfWeek(it)
                        }
                        val dayRangeTo = days.lastOrNull()?.let {
                            dateTimeFormatter.getDayOfWeek(it)
                        }
                        // Either end may be null when a day cannot be converted; inDayRangeFormat
                        // receives it unchanged.
                        dateTimeFormatter.inDayRangeFormat(dayRangeFrom, dayRangeTo)
                    }
                    val formattedTimeFrom =
                        timeSlot?.times?.firstOrNull()?.let { time ->
                            val fromTime =
                                time.from?.localTime()?.resultOrNull
                            val toTime = time.to?.localTime()?.resultOrNull
                            // The time range is shown only when both ends parse; otherwise it is
                            // null.
                            if (fromTime != null && toTime != null) {
                                dateTimeFormatter.inTimeRangeFormat(from = fromTime, to = toTime)
                            } else {
                                null
                            }
                        }
                    // Every parking price yields an entry, even when its day range, time range and
                    // information are all null.
                    add(
                        PoiParkingPrices(
                            dayRange = dayRange,
                            timeRange = formattedTimeFrom,
                            information = prices
                        )
                    )
                }
            }.toImmutableList()
        } ?: persistentListOf()

        // Lists all seven days, Monday to Sunday, each under its display name. A day without
        // intervals shows the closed text, so hours given only for weekdays show Saturday and
        // Sunday as closed. A POI without opening hours gives an empty map.
        val openingHours = poi.openingHours?.let { openingHours ->
            buildMap {
                // A day's intervals are sorted by opening time and joined with a comma. For
                // example, 14:00–18:00 and 09:00–12:00 are shown with the morning range first.
                DayOfWeek.entries.forEach { day ->
                    val weekDayEntry = openingHours.getWeekDayEntry(day).takeIf { it.isNotEmpty() }
                    if (weekDayEntry != null) {
                        // LocalTime.parse expects ISO times such as "09:00" and throws
                        // DateTimeParseException on any other format.
                        // A day's intervals share one entry: an empty key for the later ones
                        // would be overwritten by the next day that has more than one.
                        put(
                            key = dateTimeFormatter.getDayOfWeekDisplayName(day),
                            value = weekDayEntry.sortedBy { LocalTime.parse(it.opening) }
                                .joinToString(", ") { openClose ->
                                    dateTimeFormatter.inTimeRangeFormat(
                                        from = LocalTime.parse(openClose.opening),
                                        to = LocalTime.parse(openClose.closing)
                                    )
                                }
                        )
                    } else {
                        put(
                            key = dateTimeFormatter.getDayOfWeekDisplayName(day),
                            value = resources.strings.closed
                        )
                    }
                }
            }.toImmutableMap()
        } ?: persistentMapOf()

        // The height limit comes first, formatted from centimetres with fractions truncated. Each
        // information text follows, and entries without text are skipped.
        val parkingInformation = buildList {
            poi.parkingData?.heightLimit?.let { limit ->
                add(
                    ValueListEntry(
                        "${resources.strings.heightLimit}: ${distanceFormatter.formatHeight(centimeters = limit.toInt())}"
                    )
                )
            }
            poi.information?.forEach { information ->
                information.text?.let { add(ValueListEntry(it)) }
            }
        }.toImmutableList()

        // The address is resolved after the other sections and may suspend on reverse geocoding.
        val address = resolveAddress(poi)

        // Contact rows keep this order: phone, homepage, name, email, data sources. The phone,
        // homepage and email rows carry an identifier that makes them clickable; the name and
        // data-source rows do not.
        val contactInfo = buildList {
            poi.contact?.let { contact ->
                contact.phone?.let {
                    add(
                        ValueListEntry(
                            text = it, icon = resources.images.phone(),
                            poiDetailsIdentifier = PoiDetailsIdentifier.PhoneNumber(it)
                        )
                    )
                }
                // The homepage row shows only the host of the URL, while a click receives the
                // whole parsed Uri. A URL without a host adds no row.
                contact.url?.let { url ->
                    val uri = Uri.parse(url)
                    uri.host?.let {
                        add(
                            ValueListEntry(
                                text = it, icon = resources.images.homepage(),
                                poiDetailsIdentifier = PoiDetailsIdentifier.Homepage(uri)
                            )
                        )
                    }
                }
                contact.name?.let {
                    add(ValueListEntry(text = it, icon = resources.images.info()))
                }
                contact.email?.let {
                    add(
                        ValueListEntry(
                            text = it, icon = resources.images.email(),
                            poiDetailsIdentifier = PoiDetailsIdentifier.Email(it)
                        )
                    )
                }
                // The data-source row sits inside the contact block, so a POI without contact data
                // shows no sources. Names are de-duplicated keeping their first position, so
                // sources A, B, A are shown as A, B after the data-by text.
                poi.lifetime?.dataSources?.let {
                    val names = it.map { dataSource -> dataSource.name }.toSet()
                        .joinToString(", ")
                    add(
                        ValueListEntry(
                            text = "${resources.strings.dataBy} $names",
                            icon = resources.images.statistics()
                        )
                    )
                }
            }
        }.toImmutableList()

        // A FREE payment method suppresses the whole payment list. Otherwise methods appear in
        // enum declaration order, and any method without a case below is skipped.
        val paymentInfo = if (poi.paymentMethods.contains(PaymentMethod.FREE)) {
            persistentListOf()
        } else {
            buildList {
                poi.paymentMethods.takeIf { it.isNotEmpty() }?.sortedBy { it.ordinal }?.forEach { paymentMethod ->
                    when (paymentMethod) {
                        PaymentMethod.CASH -> add(
                            ValueListEntry(
                                resources.strings.cashPaymentInfo,
                                resources.images.cash()
                            )
                        )

                        // Debit and credit cards share the card icon.
                        PaymentMethod.DEBIT_CARD -> add(
                            ValueListEntry(
                                resources.strings.debitCardPaymentInfo,
                                resources.images.card()
                            )
                        )

                        PaymentMethod.CREDIT_CARD -> add(
                            ValueListEntry(
                                resources.strings.creditCardPaymentInfo,
                                resources.images.card()
                            )
                        )

                        // NFC and SMS billing share the mobile icon; call billing uses the phone
                        // icon and online payment the homepage icon.
                        PaymentMethod.NFC_MOBILE_WALLET -> add(
                            ValueListEntry(
                                resources.strings.nfcPaymentInfo,
                                resources.images.mobile()
                            )
                        )

                        PaymentMethod.ONLINE_PAY -> add(
                            ValueListEntry(
                                resources.strings.onlinePaymentInfo,
                                resources.images.homepage()
                            )
                        )

                        PaymentMethod.CARRIER_BILLING_SMS -> add(
                            ValueListEntry(
                                resources.strings.carrierBillingSmsPaymentInfo,
                                resources.images.mobile()
                            )
                        )

                        PaymentMethod.CARRIER_BILLING_CALL -> add(
                            ValueListEntry(
                                resources.strings.carrierBillingCallPaymentInfo,
                                resources.images.phone()
                            )
                        )

                        else -> {}
                    }
                }
            }.toImmutableList()
        }

        // Authentication rows keep the order in which the charging data lists them, with no
        // sorting or de-duplication. Methods without a case below are dropped. A POI without
        // charging data or without methods gives an empty list.
        val authenticationInfo = poi.charging?.let { charging ->
            charging.authenticationMethods.takeIf { it.isNotEmpty() }?.fold(
                initial = emptyList<ValueListEntry>(),
                operation = { acc, next ->
                    acc + listOfNotNull(
                        when (next) {
                            AuthenticationMethod.APP ->
                                ValueListEntry(
                                    text = resources.strings.appAuthMethod,
                                    icon = resources.images.appAuth()
                                )

                            AuthenticationMethod.ELLI_REMOTE -> ValueListEntry(
                                text = resources.strings.elliAuthMethod,
                                icon = resources.images.elliRemote()
                            )

                            AuthenticationMethod.FRONT_DESK -> ValueListEntry(
                                text = resources.strings.frontdeskAuthMethod,
                                icon = resources.images.frontdeskAuth()
                            )

                            AuthenticationMethod.MOBILE_WEBSITE -> ValueListEntry(
                                text = resources.strings.mobileWebsiteAuthMethod,
                                icon = resources.images.mobileWebsite()
                            )

                            AuthenticationMethod.NO_AUTH -> ValueListEntry(
                                text = resources.strings.noAuthMethod,
                                icon = resources.images.noAuth()
                            )

                            AuthenticationMethod.ONSITE_PAYMENT -> ValueListEntry(
                                text = resources.strings.onSiteAuthMethod,
                                icon = resources.images.onSiteAuth()
                            )

                            AuthenticationMethod.PLUG_AND_CHARGE -> ValueListEntry(
                                text = resources.strings.plugAndChargerAuthMethod,
                                icon = resources.images.lanveZoAuth()
                            )

                            AuthenticationMethod.QR -> ValueListEntry(
                                text = resources.strings.qrAuthMethod,
                                icon = resources.images.qrAuth()
                            )

                            AuthenticationMethod.RFID -> ValueListEntry(
                                text = resources.strings.rfidAuthMethod,
                                icon = resources.images.rfidAuth()
                            )

                            else -> null
                        }
                    )
                }).orEmpty()
        }?.toImmutableList() ?: persistentListOf()

        // Media URLs are kept in their given order; a POI without media gives an empty list.
        val imageUrls = poi.media?.map { it.url }?.toImmutableList() ?: persistentListOf()
        return PoiDetailsState(
            title = name,
            isEvroVexCPoi = isEvroVexCPoi,
            isCPoi = poi.charging != null,
            travelDistance = travelDistance,
            subtitle = subtitle,
            annotations = annotations,
            buttons = buttons,
            fuelPrices = fuelPrices,
            parkingPrices = parkingPrices,
            openingHours = openingHours,
            parkingInformation = parkingInformation,
            address = address,
            contactInfo = contactInfo,
            paymentInfo = paymentInfo,
            plugsInfo = chargingPlugs,
            imageUrls = imageUrls,
            authorizationInfo = authenticationInfo
        )
    }

    /**
     * Only the title, distance, subtitle, level annotations, two buttons and address are filled.
     * Every other section is empty and both charging flags are false.
     */
    suspend fun mapVehiclePoi(
        poi: Poi.Vehicle,
        vehicleList: List<Vehicle>
    ): PoiDetailsState {
        // The vehicle is matched by identifier rather than by selection, so the parked vehicle's
        // own data is shown. With no match, the annotations are empty and the parking time is left
        // out.
        val vehicle = vehicleList.find { it.identifier == poi.identifier }
        // The distance is computed as it is for full POIs, and is empty when no location is known.
        val travelDistance = deviceLocationProvider.lastKnownLocationFlow.value?.let { lastLocation ->
            distanceFormatter.formatDistance(
                LocationUtils.distanceBetween(
                    lastLocation,
                    poi.location.position.toDomainCoordinate()
                )
            )
        } ?: ""
        // The title is the vehicle POI's own name, not one from getDestinationName.
        val title = poi.name
        // The subtitle is the formatted address, then a new line with the parking duration. For
        // example, a car parked 90 minutes ago gives 5400 seconds to the duration formatter. The
        // new line is added even when no address precedes it. When both parts are missing, the
        // result is an empty string, not null.
        val subtitle = buildString {
            poi.formatOrNull(addressResolver)?.let { append(it) }
            vehicle?.parkingTime?.let { time ->
                val duration = time.until(getCurrentLocalDateTime(), ChronoUnit.SECONDS)
                append("\n")
                append(
                    resources.strings.parkingFor(
                        durationFormatter.format(
                            TimeMeasurement(
                                duration.toDouble(),
                                TimeUnit.SECOND
                            )
                        )
                    )
                )
            }
        }

        // The level annotations depend on what the engine reports. With both battery and fuel
        // levels, each gets its own annotation and the range gets a separate one. With one level,
        // the range is attached to it; with neither, only the range shows. Levels read like 80 %.
        val annotations = vehicle?.run {
            buildSet<POIAnnotation> {
                // The range is read in metres and formatted as a distance. It is null when the
                // vehicle reports none.
                val range = remainingRange?.getValue(DistanceUnit.METER)?.let { distanceInMeter ->
                    distanceFormatter.formatDistance(distanceInMeter)
                }
                // The when below covers every engine type, so both values are assigned before they
                // are read.
                val batteryPercentage: Int?
                val fuelPercentage: Int?
                when (val type = engineType) {
                    is EngineType.Electric -> {
                        batteryPercentage = type.currentSoc?.value
                        fuelPercentage = null
                    }

                    is EngineType.Combustion -> {
                        fuelPercentage = type.fuelLevel?.value
                        batteryPercentage = null
                    }

                    is EngineType.PlugInHybrid -> {
                        batteryPercentage = type.currentSoc?.value
                        fuelPercentage = type.fuelLevel?.value
                    }
                }
                when {
                    batteryPercentage != null && fuelPercentage != null -> {
                        add(
                            POIAnnotation.BatteryLevel(
                                capacity = "$batteryPercentage %",
                                remainingRange = null
                            )
                        )
                        add(
                            POIAnnotation.FuelLevel(
                                capacity = "$fuelPercentage %",
                                remainingRange = null
                            )
                        )
                        // Here the range stands alone rather than being attached to either level.
                        range?.let {
                            add(POIAnnotation.RemainingRange(remainingRange = it))
                        }
                    }

                    batteryPercentage != null -> {
                        add(
                            POIAnnotation.BatteryLevel(
                                capacity = "$batteryPercentage %",
                                remainingRange = range
                            )
                        )
                    }

                    fuelPercentage != null -> {
                        add(
                            POIAnnotation.FuelLevel(
                                capacity = "$fuelPercentage %",
                                remainingRange = range
                            )
                        )
                    }

                    else -> {
                        range?.let {
                            add(POIAnnotation.RemainingRange(remainingRange = it))
                        }
                    }
                }
            }.toImmutableSet()
        } ?: persistentSetOf()
        // A vehicle offers only a foot path, as the primary button, and share. It has no favorite,
        // send or reserve buttons.
        val buttons = buildList {
            add(
                PoiDetailsComponent.Button.Primary(
                    key = PoiDetailsIdentifier.CalculateFootPath,
                    text = resources.strings.routeButton,
                    painter = { resources.images.calculateRoute() },
                    isLoading = false
                )
            )
            add(
                PoiDetailsComponent.Button.Secondary(
                    key = PoiDetailsIdentifier.Share,
                    text = resources.strings.shareButton,
                    painter = { resources.images.share() },
                    isLoading = false
                )
            )
        }.toImmutableList()
        // Uses the same address resolution, so an entry type other than POI or ADDRESS gives the
        // fallback title.
        val address = resolveAddress(poi)
        return PoiDetailsState(
            title = title,
            isEvroVexCPoi = false,
            isCPoi = false,
            travelDistance = travelDistance,
            subtitle = subtitle,
            annotations = annotations,
            buttons = buttons,
            fuelPrices = null,
            parkingPrices = persistentListOf(),
            openingHours = persistentMapOf(),
            parkingInformation = persistentListOf(),
            address = address,
            contactInfo = persistentListOf(),
            paymentInfo = persistentListOf(),
            plugsInfo = persistentListOf(),
            imageUrls = persistentListOf(),
            authorizationInfo = persistentListOf()
        )
    }
}
