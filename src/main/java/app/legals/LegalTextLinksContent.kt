package app.legals

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.lifecycle.LifecycleOwner
import app.compose.text.StateFieldCallback
import com.daldazo.dky.plugin.utils.observe
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.legals.links.LegalTextLinkItem
import com.daldazo.ui.legals.links.LegalTextLinksViewModel

/**
 * Compose content of the legal text links screens: kind 0 serves the links fragment, any
 * other kind the links bottom sheet dialog. The shown links are kept in remembered state
 * that follows the view model's state.
 */
class LegalTextLinksContent(
    private val viewModel: LegalTextLinksViewModel,
    private val owner: LifecycleOwner,
    private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> this.content(id = 11, contentKind = 0)
            else -> content(id = 12, contentKind = 1)
        }
    }

    @Composable
    private fun content(id: Int, contentKind: Int) {
        // Holds no links until the observed state first delivers them.
        val state = androidx.compose.runtime.remember { mutableStateOf<List<LegalTextLinkItem>>(emptyList()) }
        // The callback is remembered, so every recomposition hands the same instance to observe.
        viewModel.state.observe(owner, remember { StateFieldCallback(field = state, id = id) })

        // Passes the state holder rather than its value; the lambda is its own restart scope, so
        // reading the links there recomposes it when a new list comes.
        VwdTheme(content = rememberComposableLambda(if (contentKind == 0) -620668586 else 1532262521, true, LegalTextLinksLambda(viewModel, state, contentKind)) as @Composable () -> Unit)
    }
}
