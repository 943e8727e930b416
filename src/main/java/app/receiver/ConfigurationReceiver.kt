package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.location.LocationSender

/**
 * The auxiliary class used to notify about configuration changes.
 *
 * @property configurationEmitter The interface responsible to send updated [Configuration].
 */
internal class ConfigurationReceiver(private val configurationEmitter: LocationSender) :
    BroadcastReceiver() {
    /**
     * For details see [BroadcastReceiver.onReceive].
     */
    override fun onReceive(context: Context, intent: Intent?) {
        // The intent is ignored and may be null. The configuration is always read fresh from the
        // context's resources, so every broadcast emits the current state.
        val configuration = context.resources.configuration
        configurationEmitter(configuration)
    }
}
