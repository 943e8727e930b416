package technology.veltenor.cat.rcc.common.ui.util

import androidx.collection.LruCache
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * This class manages the different requirements for sharing values between nested Composables.
 *
 * The shared value is held by a view model scoped to the subgraph root backstack entry.
 */
abstract class SubgraphSharedValue<SV : Any>(
    private val navController: NavController,
    private val subgraphRootParameterizedRoute: String,
    cacheRule: CacheRule = CacheRule.NoCache,
) {

    /**
     * Create an initial state of the shared value.
     */
    abstract fun createInitialSharedValue(
        subgraphRootBackstackEntry: NavBackStackEntry
    ): SV

    /**
     * The key identifying the shared value of the given subgraph root backstack entry.
     */
    abstract fun savedStateKeyForSharedValueOf(
        subgraphRootBackstackEntry: NavBackStackEntry
    ): String

    /**
     * A null cache means every new view model starts from a freshly created value.
     */
    internal val cache = when (cacheRule) {
        CacheRule.NoCache -> null
        is CacheRule.LruCache -> LruCache<String, SV>(cacheRule.capacity)
    }

    sealed interface CacheRule {
        /**
         * Keeps up to [capacity] shared values in memory.
         */
        data class LruCache(val capacity: Int = 1) : CacheRule

        /**
         * The shared value is not cached.
         */
        data object NoCache : CacheRule
    }

    @Composable
    fun getSharedValue(navBackStackEntry: NavBackStackEntry): SV {
        // Looked up again only when navBackStackEntry changes. getBackStackEntry throws if the
        // route is not on the back stack.
        val subgraphRootBackstackEntry = remember(navBackStackEntry) {
            navController.getBackStackEntry(subgraphRootParameterizedRoute)
        }

        // Use both the subgraph route and the key of the shared value to identify the view model holding it.
        val identityHashKey = "${subgraphRootBackstackEntry.destination.route}+${savedStateKeyForSharedValueOf(subgraphRootBackstackEntry)}"
        // The prefix separates these view models from others kept in the same store.
        val viewModelStoreKey = "SubgraphSharedValue-$identityHashKey"

        // Creates the view model, reusing a cached shared value when one exists.
        val memoizedSharedValue: CreationExtras.() -> SharedValueViewModel<SV> =
            remember(this, identityHashKey, subgraphRootBackstackEntry) {
                {
                    // With a cache, a view model created again for the same key gets the value
                    // made earlier, unless LRU capacity has evicted it.
                    SharedValueViewModel(
                        cache?.getOrPut(identityHashKey) { createInitialSharedValue(subgraphRootBackstackEntry) }
                            ?: createInitialSharedValue(subgraphRootBackstackEntry)
                    )
                }
            }

        // Scoped to the subgraph root entry, so every destination under it gets the same instance
        // until that entry's store is cleared.
        val sharedStateViewModel =
            viewModel<SharedValueViewModel<SV>>(
                viewModelStoreOwner = subgraphRootBackstackEntry,
                key = viewModelStoreKey,
                factory = viewModelFactory {
                    initializer(memoizedSharedValue)
                },
                extras = subgraphRootBackstackEntry.defaultViewModelCreationExtras
            )

        return sharedStateViewModel.value
    }
}
