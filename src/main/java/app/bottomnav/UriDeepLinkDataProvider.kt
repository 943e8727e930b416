/*
 * Serves a ready URI and an optional parameter map as deep-link data; a null map yields null for
 * every key.
 */
package app.bottomnav

import android.net.Uri
import com.daldazo.ui.bottomnav.DeepLinkDataProvider

class UriDeepLinkDataProvider(
    override val data: Uri?,
    private val parameters: Map<String, Any?>?
) : DeepLinkDataProvider {

    override fun getParameter(key: String): Any? {
        return parameters?.get(key)
    }
}
