package blocks

import android.webkit.WebView
import com.daldazo.identitykit.internal.ui.web.WebContentViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Block run for an intercepted redirect of the identity web page (kind 22): the page is cleared
 * and the view model's result for the redirect URI is handed to the callback, as
 * WebView.handleWebRequest does on a redirect.
 */
internal class WebContentBlock(
    private val view: WebView,
    private val onResult: (Any?) -> Any?,
    private val viewModel: WebContentViewModel,
    private val uri: String,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else -> {
                view.loadUrl("about:blank")
                onResult(viewModel.onRedirectUriIntercepted(uri))
            }
        }
    }
}
