/*
 * Supplies the Volkswagen variants of the shared statistics screens through the RtsScreenProvider
 * interface. Each override hands off to the vw screen composable of the same name. Every override
 * ignores the strings argument it receives and builds VolkswagenStrings from the units provider.
 * The vehicle type for those strings comes from the shared view model's state, except the teaser,
 * which always uses Electric. View-model contracts or callbacks are fetched once per composition,
 * while shared state is collected so that a vehicle-type change recomposes the screen with
 * matching strings. The export screen also connects a document picker to writeZip.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import java.time.LocalDate
import java.time.LocalDateTime
import technology.veltenor.cat.remotetripstatistics.ui.base.formatDateTime
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.export.writeZip
import java.util.Locale
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.pellebex.ixvazo.model.VehicleType
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsInitialTeaserStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsScreenProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.model.InfoModalEntry
import technology.veltenor.cat.remotetripstatistics.ui.base.model.NavigationCommand
import technology.veltenor.cat.remotetripstatistics.ui.base.model.RtsTrailingActionItem
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.allstatistics.RtsAllStatisticsScreenViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra.RtsRalreTraViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsSharedViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.dashboard.RtsDashboardScreenViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.export.RtsExportScreenViewModel
import technology.veltenor.cat.remotetripstatistics.ui.vw.api.VolkswagenStrings
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.allstatistics.RtsAllStatisticsScreen
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.ralretra.RtsRalreTraScreen
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.dashboard.RtsDashboardScreen
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.exportscreen.RtsExportScreen
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.initialteaser.RtsInitialTeaserScreen

/**
 * Stateless singleton; everything that changes lives in the view models passed to each call.
 */
object RtsVolkswagenScreenProvider : RtsScreenProvider {

    @Composable
    override fun RtsDashboardScreen(
        viewModel: RtsDashboardScreenViewModel,
        sharedViewModel: RtsSharedViewModel,
        navigationCallback: (NavigationCommand) -> Unit,
        strings: RtsStrings?,
        images: RtsImages,
        rtsLocale: Locale,
        rtsUnitsProvider: RtsUnitsProvider,
        appBarCallback: (String, RtsTrailingActionItem) -> Unit,
        onBackButtonPressed: () -> Unit
    ) {
        // Lifecycle-aware collection delivers updates only while the lifecycle is at least
        // STARTED. Reading .value below makes this composable recompose when the vehicle type
        // changes.
        val sharedState = sharedViewModel.sharedState.collectAsStateWithLifecycle()
        // remember has no keys, so the contract is requested once and reused on every
        // recomposition at this call site.
        val screenContract = remember { viewModel.getDashboardScreenContract() }

        // Forwards the contract in place of the view model, with freshly built VolkswagenStrings,
        // to the imported vw dashboard composable.
        RtsDashboardScreen(
            screenContract,
            sharedViewModel,
            navigationCallback,
            VolkswagenStrings(rtsUnitsProvider, sharedState.value.vehicleType),
            images,
            rtsLocale,
            rtsUnitsProvider,
            appBarCallback,
            onBackButtonPressed,
        )
    }

    @Composable
    override fun RtsInitialTeaserScreen(
        navigationCallbacks: (NavigationCommand) -> Unit,
        strings: RtsInitialTeaserStrings?,
        images: RtsImages,
        appBarCallback: (String, RtsTrailingActionItem) -> Unit,
        rtsUnitsProvider: RtsUnitsProvider
    ) {
        // No shared state is available here, so the teaser strings are always built for
        // VehicleType.Electric, and the strings parameter goes unused.
        RtsInitialTeaserScreen(
            navigationCallbacks,
            VolkswagenStrings(rtsUnitsProvider, VehicleType.Electric).initialTeaserScreen,
            images,
            appBarCallback,
        )
    }

    @Composable
    override fun RtsAllStatisticsScreen(
        navController: NavController,
        viewModel: RtsAllStatisticsScreenViewModel,
        sharedViewModel: RtsSharedViewModel,
        navigationCallbacks: (NavigationCommand) -> Unit,
        strings: RtsStrings?,
        images: RtsImages,
        rtsUnitsProvider: RtsUnitsProvider,
        tripType: TripType,
        date: LocalDate?,
        secondDate: LocalDate?,
        infoModalEntries: List<InfoModalEntry>,
        appBarCallback: (String, RtsTrailingActionItem) -> Unit
    ) {
        // Supplies the vehicle type for the strings passed below, so the statistics texts follow
        // the vehicle currently in shared state.
        val sharedState = sharedViewModel.sharedState.collectAsStateWithLifecycle()
        // Callbacks are created once and survive recomposition, so the screen keeps the same
        // callback objects.
        val callbacks = remember { viewModel.createAllStatisticsScreenCallbacks() }
        // Trip type, the optional date range and the info entries pass through unchanged. Only the
        // strings are swapped.
        RtsAllStatisticsScreen(
            navController,
            callbacks,
            sharedViewModel,
            navigationCallbacks,
            VolkswagenStrings(rtsUnitsProvider, sharedState.value.vehicleType),
            images,
            rtsUnitsProvider,
            tripType,
            date,
            secondDate,
            infoModalEntries,
            appBarCallback
        )
    }

    @Composable
    override fun RtsRalreTraScreen(
        viewModel: RtsRalreTraViewModel,
        sharedViewModel: RtsSharedViewModel,
        navigationCallbacks: (NavigationCommand) -> Unit,
        strings: RtsStrings?,
        rtsUnitsProvider: RtsUnitsProvider,
        images: RtsImages,
        rtsLocale: Locale,
        infoModalEntries: List<InfoModalEntry>,
        appBarCallback: (String, RtsTrailingActionItem) -> Unit,
    ) {
        // Same pattern as the other screens: shared state decides which vehicle type the strings
        // describe.
        val sharedState = sharedViewModel.sharedState.collectAsStateWithLifecycle()
        // Created once per composition through an unkeyed remember.
        val callbacks = remember { viewModel.createRalreTraScreenCallbacks() }
        // Passes the remembered callbacks and the rebuilt strings on to the vw composable.
        RtsRalreTraScreen(
            callbacks,
            sharedViewModel,
            navigationCallbacks,
            VolkswagenStrings(rtsUnitsProvider, sharedState.value.vehicleType),
            rtsUnitsProvider,
            images,
            rtsLocale,
            infoModalEntries,
            appBarCallback
        )
    }

    @Composable
    override fun RtsExportScreen(
        viewModel: RtsExportScreenViewModel,
        sharedViewModel: RtsSharedViewModel,
        strings: RtsStrings?,
        rtsUnitsProvider: RtsUnitsProvider,
        appBarCallback: (String, RtsTrailingActionItem) -> Unit
    ) {
        val sharedState = sharedViewModel.sharedState.collectAsStateWithLifecycle()
        // Kept as a State and read inside the launcher callback, so writeZip gets the period data
        // and VIN current when the picker returns, not those from when the launcher was
        // registered.
        val screenState = viewModel.screenState.collectAsStateWithLifecycle()

        // This local shadows the strings parameter, so everything below uses VolkswagenStrings
        // built for the current vehicle type. The title suggested to the document picker is the
        // archive name writeZip uses (date-time and export button text).
        val strings = VolkswagenStrings(rtsUnitsProvider, sharedState.value.vehicleType)
        // Captured during composition and used later by writeZip when the picker result arrives.
        val context = LocalContext.current
        // Writes the export into the zip document the user picked
        val createDocumentLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.CreateDocument("application/zip"),
            { uri ->
                // A cancelled picker gives no uri, and nothing is written.
                uri?.let {
                    // The picked uri is the target document. Its name was only a suggestion, which
                    // the user may change in the picker.
                    writeZip(screenState.value.selectedPeriodData, context, strings, rtsUnitsProvider, screenState.value.vin, it)
                }
            },
        )

        // Export callbacks are created once and handed to the screen along with the launch action
        // below.
        val exportScreenContract = remember { viewModel.createExportScreenCallbacks() }
        // The final lambda runs on the export button, so LocalDateTime.now() is read at click
        // time, giving a suggested name such as "<formatted date-time> <export button text>.zip".
        RtsExportScreen(
            exportScreenContract,
            strings,
            appBarCallback,
            { createDocumentLauncher.launch("${LocalDateTime.now().formatDateTime()} ${strings.exportScreen.exportButton}.zip") },
        )
    }
}
