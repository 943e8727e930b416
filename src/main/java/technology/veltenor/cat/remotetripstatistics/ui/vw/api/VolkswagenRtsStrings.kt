/*
 * Builds the Volkswagen-branded texts for the remote trip statistics screens and returns them as
 * an anonymous RtsDefaultStrings filled from Volkswagen string resources. Most properties are
 * looked up while the object is created inside composition, so they follow the current
 * configuration at that moment. Two inputs steer the choice. rtsUnitsProvider picks the
 * unit-dependent consumption text and fills unit placeholders in the export headers. vehicleType
 * is passed to screen-package helpers for the cyclic-trip titles, subtitles and descriptions. Only
 * the date, time, duration and month-link lambdas run later, when the screens call them.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.api

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsCalendarStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsCommonIxvaZoStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsDashboardStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsDateSelectionViewStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsDefaultStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsErrorStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsExportStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsInfoDialogStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsNoTripDataStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsOverallStatisticsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsIxvaZoStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.toDefaultDateFormat
import technology.veltenor.cat.pellebex.ixvazo.model.VehicleType
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.getAllCyclicTripsButton
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.getCyclicTripsDescription
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.getCyclicTripsSubtitle
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.getCyclicTripsTitle
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.getInfoLongTermTripsDescription
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.getLongTermTripsSubtitle
import technology.veltenor.cat.translations.volkswagen.R
import technology.veltenor.cat.utility.measurement.DistanceUnit
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * This must run inside composition because it reads LocalContext and calls stringResource. Nothing
 * here is remembered, so every call builds a new object and repeats all resource lookups and unit
 * reads.
 */
@Composable
fun VolkswagenStrings(rtsUnitsProvider: RtsUnitsProvider, vehicleType: VehicleType): RtsDefaultStrings {
    // Resources is captured once so that formattedDuration can format its arguments with getString
    // when it runs later. It does not depend on stringResource, which only works inside a
    // composable call.
    val resources = LocalContext.current.resources
    // The object has no public type of its own, so callers see only the RtsDefaultStrings members
    // that are overridden below. The property initializers run in declaration order while the
    // object is being built, which is still inside this composable call.
    return object : RtsDefaultStrings() {
        /**
         * This is not an override, and the function returns RtsDefaultStrings, so only this
         * object's own initializers can read it. It is used twice, for the dashboard and the
         * overall statistics screen.
         */
        val averageConsumptionString: String
            /**
             * The getter has no backing field. It is composable so it can call stringResource, and
             * the when below runs again on each read.
             */
            @Composable
            get() = when (rtsUnitsProvider.distanceUnit) {
                // Only DistanceUnit.MILE selects the per-60-miles text. Every other distance unit
                // falls to the per-100-km resource, even though the receiving fields are named for
                // 100 km.
                DistanceUnit.MILE -> stringResource(id = R.string.volkswagen_cat_snowshoe_rts_averageConsumptionPer60miles)
                else -> stringResource(id = R.string.volkswagen_cat_snowshoe_rts_averageConsumptionPer100Km)
            }

        /**
         * Both lastCyclicTrip and cyclicTrips.title come from getCyclicTripsTitle(vehicleType), so
         * the tile and the menu item show the same text. The long-term subtitle is the only
         * dashboard text chosen through rtsUnitsProvider apart from the consumption label.
         */
        override val dashboardScreen: RtsDashboardStrings = RtsDashboardStrings(
            dashboardNavigationTitle = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_drivingDataScreenHeader),
            allStatistics = stringResource(R.string.volkswagen_cat_snowshoe_rts_viewAllStatisticsButton),
            consumptionPer100Km = averageConsumptionString,
            lastSingleTrip = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_lastSingleTripTileTitle),
            lastCyclicTrip = getCyclicTripsTitle(vehicleType),
            lastLongTermTrip = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_lastLongDistanceTripTileTitle),
            allSingleTrips = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_singleTripsAllLink),
            allCyclicTrips = getAllCyclicTripsButton(vehicleType),
            allLongTermTrips = stringResource(R.string.volkswagen_cat_snowshoe_rts_longDistanceTripsAllLink),
            longTermTrips = RtsDashboardStrings.RtsTripTypeItem(
                title = stringResource(R.string.volkswagen_cat_snowshoe_rts_longDistanceTrips),
                subtitle = getLongTermTripsSubtitle(rtsUnitsProvider)
            ),
            singleTrips = RtsDashboardStrings.RtsTripTypeItem(
                title = stringResource(R.string.volkswagen_cat_snowshoe_rts_singleTrips),
                subtitle = stringResource(R.string.volkswagen_cat_snowshoe_rts_singleTripsMenuItemFootnote)
            ),
            cyclicTrips = RtsDashboardStrings.RtsTripTypeItem(
                title = getCyclicTripsTitle(vehicleType),
                subtitle = getCyclicTripsSubtitle(vehicleType)
            )
        )

        /**
         * The three trip-type titles use the same resources and helper as the dashboard items, so
         * a trip type keeps one name across screens. The period tab shares its resource with the
         * period tab on the overall statistics screen.
         */
        override val ixvaZoScreen: RtsIxvaZoStrings = RtsIxvaZoStrings(
            singleTripsTitle = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_singleTrips),
            cyclicTripsTitle = getCyclicTripsTitle(vehicleType),
            longTermTripsTitle = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_longDistanceTrips),
            allTripsTab = stringResource(R.string.volkswagen_cat_snowshoe_rts_allTab),
            selectedPeriodTripsTab = stringResource(R.string.volkswagen_cat_snowshoe_rts_periodTab)
        )

        /**
         * The calendar buttons use the shared common resources rather than the RTS-specific ones,
         * so their texts match Save and Cancel elsewhere in the app.
         */
        override val calendarPopup: RtsCalendarStrings = RtsCalendarStrings(
            saveSelectionButton = stringResource(R.string.volkswagen_cat_common_buttonSave),
            cancelButton = stringResource(R.string.volkswagen_cat_common_buttonCancel)
        )

        /**
         * Dates use the RTS default format, times the locale's short time, and durations (given in
         * minutes) the minutes / hours / hours-and-minutes texts.
         */
        override val commonStrings: RtsCommonIxvaZoStrings = RtsCommonIxvaZoStrings(
            averageConsumption = stringResource(R.string.volkswagen_cat_snowshoe_rts_averageConsumptionColumn),
            totalConsumption = stringResource(R.string.volkswagen_cat_snowshoe_rts_consumptionTotalColumn),
            distanceDriven = stringResource(R.string.volkswagen_cat_snowshoe_rts_distanceDrivenColumn),
            drivingSpeed = stringResource(R.string.volkswagen_cat_snowshoe_rts_averageDrivingSpeedColumn),
            drivingTime = stringResource(R.string.volkswagen_cat_snowshoe_rts_drivingTimeColumn),
            formattedDate = { date -> date.toDefaultDateFormat() },
            formattedTime = { time -> time.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)) },
            formattedDuration = { minutes ->
                val total = minutes.toLong()
                val hours = total / 60
                val rest = total % 60
                when {
                    // minutes is turned into a Long first, so hours and rest are the whole-number
                    // quotient and remainder. For example, 45 gives 0 hours and 45 left over, so
                    // only the minutes text is used. An input of 0 also lands here and shows 0
                    // minutes. A negative input such as -75 gives -1 and -15, because Kotlin
                    // integer division truncates toward zero, and so falls to the
                    // hours-and-minutes branch.
                    hours == 0L -> resources.getString(R.string.volkswagen_cat_snowshoe_rts_durationMinutes, rest)
                    // An exact multiple of an hour drops the minutes part. For example, 120 gives
                    // 2 hours with rest 0, so the hours-only text receives 2. By contrast, 135
                    // reaches the else branch with 2 and 15.
                    rest == 0L -> resources.getString(R.string.volkswagen_cat_snowshoe_rts_durationHours, hours)
                    else -> resources.getString(R.string.volkswagen_cat_snowshoe_rts_durationHoursMinutes, hours, rest)
                }
            },
            loadingSpinnerLabel = stringResource(R.string.volkswagen_cat_common_loading),
            averageSymbol = stringResource(R.string.volkswagen_cat_common_averageSymbol)
        )

        /**
         * The empty-state title and body are wrapped in AnnotatedString without spans or styles,
         * so they render as plain text in fields that accept styled text.
         */
        override val noTripDataScreen: RtsNoTripDataStrings =
            RtsNoTripDataStrings(
                noTripDataStatus = AnnotatedString(
                    stringResource(R.string.volkswagen_cat_snowshoe_rts_emptyStateStatisticsNoDrivingDataTitle)
                ),
                noTripDataDescription = AnnotatedString(
                    stringResource(R.string.volkswagen_cat_snowshoe_rts_emptyStateStatisticsNoDrivingDataText)
                )
            )

        /**
         * The two trailing nulls are passed positionally after named arguments. Kotlin only
         * accepts that when the named arguments sit in their declared positions, so the nulls bind
         * to the seventh and eighth constructor parameters. If the named arguments above are
         * reordered or the constructor's parameter order changes, this call stops compiling.
         */
        override val errorScreen: RtsErrorStrings = RtsErrorStrings(
            rtsErrorTitle = AnnotatedString(stringResource(R.string.volkswagen_cat_snowshoe_rts_errorTitle)),
            rtsCapabilityNotSupportedErrorSubtitle = AnnotatedString(
                stringResource(R.string.volkswagen_cat_snowshoe_rts_errorCodeText)
            ),
            rtsGeneralErrorSubtitle = AnnotatedString(stringResource(R.string.volkswagen_cat_snowshoe_rts_errorText)),
            rtsTryAgainErrorButton = AnnotatedString(
                stringResource(R.string.volkswagen_cat_common_buttonTryAgain)
            ),
            rtsGeneralErrorButton = AnnotatedString(
                stringResource(R.string.volkswagen_cat_common_buttonGoBack)
            ),
            rtsCopyErrorIdentifier = AnnotatedString(stringResource(R.string.volkswagen_cat_snowshoe_rts_errorCodeLink)),
            null,
            null,
        )

        /**
         * avgConsumptionPer100Km receives the unit-dependent text, so under MILE it holds the miles
         * variant despite its name. allSingleTripsWithinMonth puts the month into its link text.
         */
        override val overallStatisticsScreen: RtsOverallStatisticsStrings =
            RtsOverallStatisticsStrings(
                days = stringResource(R.string.volkswagen_cat_snowshoe_rts_daysTab),
                period = stringResource(R.string.volkswagen_cat_snowshoe_rts_periodTab),
                months = stringResource(R.string.volkswagen_cat_snowshoe_rts_monthsTab),
                avgConsumptionPer100Km = averageConsumptionString,
                fuelConsumption = stringResource(R.string.volkswagen_cat_snowshoe_rts_averageConsumptionColumn),
                statistics = stringResource(R.string.volkswagen_cat_snowshoe_rts_statisticsAllScreenHeader),
                allSingleTrips = stringResource(R.string.volkswagen_cat_snowshoe_rts_singleTripsAllLink),
                allSingleTripsDuringThePeriod = stringResource(R.string.volkswagen_cat_snowshoe_rts_singleTripsAllCustomLink),
                allSingleTripsWithinMonth = { month ->
                    stringResource(R.string.volkswagen_cat_snowshoe_rts_singleTripsAllParticularMonthLink, month)
                }
            )

        /**
         * The info dialog reuses the trip-type titles from the other screens. The cyclic
         * description depends on vehicleType, and the long-term description depends on
         * rtsUnitsProvider, so both can change with the vehicle or with the unit settings.
         */
        override val infoDialog: RtsInfoDialogStrings = RtsInfoDialogStrings(
            singleTripsTitle = stringResource(R.string.volkswagen_cat_snowshoe_rts_singleTrips),
            singleTripsDescription = stringResource(R.string.volkswagen_cat_snowshoe_rts_infoSingleTripsText),
            cyclicTripsTitle = getCyclicTripsTitle(vehicleType),
            cyclicTripsDescription = getCyclicTripsDescription(vehicleType),
            longTermTripsTitle = stringResource(R.string.volkswagen_cat_snowshoe_rts_longDistanceTrips),
            longTermTripsDescription = getInfoLongTermTripsDescription(rtsUnitsProvider),
            privacyFeaturesFootnote = stringResource(R.string.volkswagen_cat_snowshoe_rts_infoDisclaimer),
            bottomButtonTitle = stringResource(id = R.string.volkswagen_cat_common_buttonClose)
        )

        /**
         * These are the start, end and time-frame labels for choosing a custom period. They are
         * plain strings with no format arguments.
         */
        override val dateSelectionView: RtsDateSelectionViewStrings =
            RtsDateSelectionViewStrings(
                startDate = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_startDate),
                endDate = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_endDate),
                dateRange = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_timeFrame)
            )

        /**
         * Each unit-dependent column header gets the matching unit's value as its format argument.
         * Electric consumption columns use energyUnit, combustion and gas columns use volumeUnit,
         * and speed and distance use their own units. The units are read only while this object is
         * built, so a changed unit appears in the headers only after VolkswagenStrings runs again.
         * The csvName fields are filled from the Excel sheet-name resources.
         */
        override val exportScreen: RtsExportStrings = RtsExportStrings(
            exportTitle = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_exportTripsHeader),
            exportDescription = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_exportTripsHint),
            exportButton = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_exportCSVFileButton),
            engineTypeEv = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_exportExcelVehicleTypeEngineEV),
            engineTypeIc = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_exportExcelVehicleTypeEngineCombustion),
            engineTypePhev = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_exportExcelVehicleTypeEngineHybrid),
            engineTypeGas = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_exportExcelVehicleTypeEngineGas),
            csvNameShortTerm = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_exportExcelSheetNameShortTermn),
            csvNameCyclicEv = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_exportExcelSheetNameCyclicEV),
            csvNameCyclicIc = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_exportExcelSheetNameCyclicCombustion),
            csvNameCyclicPhev = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_exportExcelSheetNameCyclicHybrid),
            csvNameLongTerm = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_exportExcelSheetNameLongTermn),
            exportDate = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_exportExcelExportDate),
            mileage = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_exportExcelMileage),
            avgConsumptionEv = stringResource(
                id = R.string.volkswagen_cat_snowshoe_rts_exportExcelTripDataColumnsAverageConsumptionEV,
                rtsUnitsProvider.energyUnit.value
            ),
            avgConsumptionIc = stringResource(
                id = R.string.volkswagen_cat_snowshoe_rts_exportExcelTripDataColumnsAverageConsumptionCombustion,
                rtsUnitsProvider.volumeUnit.value
            ),
            avgConsumptionGas = stringResource(
                id = R.string.volkswagen_cat_snowshoe_rts_exportExcelTripDataColumnsAverageConsumptionGas,
                rtsUnitsProvider.volumeUnit.value
            ),
            avgSpeed = stringResource(
                id = R.string.volkswagen_cat_snowshoe_rts_exportExcelTripDataColumnsAverageSpeed,
                rtsUnitsProvider.speedUnit.value
            ),
            drivingDistance = stringResource(
                id = R.string.volkswagen_cat_snowshoe_rts_exportExcelTripDataColumnsDrivingDistance,
                rtsUnitsProvider.distanceUnit.value
            ),
            drivingEndTime = stringResource(
                id = R.string.volkswagen_cat_snowshoe_rts_exportExcelTripDataColumnsDrivingEndTime
            ),
            drivingTime = stringResource(
                id = R.string.volkswagen_cat_snowshoe_rts_exportExcelTripDataColumnsDrivingTime
            ),
            totalConsumptionEv = stringResource(
                id = R.string.volkswagen_cat_snowshoe_rts_exportExcelTripDataColumnsTotalConsumptionEV,
                rtsUnitsProvider.energyUnit.value
            ),
            totalConsumptionIc = stringResource(
                id = R.string.volkswagen_cat_snowshoe_rts_exportExcelTripDataColumnsTotalConsumptionCombustion,
                rtsUnitsProvider.volumeUnit.value
            ),
            totalConsumptionGas = stringResource(
                id = R.string.volkswagen_cat_snowshoe_rts_exportExcelTripDataColumnsTotalConsumptionGas,
                rtsUnitsProvider.volumeUnit.value
            )
        )
    }
}
