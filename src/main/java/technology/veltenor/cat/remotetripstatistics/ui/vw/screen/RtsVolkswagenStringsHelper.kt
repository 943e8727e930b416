/*
 * Resolves localized text for the trip-statistics screens, and each helper calls stringResource,
 * so it can only run from a @Composable context. Each helper picks its text from one of two
 * inputs. One is the vehicle type: electric, hybrid, or any other type, which gets the combustion
 * text. The other is the speed unit from RtsUnitsProvider: miles per hour, or anything else.
 * updateLabel rebuilds a chart item so its axis labels match the averaging granularity. No state
 * is kept, and each call returns whatever the current resources hold.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.time.DayOfWeek
import java.time.LocalDate
import technology.veltenor.cat.pellebex.ixvazo.model.IxvaZoAverageGranularity
import technology.veltenor.cat.pellebex.ixvazo.model.VehicleType
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.model.DAT40Item
import technology.veltenor.cat.translations.volkswagen.R
import technology.veltenor.cat.utility.measurement.SpeedUnit

/**
 * Puts the localized average symbol and one space before the receiver, so "12.5 km" becomes the
 * symbol, a space, then "12.5 km".
 */
@Composable
internal fun String.addAverageSymbol(): String {
    return "${stringResource(R.string.volkswagen_cat_common_averageSymbol)} $this"
}


/**
 * Electric and Hybrid get their own titles, and every other VehicleType value falls through to the
 * combustion text. The subtitle, description and button helpers below branch the same way.
 */
@Composable
internal fun getCyclicTripsTitle(vehicleType: VehicleType) =
    when (vehicleType) {
        VehicleType.Electric -> stringResource(R.string.volkswagen_cat_snowshoe_rts_cyclicTripsEV)
        VehicleType.Hybrid -> stringResource(R.string.volkswagen_cat_snowshoe_rts_cyclicTripsHybrid)
        else -> stringResource(R.string.volkswagen_cat_snowshoe_rts_cyclicTripsCombustion)
    }


@Composable
internal fun getCyclicTripsSubtitle(vehicleType: VehicleType) =
    when (vehicleType) {
        VehicleType.Electric -> stringResource(R.string.volkswagen_cat_snowshoe_rts_cyclicTripsEVMenuItemFootnote)
        VehicleType.Hybrid -> stringResource(R.string.volkswagen_cat_snowshoe_rts_cyclicTripsHybridMenuItemFootnote)
        else -> stringResource(R.string.volkswagen_cat_snowshoe_rts_cyclicTripsCombustionMenuItemFootnote)
    }


@Composable
internal fun getCyclicTripsDescription(vehicleType: VehicleType) =
    when (vehicleType) {
        VehicleType.Electric -> stringResource(R.string.volkswagen_cat_snowshoe_rts_infoCyclicTripsEVText)
        VehicleType.Hybrid -> stringResource(R.string.volkswagen_cat_snowshoe_rts_infoCyclicTripsHybridText)
        else -> stringResource(R.string.volkswagen_cat_snowshoe_rts_infoCyclicTripsCombustionText)
    }


/**
 * Only MI_PER_H selects the miles wording; every other speed unit gets the default text.
 */
@Composable
internal fun getInfoLongTermTripsDescription(rtsUnits: RtsUnitsProvider): String {
    return when (rtsUnits.speedUnit) {
        SpeedUnit.MI_PER_H ->
            stringResource(R.string.volkswagen_cat_snowshoe_rts_infoLongDistanceTripsTextMiles)
        else -> stringResource(R.string.volkswagen_cat_snowshoe_rts_infoLongDistanceTripsText)
    }
}


/**
 * Uses the same unit rule as the description above: the miles footnote appears only for MI_PER_H.
 */
@Composable
internal fun getLongTermTripsSubtitle(rtsUnits: RtsUnitsProvider) =
    when (rtsUnits.speedUnit) {
        SpeedUnit.MI_PER_H ->
            stringResource(R.string.volkswagen_cat_snowshoe_rts_longDistanceTripsMenuItemFootnoteMiles)
        else ->
            stringResource(R.string.volkswagen_cat_snowshoe_rts_longDistanceTripsMenuItemFootnote)
    }

@Composable
internal fun getAllCyclicTripsButton(vehicleType: VehicleType) =
    when (vehicleType) {
        VehicleType.Electric ->
            stringResource(R.string.volkswagen_cat_snowshoe_rts_cyclicTripsAllEVLink)
        VehicleType.Hybrid ->
            stringResource(R.string.volkswagen_cat_snowshoe_rts_cyclicTripsAllHybridLink)
        else ->
            stringResource(R.string.volkswagen_cat_snowshoe_rts_cyclicTripsAllCombustionLink)
    }

/**
 * Builds a new DAT40Item rather than changing the receiver, and copies value over unchanged. With
 * DAYS granularity the label is kept and subLabel becomes the weekday. With any other granularity
 * the label becomes the month abbreviation and subLabel is kept.
 */
@Composable
internal fun DAT40Item.updateLabel(
    date: LocalDate,
    granularity: IxvaZoAverageGranularity
) =
    DAT40Item(
        label = if (granularity == IxvaZoAverageGranularity.DAYS)
            this.label
        else {
            // In java.time, monthValue is always 1 to 12, so the else branch is reached only for
            // 12. A date in March (monthValue 3) yields the March abbreviation.
            when (date.monthValue) {
                1 -> stringResource(R.string.volkswagen_cat_common_monthJanuaryAbbreviation)
                2 -> stringResource(R.string.volkswagen_cat_common_monthFebruaryAbbreviation)
                3 -> stringResource(R.string.volkswagen_cat_common_monthMarchAbbreviation)
                4 -> stringResource(R.string.volkswagen_cat_common_monthAprilAbbreviation)
                5 -> stringResource(R.string.volkswagen_cat_common_monthMayAbbreviation)
                6 -> stringResource(R.string.volkswagen_cat_common_monthJuneAbbreviation)
                7 -> stringResource(R.string.volkswagen_cat_common_monthJulyAbbreviation)
                8 -> stringResource(R.string.volkswagen_cat_common_monthAugustAbbreviation)
                9 -> stringResource(R.string.volkswagen_cat_common_monthSeptemberAbbreviation)
                10 -> stringResource(R.string.volkswagen_cat_common_monthOctoberAbbreviation)
                11 -> stringResource(R.string.volkswagen_cat_common_monthNovemberAbbreviation)
                else -> stringResource(R.string.volkswagen_cat_common_monthDecemberAbbreviation)
            }
        },
        subLabel = if (granularity == IxvaZoAverageGranularity.DAYS) {
            // DayOfWeek is an enum and all seven values are listed, so this when needs no else
            // branch.
            when (date.dayOfWeek) {
                DayOfWeek.MONDAY -> stringResource(R.string.volkswagen_cat_common_weekdayMondayAbbreviation)
                DayOfWeek.TUESDAY -> stringResource(R.string.volkswagen_cat_common_weekdayTuesdayAbbreviation)
                DayOfWeek.WEDNESDAY -> stringResource(R.string.volkswagen_cat_common_weekdayWednesdayAbbreviation)
                DayOfWeek.THURSDAY -> stringResource(R.string.volkswagen_cat_common_weekdayThursdayAbbreviation)
                DayOfWeek.FRIDAY -> stringResource(R.string.volkswagen_cat_common_weekdayFridayAbbreviation)
                DayOfWeek.SATURDAY -> stringResource(R.string.volkswagen_cat_common_weekdaySaturdayAbbreviation)
                DayOfWeek.SUNDAY -> stringResource(R.string.volkswagen_cat_common_weekdaySundayAbbreviation)
            }
        } else {
            // Any granularity other than DAYS leaves the receiver's subLabel as it was.
            this.subLabel
        },
        value = this.value
    )
