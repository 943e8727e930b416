/*
 * Asks every plugin that has a widget provider to add its widgets to the shared list and the
 * producer scope, each in its own child coroutine. Because coroutineScope waits for all its
 * children, produce returns only after every provider has finished.
 */
package app.legals.coroutines

import com.daldazo.repository.plugin.PluginRepositoryImpl
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class WidgetFlowProducer(
    private val repository: PluginRepositoryImpl,
    private val widgets: ArrayList<Any>,
    private val producerScope: ProducerScope<Any>,
) {

    suspend fun produce() = coroutineScope {
        Timber.i("Reading widgets from all plugins")
        repository.pluginRegistry.plugins.forEach { plugin ->
            val widgetProvider = plugin.getWidgetProvider()
            if (widgetProvider != null) {
                Timber.i("Reading widget from ${plugin::class.simpleName} plugin")

                // These children run concurrently and share the same widgets list and receiver.
                launch {
                    widgetProvider.addWidgetsTo(
                        widgets = widgets,
                        receiver = producerScope,
                    )
                }
            }
        }
        Unit
    }
}
