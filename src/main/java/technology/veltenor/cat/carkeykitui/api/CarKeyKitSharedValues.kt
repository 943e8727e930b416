/*
 * Provides one VehicleKeyRepository per VIN to the screens of a navigation subgraph, using an LRU
 * cache rule. The VIN and the repository both come from pairing parameters decoded from the
 * subgraph root's back stack entry. SubgraphSharedValue uses savedStateKeyForSharedValueOf for the
 * key and createInitialSharedValue to build a new value through the injected factory. Screens get
 * the value through getRepository.
 */
package technology.veltenor.cat.carkeykitui.api

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.kiwi.navigationcompose.typed.decodeArguments
import technology.cariad.cat.carkeykitui.CarKeyKitNavRoot
import technology.cariad.cat.carkeykitui.CarKeyKitNavRootType
import technology.veltenor.cat.carkeykitui.VehicleKeyRepository
import technology.veltenor.cat.rcc.common.ui.util.SubgraphSharedValue

class CarKeyKitSharedValues(
    navController: NavController,
    subgraphRootParameterizedRoute: String,
    carKeyKitNavRootType: CarKeyKitNavRootType,
    createRepository: (PairingParams) -> VehicleKeyRepository
) : SubgraphSharedValue<VehicleKeyRepository>(
    navController = navController,
    subgraphRootParameterizedRoute = subgraphRootParameterizedRoute,
    cacheRule = SubgraphSharedValue.CacheRule.LruCache()
) {

    private val navRootType: CarKeyKitNavRootType = carKeyKitNavRootType
    private val repositoryFactory: (PairingParams) -> VehicleKeyRepository = createRepository

    override fun savedStateKeyForSharedValueOf(subgraphRootBackstackEntry: NavBackStackEntry): String {
        // Only the VIN is used as the key. Two root entries with the same VIN but different
        // manufacturer identifiers therefore map to the same key.
        return decodePairingParams(backstackEntry = subgraphRootBackstackEntry).vin
    }

    override fun createInitialSharedValue(subgraphRootBackstackEntry: NavBackStackEntry): VehicleKeyRepository {
        return repositoryFactory(decodePairingParams(backstackEntry = subgraphRootBackstackEntry))
    }

    fun decodePairingParams(backstackEntry: NavBackStackEntry): PairingParams {
        // The branch has to match the route class the subgraph root was navigated with, because
        // the arguments are decoded into that class.
        return when (navRootType) {
            CarKeyKitNavRootType.Mock ->
                backstackEntry.decodeArguments<CarKeyKitNavRoot.Mock>().pairingParams

            CarKeyKitNavRootType.Production ->
                backstackEntry.decodeArguments<CarKeyKitNavRoot.Production>().pairingParams
        }
    }

    @Composable
    fun getRepository(navBackStackEntry: NavBackStackEntry): VehicleKeyRepository {
        return getSharedValue(navBackStackEntry)
    }
}
