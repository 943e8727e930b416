/*
 * Exposes an optional Intent as a DeepLinkDataProvider.
 */
package app.bottomnav

import android.content.Intent
import android.net.Uri
import com.daldazo.ui.bottomnav.DeepLinkDataProvider

class IntentDeepLinkDataProvider(
    private val intent: Intent?
) : DeepLinkDataProvider {

    override val data: Uri?
        get() = intent?.data

    override fun getParameter(key: String): Any? {
        // Null when the intent, its extras or the key is absent.
        return intent?.extras?.get(key)
    }
}
