/*
 * Acts as a callback that takes a PluginNavigator and starts DummyActivity through it, using the
 * settings provider's context.
 */
package app.navigation6

import android.content.Intent
import com.daldazo.dummyplugin.DummyActivity
import com.daldazo.dummyplugin.vehicle.settings.DummyVehicleSettingItemsProvider
import com.daldazo.lorvenia.plugin.PluginNavigator

internal class DummyActivityLauncher(
    private val settingsProvider: DummyVehicleSettingItemsProvider,
    private val someData: Int
) : Function1<PluginNavigator, Unit> {
    override fun invoke(navigator: PluginNavigator) {
        // Both branches build the same Intent, so any value of someData opens DummyActivity.
        when (someData) {
            0 -> navigator.startActivity(Intent(settingsProvider.context, DummyActivity::class.java))
            else -> navigator.startActivity(Intent(settingsProvider.context, DummyActivity::class.java))
        }
    }
}
