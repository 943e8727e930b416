/*
 * Turns POI search details into values the detail and search UI show: a charging summary, one fuel
 * price with its grade label, and an opening-time status. openWorkingHours derives a
 * POIOpeningTimeStatus from today's and tomorrow's opening intervals. getStatusInfo then maps that
 * status to a state, label and localized description. formatFuelData picks one grade and names it
 * through fuelGradeDisplayName.
 */
package technology.veltenor.cat.navigation.ui.core.utils

import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.search.model.details.Charging
import technology.veltenor.cat.navigation.search.model.details.Fuel
import technology.veltenor.cat.navigation.search.model.details.FuelData
import technology.veltenor.cat.navigation.search.model.details.LiveAvailabilityStatus
import technology.veltenor.cat.navigation.search.model.details.OpeningHours
import technology.veltenor.cat.navigation.ui.core.configuration.FuelType
import technology.veltenor.cat.navigation.ui.core.poidetails.POIAnnotation
import technology.veltenor.cat.navigation.ui.core.poidetails.POIOpeningTimeStatus
import technology.veltenor.cat.navigation.ui.core.resources.PoiDetailsStrings
import technology.veltenor.cat.navigation.ui.core.resources.SearchViewStrings
import technology.veltenor.cat.navigation.ui.core.search.OpeningTimeInfo
import technology.veltenor.cat.navigation.ui.core.search.OpeningTimeState
import technology.veltenor.cat.navigation.ui.core.search.PoiAvailabilityStatus
import technology.veltenor.cat.navigation.ui.core.utils.formatters.PriceFormatter
import technology.veltenor.cat.utility.result.resultOrNull
import technology.veltenor.cat.utility.time.LocalTimeFormat
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * Counts every charging point across all devices, keeps the highest nominal power seen and counts
 * AVAILABLE points. Example: statuses AVAILABLE, OFFLINE and null give 3 stations, 1 available and
 * FREE. If every point is OFFLINE or has no status, availability stays null and the status is
 * UNKNOWN.
 */
internal fun getChargingData(charging: Charging): ChargingData {
    var maxPower = 0.0
    // Null means no point reported a usable live status, which is different from zero available
    // points.
    var availableStations: Int? = null
    var numberOfStations = 0

    charging.chargingDevices?.forEach { device ->
        device.chargingPoints.forEach {
            numberOfStations += 1
            it.powerSpecs?.nominalPowerOutput?.let { power ->
                maxPower = maxOf(maxPower, power.toDouble())
            }

            // The first point whose live status is present and not OFFLINE turns unknown into a
            // count of zero. AVAILABLE meets this test, so the non-null assertion below holds.
            if (it.liveAvailabilityStatus != null && it.liveAvailabilityStatus != LiveAvailabilityStatus.OFFLINE && availableStations == null) {
                availableStations = 0
            }

            if (it.liveAvailabilityStatus == LiveAvailabilityStatus.AVAILABLE) {
                availableStations = availableStations!! + 1
            }
        }
    }

    var status: PoiAvailabilityStatus = PoiAvailabilityStatus.UNKNOWN

    // Zero points or no usable status gives UNKNOWN. Otherwise zero available means OCCUPIED and
    // any available point means FREE.
    if (availableStations == null || numberOfStations == 0) {
        status = PoiAvailabilityStatus.UNKNOWN
    } else if (availableStations == 0) {
        status = PoiAvailabilityStatus.OCCUPIED
    } else if (availableStations!! > 0) {
        status = PoiAvailabilityStatus.FREE
    }

    return ChargingData(numberOfStations, availableStations, maxPower, status)
}

@InternalApi
internal fun POIOpeningTimeStatus.getStatusInfo(
    strings: SearchViewStrings
): OpeningTimeInfo {
    // Open statuses are POSITIVE, closing soon is NOTICE and closed is NEGATIVE. Because the when
    // is an expression, it must cover every status.
    return when (this) {
        is POIOpeningTimeStatus.OpenUntil -> OpeningTimeInfo(
            state = OpeningTimeState.POSITIVE,
            label = strings.open,
            description = strings.until.format(time)
        )

        POIOpeningTimeStatus.Open24Hour -> OpeningTimeInfo(
            state = OpeningTimeState.POSITIVE,
            label = strings.open,
            description = strings.twentyFourHours
        )

        is POIOpeningTimeStatus.ClosingAt -> OpeningTimeInfo(
            state = OpeningTimeState.NOTICE,
            label = strings.closing,
            description = strings.at.format(time)
        )

        is POIOpeningTimeStatus.ClosedUntil -> OpeningTimeInfo(
            state = OpeningTimeState.NEGATIVE,
            label = strings.closed,
            description = strings.until.format(time)
        )
    }
}

internal fun formatFuelData(
    fuelData: FuelData,
    priceFormatter: PriceFormatter,
    preferredFuelType: FuelType?,
    poiDetailsStrings: PoiDetailsStrings,
): Pair<String, String>? {
    // Grades are tried in list order, so for gasoline a priced super95 wins over regular, midgrade
    // and premium. An unknown or missing preference tries super95 only.
    val preferredFuelGrades = when (preferredFuelType) {
        FuelType.DIESEL -> listOf("diesel")
        FuelType.GASOLINE -> listOf(
            "petrol_super95",
            "petrol_regular",
            "petrol_midgrade",
            "petrol_premium"
        )
        FuelType.CNG -> listOf("gas_cng")
        FuelType.LPG -> listOf("gas_lpg")
        FuelType.UNKNOWN, null -> listOf("petrol_super95")
    }

    var gradeToDisplay: Fuel? = null
    for (grade in preferredFuelGrades) {
        // Matching ignores case and skips unpriced fuels. For example, GASOLINE with super95
        // unpriced and regular priced selects regular.
        val matches = fuelData.fuels.filter {
            it.price != null && it.fuelGrade.equals(
                grade,
                ignoreCase = true
            )
        }

        if (matches.isNotEmpty()) {
            gradeToDisplay = matches.first()
            break
        }
    }

    if (gradeToDisplay == null) {
        val matches = fuelData.fuels.filter { it.price != null && it.fuelGrade != null }
        if (matches.isNotEmpty()) {
            gradeToDisplay = matches.first()
        }
    }

    val gradeName =
        gradeToDisplay?.fuelGrade?.let { fuelGradeDisplayName(it, poiDetailsStrings) }
    // Without a currency there is no formatted price, so the function returns null even when a
    // grade was found.
    val gradePrice = gradeToDisplay?.price?.let {
        fuelData.pricing?.currency?.let { currency -> priceFormatter.format(it.toDouble(), currency) }
    }

    gradePrice ?: return null
    gradeName ?: return null

    return Pair(gradePrice, gradeName)
}

/**
 * Known keys must match exactly, including case. Any other key has its petrol_ and gas_ parts
 * removed and the rest split on underscores and uppercased, so petrol_e5 becomes E5 and gas_lng_x
 * becomes LNG X.
 */
internal fun fuelGradeDisplayName(fuel: String, poiDetailsStrings: PoiDetailsStrings): String {
    return when (fuel) {
        "adblue" -> poiDetailsStrings.adblue
        "diesel" -> poiDetailsStrings.diesel
        "diesel_truck" -> poiDetailsStrings.dieselTruck
        "diesel_empowered" -> poiDetailsStrings.dieselEmpowered
        "gas_cng" -> poiDetailsStrings.cnGas
        "gas_lpg" -> poiDetailsStrings.lpGas
        "petrol_midgrade" -> poiDetailsStrings.petrolMidgrade
        "petrol_super_plus" -> poiDetailsStrings.superPlus
        "petrol_premium" -> poiDetailsStrings.petrolPremium
        "petrol_regular" -> poiDetailsStrings.petrolRegular
        "petrol_super95" -> poiDetailsStrings.super95
        "petrol_e10" -> poiDetailsStrings.petrolE10
        else -> fuel
            // petrol_xyz --> XYZ
            .replace("petrol_", "")
            // gas_lcg --> LCG
            .replace("gas_", "")
            // e10 --> E10
            .split('_').joinToString(" ") { it.uppercase() }
    }
}

/**
 * Open-all-day wins over any listed hours. Otherwise today's intervals are checked in list order,
 * then tomorrow's first interval. Null means no status can be shown.
 */
internal fun openWorkingHours(
    isOpen24h: Boolean,
    openingHours: OpeningHours?,
    getCurrentLocalDateTime: () -> LocalDateTime,
): POIAnnotation.OpeningTime? {
    if (isOpen24h) {
        return POIAnnotation.OpeningTime(POIOpeningTimeStatus.Open24Hour)
    }

    if (openingHours != null) {
        val now = getCurrentLocalDateTime.invoke().toLocalTime()
        openingHours.today(getCurrentLocalDateTime).forEach {
            // An unparsable opening counts as start of day and an unparsable closing as end of
            // day, so a bad value widens the interval instead of failing.
            val from =
                LocalTimeFormat.HOUR_MINUTE.parse(it.opening).resultOrNull
                    ?: LocalTime.MIN
            val to =
                LocalTimeFormat.HOUR_MINUTE.parse(it.closing).resultOrNull
                    ?: LocalTime.MAX

            // The first interval in list order that has not opened yet gives ClosedUntil its
            // opening.
            if (now < from) {
                return POIAnnotation.OpeningTime(POIOpeningTimeStatus.ClosedUntil(from))
            }

            // The closing time is exclusive, and the last hour before it gives ClosingAt. With
            // 08:00 to 18:00, 17:30 gives ClosingAt 18:00 and 16:59 gives OpenUntil 18:00.
            if (now in from..<to) {
                return if (now >= to.minusHours(1)) {
                    POIAnnotation.OpeningTime(POIOpeningTimeStatus.ClosingAt(to))
                } else {
                    POIAnnotation.OpeningTime(POIOpeningTimeStatus.OpenUntil(to))
                }
            }
        }

        // Reached when today has no current or later interval; only tomorrow's first interval is
        // used.
        openingHours.tomorrow(getCurrentLocalDateTime).firstOrNull()?.let {
            val from =
                LocalTimeFormat.HOUR_MINUTE.parse(it.opening).resultOrNull
                    ?: LocalTime.MIN
            return POIAnnotation.OpeningTime(POIOpeningTimeStatus.ClosedUntil(from))
        }
    }

    return null
}
