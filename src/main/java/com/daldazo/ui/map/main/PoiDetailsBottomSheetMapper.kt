/*
 * Turns domain objects into the data shown in the map's point-of-interest bottom sheet: charging
 * stations, gas stations, the parked-vehicle position, places, ad-hoc locations and the
 * distance/duration text for a route leg. Each `map` overload assembles a `BottomSheetData` (or a
 * list of `StyledSpan`) from the same building blocks. `createSendToVehicleItem` and
 * `getFavoriteItem` build the action buttons, and `formatStreetAddress` builds the street line.
 * Text comes from `stringProvider`, timestamps go through `exactDateFormatter`, and the
 * gas-station opening-hours text reads the clock through `dateTimeProvider`. The overloads keep no
 * state between calls, so they can be called in any order.
 */
package com.daldazo.ui.map.main

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.base.Distance
import com.daldazo.domain.models.filters.ChargingStationFilters
import com.daldazo.domain.models.filters.CombustionFilters
import com.daldazo.domain.models.places.Address
import com.daldazo.domain.models.places.Place
import com.daldazo.domain.models.pois.ChargingStation
import com.daldazo.domain.models.pois.GasStation
import com.daldazo.domain.models.route.Leg
import com.daldazo.domain.models.vehicle.VehicleLocation
import com.daldazo.domain.vehicle.SendToVehicleState
import com.daldazo.lib.ui.utils.extensions.formatted
import com.daldazo.ui.map.R as MapR
import com.daldazo.lorvenia.common.resources.R as CommonR
import com.daldazo.lorvenia.resources.R as ThemeR

import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDateTime
import java.util.Locale
import java.util.TimeZone

/**
 * The two function parameters are injected so the date formatting and the current time can be
 * replaced, for example with a fixed clock when testing the opening-hours text.
 */
class PoiDetailsBottomSheetMapper(
    private val stringProvider: StringProvider,
    private val exactDateFormatter: (Instant) -> String,
    private val dateTimeProvider: () -> LocalDateTime,
) {

    /**
     * Maps a `java.time.DayOfWeek` to the translated weekday string resource; the opening-hours
     * text uses it for "closed until <day>".
     */
    fun getWeekdayStringResId(week: DayOfWeek) =
        when (week) {
            DayOfWeek.MONDAY -> R.string.weekday_monday
            DayOfWeek.TUESDAY -> R.string.weekday_tuesday
            DayOfWeek.WEDNESDAY -> R.string.weekday_wednesday
            DayOfWeek.THURSDAY -> R.string.weekday_thursday
            DayOfWeek.FRIDAY -> R.string.weekday_friday
            DayOfWeek.SATURDAY -> R.string.weekday_saturday
            DayOfWeek.SUNDAY -> R.string.weekday_sunday
            else -> R.string.weekday_monday
        }

    /**
     * Returns null when sending is unavailable, so the callers' `listOfNotNull` leaves the send
     * button out entirely; any other state is passed through for the button to render.
     */
    fun createSendToVehicleItem(sendToVehicleState: SendToVehicleState): PoiActionItem.SendToVehicleActionItem? =
        if (sendToVehicleState == SendToVehicleState.NotAvailable) {
            null
        } else
            PoiActionItem.SendToVehicleActionItem(
                text = stringProvider.string(R.string.common_button_send),
                icon = MapR.drawable.ic_send_to_car_12,
                sendToVehicleState = sendToVehicleState
            )

    /**
     * Only the icon and tint differ between the two states; both variants carry no text.
     */
    fun getFavoriteItem(isFavorite: Boolean): PoiActionItem =
        if (isFavorite) {
            PoiActionItem.FavoriteActionItem(
                icon = MapR.drawable.ic_poi_heart_filled_12,
                tint = ThemeR.attr.vwColorFavoriteOn
            )
        } else {
            PoiActionItem.FavoriteActionItem(
                icon = MapR.drawable.ic_heart_12,
                tint = ThemeR.attr.vwColorRecipe100Default
            )
        }

    /**
     * Charging-station sheet: actions are ordered route, send, share, favorite, call, with send
     * and call dropped when null; the distance starts as the dash placeholder.
     */
    fun map(
        sendToVehicleState: SendToVehicleState,
        chargingStation: ChargingStation
    ): BottomSheetData {
        // The logo lookup uses the operator name as an exact, case-sensitive key into
        // `chargingStationLogos`; a missing operator, name or entry gives 0, meaning no logo.
        val logoRes = chargingStation.operatorInfo?.name?.let { chargingStationLogos[it] } ?: 0
        // The station name becomes the label only when no logo was found, so a logo and a text
        // label are never shown together.
        val name = chargingStation.name.takeIf { logoRes == 0 }

        val routeAction = PoiActionItem.RouteActionItem(
            text = stringProvider.string(R.string.common_button_route),
            icon = MapR.drawable.ic_navigate_12
        )
        val shareAction = PoiActionItem.ShareActionItem(icon = MapR.drawable.ic_share_12)
        val favoriteAction = getFavoriteItem(chargingStation.isFavorite)
        val sendAction = createSendToVehicleItem(sendToVehicleState)
        // A call button is added only when the operator's phone number is present and not blank;
        // the number itself is not stored in the action item.
        val callAction = chargingStation.operatorInfo?.phoneNumber
            ?.takeIf(String::isNotBlank)
            ?.let {
                PoiActionItem.PhoneActionItem(icon = CommonR.drawable.ic_phone_12)
            }

        // The selected-partner flag compares with `== true`, so a null partner list yields false
        // rather than failing.
        return BottomSheetData(
            id = chargingStation.id,
            actions = listOfNotNull(routeAction, sendAction, shareAction, favoriteAction, callAction),
            stationLogoResId = logoRes,
            label = name,
            address = chargingStation.address.street ?: "",
            city = chargingStation.address.city ?: "",
            zipCode = chargingStation.address.zipCode ?: "",
            distance = DISTANCE_EMPTY,
            showSelectedPartnerLogo = chargingStation.vwGroupPartners?.contains(ChargingStationFilters.SelectedPartnersProviderType.SelectedPartners.value) == true,
            isChargingStation = true
        )
    }

    companion object {
        /**
         * Returns null when the address or its street is null, letting callers choose their own
         * fallback; otherwise the house number, if any, is appended after a single space.
         */
        @JvmStatic
        fun formatStreetAddress(address: com.daldazo.domain.models.places.Address?): String? = when {
            address?.street == null -> null
            address.houseNumber != null -> "${address.street} ${address.houseNumber}"
            else -> address.street
        }
    }

    /**
     * Gas-station sheet: it has no route action, the fuel list is reordered so the preferred fuel
     * comes first, and an opening-hours text is derived from the current time.
     */
    fun map(
        sendToVehicleState: SendToVehicleState,
        gasStation: GasStation,
        preferredFuelType: CombustionFilters.FuelType?
    ): BottomSheetData {
        val sendAction = createSendToVehicleItem(sendToVehicleState)
        val shareAction = PoiActionItem.ShareActionItem(icon = MapR.drawable.ic_share_12)
        val favoriteAction = getFavoriteItem(gasStation.isFavorite)
        val callAction =
            gasStation.contactInfo?.phone?.takeIf(String::isNotBlank)?.let {
                PoiActionItem.PhoneActionItem(icon = CommonR.drawable.ic_phone_12)
            }

        // Fuels are first ordered by the declaration order of their fuel-type enum, which is the
        // baseline order for the list shown.
        val originalFuels = gasStation.fuelSpots.sortedBy { it.fuelType.ordinal }

        val mutableFuels = originalFuels.toMutableList()
        // Every fuel matching the preferred type is moved to the front while keeping its relative
        // order. Example: sorted [A Diesel, B Super, C Diesel] with Diesel preferred gives
        // selected [A, C]; moving A to index 0 gives [A, B, C], and moving C to index 1 gives [A,
        // C, B].
        preferredFuelType?.let { preferredFuel ->
            val selectedFuelList = originalFuels.filter { fuel ->
                when (preferredFuel) {
                    CombustionFilters.FuelType.Diesel -> fuel.isDiesel()
                    CombustionFilters.FuelType.Super -> fuel.isSuper()
                    CombustionFilters.FuelType.SuperE10 -> fuel.isPetrolE10()
                    CombustionFilters.FuelType.SuperE85 -> fuel.isPetrolE85()
                    CombustionFilters.FuelType.SuperPlus -> fuel.isSuperPlus()
                    CombustionFilters.FuelType.Cng -> fuel.isCNG()
                    CombustionFilters.FuelType.Lpg -> fuel.isLPG()
                    CombustionFilters.FuelType.Adblue -> fuel.isAdBlue()
                }
            }
            selectedFuelList.forEachIndexed { index, selectedFuel ->
                mutableFuels.remove(selectedFuel)
                mutableFuels.add(index, selectedFuel)
            }
            // the result of this sort is not used
            gasStation.fuelSpots.sortedBy { it.fuelType.ordinal }
        }

        // The 24-hour flag wins over any listed hours; with no hours at all the text is null.
        val gasStationOpeningHoursText = when {
            gasStation.isOpen24Hours == true -> {
                stringProvider.string(R.string.open_hours_24h_open)
            }

            gasStation.openingHours.isNotEmpty() -> {
                // The provider is called once, and both the time and the weekday come from that value.
                val now = dateTimeProvider()
                val localTime = now.toLocalTime()
                val localDay = now.dayOfWeek
                // A null station timezone makes this false, so the "local time" string variants
                // are chosen; only the raw offsets are compared.
                val isCurrentTimeZone =
                    TimeZone.getDefault().rawOffset == gasStation.timezone?.rawOffset
                // Only the first entry for today's weekday is used, even if more than one exists.
                val currentOpeningHours =
                    gasStation.openingHours.find { openingHours -> openingHours.dayOfWeek == localDay }
                // Looks 1 to 7 days ahead; `DayOfWeek.plus` wraps around the week. Example: on
                // Saturday with only a Monday entry, Sunday (plus 1) has none and Monday (plus 2)
                // is found.
                val nextOpenOpeningHours = generateSequence(1) { it + 1 }
                    .takeWhile { it <= 7 } // Includes today + Next 6 Days
                    .map { localDay.plus(it.toLong()).value }
                    .firstNotNullOfOrNull { dayValue ->
                        gasStation.openingHours.find { openingHours ->
                            openingHours.dayOfWeek.value == dayValue
                        }
                    }
                when {
                    // No entry for today, so the text points to the next day that has hours, or
                    // plain "closed" when none is found.
                    currentOpeningHours == null -> {
                        if (nextOpenOpeningHours != null) {
                            if (isCurrentTimeZone) {
                                stringProvider.string(
                                    R.string.open_hours_closed_until_day_and_time,
                                    stringProvider.string(
                                        getWeekdayStringResId(nextOpenOpeningHours.dayOfWeek)
                                    ),
                                    nextOpenOpeningHours.from
                                )
                            } else {
                                stringProvider.string(
                                    R.string.open_hours_closed_until_day_and_time_local_time,
                                    stringProvider.string(
                                        getWeekdayStringResId(nextOpenOpeningHours.dayOfWeek)
                                    ),
                                    nextOpenOpeningHours.from
                                )
                            }
                        } else
                            stringProvider.string(R.string.open_hours_closed)
                    }

                    // Today's hours have not started yet, so the text reads "closed until" today's
                    // opening time.
                    currentOpeningHours.from.isAfter(localTime) -> {
                        if (isCurrentTimeZone) {
                            stringProvider.string(
                                R.string.open_hours_closed_until_time,
                                currentOpeningHours.from
                            )
                        } else {
                            stringProvider.string(
                                R.string.open_hours_closed_until_time_local_time,
                                currentOpeningHours.from
                            )
                        }
                    }

                    // The current time lies strictly between opening and closing, so the text
                    // reads "open until" the closing time.
                    currentOpeningHours.from.isBefore(localTime) && currentOpeningHours.till.isAfter(
                        localTime
                    ) -> {
                        if (isCurrentTimeZone) {
                            stringProvider.string(
                                R.string.open_hours_open_until_time,
                                currentOpeningHours.till
                            )
                        } else {
                            stringProvider.string(
                                R.string.open_hours_open_until_time_local_time,
                                currentOpeningHours.till
                            )
                        }
                    }

                    // Today's hours are over, so the text reads the same way as a day without
                    // hours, pointing to the next day with hours.
                    currentOpeningHours.till.isBefore(localTime) -> {
                        if (nextOpenOpeningHours != null) {
                            if (isCurrentTimeZone) {
                                stringProvider.string(
                                    R.string.open_hours_closed_until_day_and_time,
                                    stringProvider.string(
                                        getWeekdayStringResId(nextOpenOpeningHours.dayOfWeek)
                                    ),
                                    nextOpenOpeningHours.from
                                )
                            } else {
                                stringProvider.string(
                                    R.string.open_hours_closed_until_day_and_time_local_time,
                                    stringProvider.string(
                                        getWeekdayStringResId(nextOpenOpeningHours.dayOfWeek)
                                    ),
                                    nextOpenOpeningHours.from
                                )
                            }
                        } else
                            stringProvider.string(R.string.open_hours_closed)
                    }

                    else -> null
                }
            }

            else -> null
        }

        // The price-update label is joined directly to the formatted instant with no separator; a
        // missing timestamp shows the "too old" string instead.
        val gasData = GasStationData(
            openingHours = gasStationOpeningHoursText,
            fuelSpots = mutableFuels,
            currency = gasStation.currency,
            lastUpdatedTimestampText = gasStation.lastUpdatedTimestamp?.let { timestamp ->
                stringProvider.string(R.string.vehiclescreen_last_price_update_text) + exactDateFormatter(
                    timestamp.toInstant()
                )
            } ?: stringProvider.string(R.string.common_timestamp_too_old)
        )

        // The logo id is 0 and the label is always the station name, which suits gas stations
        // since they have no logo lookup.
        return BottomSheetData(
            id = gasStation.id,
            actions = listOfNotNull(sendAction, shareAction, favoriteAction, callAction),
            stationLogoResId = 0,
            label = gasStation.name,
            address = gasStation.address.street ?: "",
            city = gasStation.address.city ?: "",
            zipCode = gasStation.address.zipCode ?: "",
            distance = DISTANCE_EMPTY,
            gasStationData = gasData
        )
    }

    fun map(
        id: String,
        vehicleLocation: VehicleLocation
    ): BottomSheetData {
        val address = vehicleLocation.address

        // The parked-vehicle sheet always has exactly two actions, open-in-maps and share. Its
        // subtitle joins the parked label and the formatted timestamp with a space.
        return BottomSheetData(
            id = id,
            actions = listOf(
                PoiActionItem.OpenMapsActionItem(
                    text = stringProvider.string(R.string.carfinder_sendlocation_google_android),
                    icon = MapR.drawable.ic_navigate_12
                ),
                PoiActionItem.ShareActionItem(icon = MapR.drawable.ic_share_12)
            ),
            stationLogoResId = 0,
            label = stringProvider.string(R.string.screen_carfinder_parkingposition),
            address = formatStreetAddress(vehicleLocation.address) ?: "",
            city = address?.city ?: "",
            zipCode = address?.zipCode ?: "",
            distance = DISTANCE_EMPTY,
            subtitle = StyledSpan(
                text = stringProvider.string(R.string.screen_carfinder_parkingposition_parked_label) + " " + exactDateFormatter(
                    vehicleLocation.timestamp
                ),
                attrResId = colorOnSurfaceSecondaryAttr
            )
        )
    }

    /**
     * Builds the styled distance and duration line for a route leg: the distance span first, then
     * a space and the duration text, both in the secondary color.
     */
    fun map(
        leg: Leg,
        isWalkingRoute: Boolean,
        measurementSystem: MeasurementSystem,
    ): List<StyledSpan> {
        // The leg's distance value is treated as metres and is formatted later for the given
        // measurement system.
        val distance = Distance.fromMeters(leg.distance.value)
        // Integer division by 60, so the seconds are truncated. Example: 5,430 seconds gives 90
        // minutes, split into 1 hour and 30 minutes.
        val durationInMinutes = leg.duration.value / 60
        val hours = durationInMinutes / 60
        val minutes = durationInMinutes % 60
        // Under 60 minutes shows minutes only. Whole hours, such as 120 minutes, use the
        // hours-only string with 2; anything else, such as 90 minutes, uses hours and minutes with
        // 1 and 30.
        val durationString = when {
            durationInMinutes < 60 -> stringProvider.string(
                R.string.duration_minutes,
                durationInMinutes
            )

            minutes == 0 -> stringProvider.string(R.string.duration_hours, hours)

            else ->
                stringProvider.string(
                    R.string.duration_hours_minutes,
                    hours,
                    minutes
                )
        }

        // Walking routes wrap the duration in a hint string; other routes just put it in
        // parentheses.
        val durationText =
            if (isWalkingRoute) {
                stringProvider.string(
                    R.string.carfinder_walkingdistance_hint,
                    durationString
                )
            } else {
                "($durationString)"
            }

        return buildList {
            add(
                StyledSpan(
                    text = distance.formatted(measurementSystem, stringProvider),
                    attrResId = colorOnSurfaceAttr
                )
            )
            // walking durations of an hour or more are not displayed
            if (isWalkingRoute && durationInMinutes >= 60) {
                // Leaves the builder early, so the result holds only the distance span.
                return@buildList
            }
            add(
                StyledSpan(
                    text = " ",
                    attrResId = distanceColorAttr
                )
            )
            add(
                StyledSpan(
                    text = durationText,
                    attrResId = distanceColorAttr
                )
            )
        }
    }

    /**
     * Place sheet: actions are route, send (when available) and share; a missing address leaves
     * the street, city and zip code empty.
     */
    fun map(sendToVehicleState: SendToVehicleState, place: Place) =
        BottomSheetData(
            id = place.id,
            actions = listOfNotNull(
                PoiActionItem.RouteActionItem(
                    text = stringProvider.string(R.string.common_button_route),
                    icon = MapR.drawable.ic_navigate_12
                ),
                createSendToVehicleItem(sendToVehicleState),
                PoiActionItem.ShareActionItem(icon = MapR.drawable.ic_share_12)
            ),
            stationLogoResId = 0,
            label = place.name,
            address = formatStreetAddress(place.address) ?: "",
            city = place.address?.city ?: "",
            zipCode = place.address?.zipCode ?: "",
            distance = DISTANCE_EMPTY
        )

    /**
     * Sheet for an arbitrary location. When there is no street, the coordinates are shown instead,
     * with five decimals. `Locale.ENGLISH` keeps the decimal point a dot whatever the device
     * locale, for example "52.12346, 13.40495".
     */
    fun map(
        id: String,
        sendToVehicleState: SendToVehicleState,
        title: String,
        address: com.daldazo.domain.models.places.Address?,
        coordinates: Coordinates
    ) = BottomSheetData(
        id = id,
        actions = listOfNotNull(
            PoiActionItem.RouteActionItem(
                text = stringProvider.string(R.string.common_button_route),
                icon = MapR.drawable.ic_navigate_12
            ),
            createSendToVehicleItem(sendToVehicleState),
            PoiActionItem.ShareActionItem(icon = MapR.drawable.ic_share_12)
        ),
        stationLogoResId = 0,
        label = title,
        address = formatStreetAddress(address) ?: String.format(
            Locale.ENGLISH,
            "%.5f, %.5f",
            coordinates.latitude,
            coordinates.longitude
        ),
        city = address?.city ?: "",
        zipCode = address?.zipCode ?: "",
        distance = DISTANCE_EMPTY
    )
}

internal const val DAYS_TO_WARNING = 6L

/**
 * Maps operator names to logo drawables; only names listed here get a logo, and every other
 * operator falls back to the text label.
 */
private val chargingStationLogos = mapOf(
    "IONITY" to MapR.drawable.logo_charging_station_ionity,
)

/**
 * Theme attribute ids rather than colors, resolved against the current theme wherever the spans
 * are rendered.
 */
private val colorOnSurfaceSecondaryAttr = ThemeR.attr.vwColorOnSurfaceSecondary
private val colorOnSurfaceAttr = ThemeR.attr.vwColorOnSurface

/**
 * The duration spans use the same secondary color as the vehicle subtitle.
 */
private val distanceColorAttr = colorOnSurfaceSecondaryAttr
/**
 * A single dash placeholder that every sheet uses as its initial distance value.
 */
val DISTANCE_EMPTY: List<StyledSpan> = listOf(
    StyledSpan(
        text = "-",
        attrResId = colorOnSurfaceAttr
    )
)
