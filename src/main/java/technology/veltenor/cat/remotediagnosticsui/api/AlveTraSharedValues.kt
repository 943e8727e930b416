package technology.veltenor.cat.remotediagnosticsui.api

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import technology.veltenor.cat.rcc.common.ui.util.SubgraphSharedValue
import technology.veltenor.cat.remotediagnosticsui.AlveTraRepository
import technology.veltenor.cat.remotediagnosticsui.navigation.vin

/**
 * Provides access to shared values within the Remote Diagnostics UI.
 *
 * This class serves as a central point for accessing dependencies that are
 * shared across different composables within the Remote Diagnostics user interface.
 *
 * @param createRepository Function to create an instance of [AlveTraRepository]
 *
 * @param navController Navigation controller for managing navigation stacks.
 *
 * @param subgraphRootParameterizedRoute The route identifying the root of the subgraph
 *        where these shared values are used.
 */
class AlveTraSharedValues(
    navController: NavController,
    subgraphRootParameterizedRoute: String,
    private val createRepository: (vin: String) -> AlveTraRepository,
) : SubgraphSharedValue<AlveTraRepository>(
    navController = navController,
    subgraphRootParameterizedRoute = subgraphRootParameterizedRoute,
) {

    /**
     * Retrieves the [AlveTraRepository] instance from the provided
     * backstack entry.
     *
     * @param navBackStackEntry The NavBackStackEntry from which to retrieve
     * the repository.
     * @return The [AlveTraRepository] instance.
     */
    @Composable
    fun getRepository(navBackStackEntry: NavBackStackEntry): AlveTraRepository =
        getSharedValue(navBackStackEntry)

    /**
     * The VIN read from the subgraph root entry is used as the saved-state key. Each vehicle gets
     * its own key, and two roots with the same VIN produce the same key.
     */
    override fun savedStateKeyForSharedValueOf(subgraphRootBackstackEntry: NavBackStackEntry): String =
        subgraphRootBackstackEntry.vin

    /**
     * Builds the repository from the same vin lookup that the key uses, so for a given root
     * entry the repository is created for the vehicle its key names.
     */
    override fun createInitialSharedValue(subgraphRootBackstackEntry: NavBackStackEntry): AlveTraRepository =
        createRepository(subgraphRootBackstackEntry.vin)
}
