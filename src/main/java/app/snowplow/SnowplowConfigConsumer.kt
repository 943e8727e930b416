package app.snowplow

import android.content.Context
import androidx.core.util.Consumer
import androidx.core.util.Pair
import com.snowplowanalytics.core.remoteconfiguration.RemoteConfigurationBundle
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.ConfigurationState

/**
 * Passes the list that [Snowplow.a] builds from a fetched remote configuration bundle,
 * together with the configuration state, to [onSuccess].
 */
public class SnowplowConfigConsumer(
    private val context: Context,
    private val onSuccess: Consumer<Pair<List<String>, ConfigurationState>>?,
    private val mode: Int
) : Consumer<Pair<RemoteConfigurationBundle, ConfigurationState>> {
    override fun accept(item: Pair<RemoteConfigurationBundle, ConfigurationState>) {
        when (mode) {
            // onSuccess is optional here
            0 -> {
                // With a null onSuccess, Snowplow.a is never called.
                onSuccess?.accept(Pair(Snowplow.a(context, item.first.configurationBundle), item.second))
            }
            else -> {
                // Any mode but 0 needs onSuccess; a null one throws NullPointerException before
                // Snowplow.a runs.
                onSuccess!!.accept(Pair(Snowplow.a(context, item.first.configurationBundle), item.second))
            }
        }
    }

}
