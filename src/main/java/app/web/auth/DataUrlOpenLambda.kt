/*
 * Turns a data URL into a viewable Uri through the model's data URL handler and opens it with the
 * navigator.
 */
package app.web.auth

import android.net.Uri
import com.daldazo.lib.navigation.IntentAction
import com.daldazo.ui.web.WebViewModel
import timber.log.Timber

class DataUrlOpenLambda(
    private val model: WebViewModel,
    private val dataUrl: String,
    private val baseUrl: String?
) {
    suspend operator fun invoke() {
        // A failed Result is only logged, and nothing is opened.
        model.dataUrlHandler.handleDataUrl(
            dataUrl,
            baseUrl,
            model.navigator
        ).onSuccess { uri: Uri ->
            model.navigator.intent(IntentAction.View(uri.toString()))
        }.onFailure { e ->
            Timber.e(e)
        }
    }
}
