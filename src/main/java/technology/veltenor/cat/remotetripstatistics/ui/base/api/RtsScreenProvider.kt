package technology.veltenor.cat.remotetripstatistics.ui.base.api

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import java.time.LocalDate
import java.util.Locale
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.remotetripstatistics.ui.base.model.InfoModalEntry
import technology.veltenor.cat.remotetripstatistics.ui.base.model.NavigationCommand
import technology.veltenor.cat.remotetripstatistics.ui.base.model.RtsTrailingActionItem
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.allstatistics.RtsAllStatisticsScreenViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra.RtsRalreTraViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsSharedViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.dashboard.RtsDashboardScreenViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.export.RtsExportScreenViewModel

/**
 * Contract for rendering RTS screen destinations.
 *
 * The provider exposes one composable function per screen destination, each receiving the
 * dependencies and callbacks required to render that destination.
 */
public interface RtsScreenProvider {

    /**
     * Composable for the initial teaser screen.
     *
     * @param onNavigate Navigation callback receiving navigation commands.
     * @param strings Localized strings for the teaser screen.
     * @param images Image resolvers root for teaser assets.
     * @param onTrailingAction Callback for screen trailing actions.
     * @param unitsProvider Measurement unit provider used by the teaser screen.
     */
    @Composable
    public fun RtsInitialTeaserScreen(
        onNavigate: (NavigationCommand) -> Unit,
        strings: RtsInitialTeaserStrings?,
        images: RtsImages,
        onTrailingAction: (String, RtsTrailingActionItem) -> Unit,
        unitsProvider: RtsUnitsProvider
    )


    /**
     * Composable for the dashboard screen.
     *
     * @param viewModel RTS dashboard ViewModel.
     * @param sharedViewModel RTS shared ViewModel.
     * @param onNavigate Callback used by the screen to request navigation.
     * @param strings Localized strings for the dashboard screen.
     * @param images Image resolvers root for dashboard blocks.
     * @param locale Locale used by the dashboard screen.
     * @param unitsProvider Measurement unit provider used by the dashboard screen.
     * @param onTrailingAction Callback for screen trailing actions.
     * @param onAction Host action hook for dashboard actions.
     */
    @Composable
    public fun RtsDashboardScreen(
        viewModel: RtsDashboardScreenViewModel,
        sharedViewModel: RtsSharedViewModel,
        onNavigate: (NavigationCommand) -> Unit,
        strings: RtsStrings?,
        images: RtsImages,
        locale: Locale,
        unitsProvider: RtsUnitsProvider,
        onTrailingAction: (String, RtsTrailingActionItem) -> Unit,
        onAction: () -> Unit
    )

    /**
     * Composable for the all-statistics screen.
     *
     * @param navController Platform [NavController].
     * @param viewModel RTS all-statistics ViewModel.
     * @param sharedViewModel RTS shared ViewModel.
     * @param onNavigate Callback used by the screen to request navigation.
     * @param strings Localized strings for the all-statistics screen.
     * @param images Image resolvers root for the all-statistics screen.
     * @param unitsProvider Measurement unit provider used on the all-statistics screen.
     * @param tripType Initially selected trip type.
     * @param startDate Initial date range start.
     * @param endDate Initial date range end.
     * @param infoModalEntries Modal entries shown by info actions on this screen.
     * @param onTrailingAction Callback for screen trailing actions.
     */
    @Composable
    public fun RtsAllStatisticsScreen(
        navController: NavController,
        viewModel: RtsAllStatisticsScreenViewModel,
        sharedViewModel: RtsSharedViewModel,
        onNavigate: (NavigationCommand) -> Unit,
        strings: RtsStrings?,
        images: RtsImages,
        unitsProvider: RtsUnitsProvider,
        tripType: TripType,
        startDate: LocalDate?,
        endDate: LocalDate?,
        infoModalEntries: List<InfoModalEntry>,
        onTrailingAction: (String, RtsTrailingActionItem) -> Unit
    )

    /**
     * Composable for the average-statistics screen.
     *
     * @param viewModel RTS average-statistics ViewModel.
     * @param sharedViewModel RTS shared ViewModel.
     * @param onNavigate Callback used by the screen to request navigation.
     * @param strings Localized strings for the average-statistics screen.
     * @param unitsProvider Measurement unit provider used on the average-statistics screen.
     * @param images Image resolvers root for the average-statistics screen.
     * @param locale Locale used by the average-statistics screen.
     * @param infoModalEntries Modal entries shown by info actions on this screen.
     * @param onTrailingAction Callback for screen trailing actions.
     */
    @Composable
    public fun RtsRalreTraScreen(
        viewModel: RtsRalreTraViewModel,
        sharedViewModel: RtsSharedViewModel,
        onNavigate: (NavigationCommand) -> Unit,
        strings: RtsStrings?,
        unitsProvider: RtsUnitsProvider,
        images: RtsImages,
        locale: Locale,
        infoModalEntries: List<InfoModalEntry>,
        onTrailingAction: (String, RtsTrailingActionItem) -> Unit
    )

    /**
     * Composable for the export screen.
     *
     * @param viewModel RTS export-screen ViewModel.
     * @param sharedViewModel RTS shared ViewModel.
     * @param strings Localized strings for the export screen.
     * @param unitsProvider Measurement unit provider used on the export screen.
     * @param onTrailingAction Callback for screen trailing actions.
     */
    @Composable
    public fun RtsExportScreen(
        viewModel: RtsExportScreenViewModel,
        sharedViewModel: RtsSharedViewModel,
        strings: RtsStrings?,
        unitsProvider: RtsUnitsProvider,
        onTrailingAction: (String, RtsTrailingActionItem) -> Unit
    )
}
