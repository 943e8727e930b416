package technology.veltenor.cat.remotetripstatistics.ui.vw.api

import androidx.compose.runtime.Composable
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
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.getAllCyclicTripsButton
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.getCyclicTripsDescription
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.getCyclicTripsSubtitle
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.getCyclicTripsTitle
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.getInfoLongTermTripsDescription
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.getLongTermTripsSubtitle
import technology.veltenor.cat.translations.volkswagen.R
import technology.veltenor.cat.utility.measurement.DistanceUnit

/**
 * vehicleType only affects the cyclic trip texts, and rtsUnitsProvider only affects the
 * unit-dependent consumption, long-distance and export texts.
 */
@Composable
fun VolkswagenStrings(rtsUnitsProvider: RtsUnitsProvider, vehicleType: String): RtsDefaultStrings {
    // Every property of this object is initialized once, when the object is built inside this
    // composable call, so all strings resolve against the configuration of that composition.
    // Nothing here is remembered, so each recomposition of VolkswagenStrings builds a fresh object
    // and resolves every resource again.
    return object : RtsDefaultStrings {
        val averageConsumptionString: String
            /**
             * The getter is composable because stringResource needs a composition. It is
             * re-evaluated on every read, and it is read only while the properties below are being
             * initialized.
             */
            @Composable
            get() = when (rtsUnitsProvider.distanceUnit) {
                // Only MILE selects the miles text; every other distance unit, including any unit
                // added later, falls back to the per-100-km text.
                DistanceUnit.MILE -> stringResource(id = R.string.volkswagen_cat_snowshoe_rts_averageConsumptionPer60miles)
                else -> stringResource(id = R.string.volkswagen_cat_snowshoe_rts_averageConsumptionPer100Km)
            }

        /**
         * The cyclic title comes from getCyclicTripsTitle(vehicleType) and is reused for the
         * dashboard tile, the menu item, the tab and the info dialog, so those labels always match
         * for a given vehicleType.
         */
        override val dashboardScreen: RtsDashboardStrings = RtsDashboardStrings(
            drivingDataScreenHeader = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_drivingDataScreenHeader),
            viewAllStatisticsButton = stringResource(R.string.volkswagen_cat_snowshoe_rts_viewAllStatisticsButton),
            averageConsumptionButtonText = averageConsumptionString,
            lastSingleTripTileTitle = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_lastSingleTripTileTitle),
            lastCyclicTripTileTitle = getCyclicTripsTitle(vehicleType),
            lastLongDistanceTripTileTitle = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_lastLongDistanceTripTileTitle),
            singleTripAllLinkText = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_singleTripsAllLink),
            cyclicTripsAllLinkText = getAllCyclicTripsButton(vehicleType),
            longDistanceTripsAllLinkText = stringResource(R.string.volkswagen_cat_snowshoe_rts_longDistanceTripsAllLink),
            longDistanceTripMenuItemTitle = RtsDashboardStrings.RtsTripTypeItem(
                title = stringResource(R.string.volkswagen_cat_snowshoe_rts_longDistanceTrips),
                description = getLongTermTripsSubtitle(rtsUnitsProvider)
            ),
            singleTripMenuItemTitle = RtsDashboardStrings.RtsTripTypeItem(
                title = stringResource(R.string.volkswagen_cat_snowshoe_rts_singleTrips),
                description = stringResource(R.string.volkswagen_cat_snowshoe_rts_singleTripsMenuItemFootnote)
            ),
            cyclicTripMenuItemTitle = RtsDashboardStrings.RtsTripTypeItem(
                title = getCyclicTripsTitle(vehicleType),
                description = getCyclicTripsSubtitle(vehicleType)
            )
        )

        /**
         * The tab labels reuse the resources of the dashboard menu items, so renaming a trip type
         * in one resource changes both places.
         */
        override val ixvaZoScreen: RtsIxvaZoStrings = RtsIxvaZoStrings(
            shortTripSelectionTabText = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_singleTrips),
            cyclicTripSelectionTabText = getCyclicTripsTitle(vehicleType),
            longTermSelectionTabText = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_longDistanceTrips),
            tabTextAllData = stringResource(R.string.volkswagen_cat_snowshoe_rts_allTab),
            tabTextDefinedPeriod = stringResource(R.string.volkswagen_cat_snowshoe_rts_periodTab)
        )

        /**
         * Save and cancel come from the shared common resources rather than the rts-specific ones.
         */
        override val calendarPopup: RtsCalendarStrings = RtsCalendarStrings(
            buttonSave = stringResource(R.string.volkswagen_cat_common_buttonSave),
            buttonCancel = stringResource(R.string.volkswagen_cat_common_buttonCancel)
        )

        /**
         * The data privacy, help and support callbacks are no-ops here, so those clicks have no
         * effect through these strings.
         */
        override val commonStrings: RtsCommonIxvaZoStrings = RtsCommonIxvaZoStrings(
            averageConsumptionColumn = stringResource(R.string.volkswagen_cat_snowshoe_rts_consumptionTotalColumn),
            consumptionTotalColumn = stringResource(R.string.volkswagen_cat_snowshoe_rts_averageConsumptionColumn),
            distanceDrivenColumn = stringResource(R.string.volkswagen_cat_snowshoe_rts_distanceDrivenColumn),
            averageDrivingSpeedColumn = stringResource(R.string.volkswagen_cat_snowshoe_rts_averageDrivingSpeedColumn),
            drivingTimeColumn = stringResource(R.string.volkswagen_cat_snowshoe_rts_drivingTimeColumn),
            onDataPrivacyClicked = {},
            onHelpClicked = {},
            onSupportClicked = {},
            generalLoading = stringResource(R.string.volkswagen_cat_common_loading),
            averageSymbol = stringResource(R.string.volkswagen_cat_common_averageSymbol)
        )

        /**
         * The plain strings are wrapped in AnnotatedString with no spans, because the base type
         * expects annotated text.
         */
        override val noTripDataScreen: RtsNoTripDataStrings =
            RtsNoTripDataStrings(
                title = AnnotatedString(
                    stringResource(R.string.volkswagen_cat_snowshoe_rts_emptyStateStatisticsNoDrivingDataTitle)
                ),
                description = AnnotatedString(
                    stringResource(R.string.volkswagen_cat_snowshoe_rts_emptyStateStatisticsNoDrivingDataText)
                )
            )

        /**
         * Two arguments are passed by position after named ones. Kotlin accepts this only while
         * each named argument sits in its own parameter position, so reordering these arguments,
         * or the constructor's parameters, stops this from compiling. The two nulls fill the last
         * two parameters.
         */
        override val errorScreen: RtsErrorStrings = RtsErrorStrings(
            title = AnnotatedString(stringResource(R.string.volkswagen_cat_snowshoe_rts_errorTitle)),
            subtitle = AnnotatedString(
                stringResource(R.string.volkswagen_cat_snowshoe_rts_errorCodeText)
            ),
            text = AnnotatedString(stringResource(R.string.volkswagen_cat_snowshoe_rts_errorText)),
            buttonClick = AnnotatedString(
                stringResource(R.string.volkswagen_cat_common_buttonTryAgain)
            ),
            buttonBack = AnnotatedString(
                stringResource(R.string.volkswagen_cat_common_buttonGoBack)
            ),
            errorCode = AnnotatedString(stringResource(R.string.volkswagen_cat_snowshoe_rts_errorCodeLink)),
            null,
            null,
        )

        /**
         * consumptionPer100Km receives the unit-dependent text, so under MILE it holds the miles
         * variant despite its name. allTripsScreenTextView takes the callback and draws nothing.
         */
        override val overallStatisticsScreen: RtsOverallStatisticsStrings =
            RtsOverallStatisticsStrings(
                tabTextDays = stringResource(R.string.volkswagen_cat_snowshoe_rts_daysTab),
                tabTextDefinedPeriod = stringResource(R.string.volkswagen_cat_snowshoe_rts_periodTab),
                tabTextEveryMonth = stringResource(R.string.volkswagen_cat_snowshoe_rts_monthsTab),
                consumptionPer100Km = averageConsumptionString,
                consumptionTotalHeading = stringResource(R.string.volkswagen_cat_snowshoe_rts_averageConsumptionColumn),
                allTripsHeader = stringResource(R.string.volkswagen_cat_snowshoe_rts_statisticsAllScreenHeader),
                allTripsLinkText = stringResource(R.string.volkswagen_cat_snowshoe_rts_singleTripsAllLink),
                allCustomTripsLinkText = stringResource(R.string.volkswagen_cat_snowshoe_rts_singleTripsAllCustomLink),
                allTripsScreenTextView = { _: () -> Unit -> }
            )

        /**
         * The long-distance description is built from rtsUnitsProvider, so it follows the same
         * unit choice as the other long-distance texts.
         */
        override val infoDialog: RtsInfoDialogStrings = RtsInfoDialogStrings(
            shortTermDrivesTitle = stringResource(R.string.volkswagen_cat_snowshoe_rts_singleTrips),
            shortTermDrivesDescription = stringResource(R.string.volkswagen_cat_snowshoe_rts_infoSingleTripsText),
            cyclicDrivesTitle = getCyclicTripsTitle(vehicleType),
            cyclicDrivesDescription = getCyclicTripsDescription(vehicleType),
            longTermDrivesTitle = stringResource(R.string.volkswagen_cat_snowshoe_rts_longDistanceTrips),
            longTermDrivesDescription = getInfoLongTermTripsDescription(rtsUnitsProvider),
            statisticsDisclaimer = stringResource(R.string.volkswagen_cat_snowshoe_rts_infoDisclaimer),
            buttonClose = stringResource(id = R.string.volkswagen_cat_common_buttonClose)
        )

        override val dateSelectionView: RtsDateSelectionViewStrings =
            RtsDateSelectionViewStrings(
                startDate = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_startDate),
                endDate = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_endDate),
                dateRange = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_timeFrame)
            )

        /**
         * Several column headers are resource formats that take the current unit's value as their
         * argument, so the exported headers follow rtsUnitsProvider at the time of this
         * composition. Energy columns use the energy unit, while combustion and gas columns both
         * use the volume unit.
         */
        override val exportScreen: RtsExportStrings = RtsExportStrings(
            title = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_exportTripsHeader),
            description = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_exportTripsHint),
            topButtonTitle = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_exportCSVFileButton),
            excelVehicleTypeEv = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_exportExcelVehicleTypeEngineEV),
            excelVehicleTypeCombustion = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_exportExcelVehicleTypeEngineCombustion),
            excelVehicleTypeHybrid = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_exportExcelVehicleTypeEngineHybrid),
            excelVehicleTypeGas = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_exportExcelVehicleTypeEngineGas),
            excelSheetNameShortTerm = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_exportExcelSheetNameShortTermn),
            excelSheetNameCyclicEv = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_exportExcelSheetNameCyclicEV),
            excelSheetNameCyclicCombustion = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_exportExcelSheetNameCyclicCombustion),
            excelSheetNameCyclicHybrid = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_exportExcelSheetNameCyclicHybrid),
            excelSheetNameLongTerm = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_exportExcelSheetNameLongTermn),
            excelColumnDate = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_exportExcelExportDate),
            excelColumnMileage = stringResource(id = R.string.volkswagen_cat_snowshoe_rts_exportExcelMileage),
            excelColumnAverageConsumptionEv = stringResource(
                id = R.string.volkswagen_cat_snowshoe_rts_exportExcelTripDataColumnsAverageConsumptionEV,
                rtsUnitsProvider.energyUnit.value
            ),
            excelColumnAverageConsumptionCombustion = stringResource(
                id = R.string.volkswagen_cat_snowshoe_rts_exportExcelTripDataColumnsAverageConsumptionCombustion,
                rtsUnitsProvider.volumeUnit.value
            ),
            excelColumnAverageConsumptionGas = stringResource(
                id = R.string.volkswagen_cat_snowshoe_rts_exportExcelTripDataColumnsAverageConsumptionGas,
                rtsUnitsProvider.volumeUnit.value
            ),
            excelColumnAverageSpeed = stringResource(
                id = R.string.volkswagen_cat_snowshoe_rts_exportExcelTripDataColumnsAverageSpeed,
                rtsUnitsProvider.speedUnit.value
            ),
            excelColumnDrivingDistance = stringResource(
                id = R.string.volkswagen_cat_snowshoe_rts_exportExcelTripDataColumnsDrivingDistance,
                rtsUnitsProvider.distanceUnit.value
            ),
            excelColumnDrivingEndTime = stringResource(
                id = R.string.volkswagen_cat_snowshoe_rts_exportExcelTripDataColumnsDrivingEndTime
            ),
            excelColumnDrivingTime = stringResource(
                id = R.string.volkswagen_cat_snowshoe_rts_exportExcelTripDataColumnsDrivingTime
            ),
            excelColumnTotalConsumptionEv = stringResource(
                id = R.string.volkswagen_cat_snowshoe_rts_exportExcelTripDataColumnsTotalConsumptionEV,
                rtsUnitsProvider.energyUnit.value
            ),
            excelColumnTotalConsumptionCombustion = stringResource(
                id = R.string.volkswagen_cat_snowshoe_rts_exportExcelTripDataColumnsTotalConsumptionCombustion,
                rtsUnitsProvider.volumeUnit.value
            ),
            excelColumnTotalConsumptionGas = stringResource(
                id = R.string.volkswagen_cat_snowshoe_rts_exportExcelTripDataColumnsTotalConsumptionGas,
                rtsUnitsProvider.volumeUnit.value
            )
        )
    }
}
