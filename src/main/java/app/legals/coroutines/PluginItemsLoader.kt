/*
 * Gathers items from plugin providers concurrently, with the variant choosing which kind of
 * provider to query, and returns all the results as one list. Each provider found starts an async
 * child inside coroutineScope, so a failure in one child cancels the others and is rethrown.
 */
package app.legals.coroutines

import com.daldazo.repository.plugin.PluginRepositoryImpl
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class PluginItemsLoader(private val variant: Int, private val repository: PluginRepositoryImpl) {

    suspend fun loadItems(): List<Any?> = coroutineScope {
        val deferredItems: MutableList<Deferred<Any?>> = mutableListOf()

        // 0 uses legal document providers, 1 uses vehicle setting providers, and any other value
        // uses vehicle tab providers; the last two pass each map entry's value to the provider.
        when (variant) {
            0 -> {
                repository.pluginRegistry.plugins.forEach { plugin ->
                    plugin.getLegalDocumentItemProvider()?.let { provider ->
                        val deferred = async {
                            provider.getItems()
                        }
                        deferredItems.add(deferred)
                    }
                }
            }
            1 -> {
                repository.pluginRegistry.pluginsWithId.forEach { entry ->
                    entry.key.getVehicleSettingItemsProvider()?.let { provider ->
                        val deferred = async {
                            provider.getItems(entry.value)
                        }
                        deferredItems.add(deferred)
                    }
                }
            }
            else -> {
                repository.pluginRegistry.pluginsWithId.forEach { entry ->
                    entry.key.getVehicleTabItemsProvider()?.let { provider ->
                        val deferred = async {
                            provider.getItems(entry.value)
                        }
                        deferredItems.add(deferred)
                    }
                }
            }
        }

        // Results keep the registry's iteration order, and the list is empty when no provider is
        // found.
        deferredItems.awaitAll()
    }
}
