/*
 * Wraps an intent as a function that starts it as an activity when given a navigator.
 */
package app.vehicle2

import android.content.Intent
import com.daldazo.lorvenia.plugin.PluginNavigator

class IntentNavigationAction(
    val variant: Int,
    val intent: Intent,
) : (PluginNavigator) -> Unit {

    override fun invoke(navigator: PluginNavigator) {
        // Variant 0 and every other value make the same call.
        when (variant) {
            0 -> {
                navigator.startActivity(intent)
            }

            else -> {
                navigator.startActivity(intent)
            }
        }
    }
}
