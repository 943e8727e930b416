package app.coroutines

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider
import app.ui.gesture.AnchoredContextMenuProvider
import com.daldazo.cat.garteno.databinding.FragmentCatNavMapBinding
import com.daldazo.cat.garteno.ui.maptab.CatNavMapFragment
import com.daldazo.cat.garteno.ui.maptab.CatNavMapViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body chosen by [kind], run against the three captured values:
 * - 21: shows the text context menu dropdown ([second], a TextContextMenuProvider) for the menu
 *   data anchored at the long-press offset ([third]); [first] is the anchoring node.
 * - 26: the nav map tab shows the map while the Google Maps consent is given and the consent
 *   banner otherwise ([first] the view model, [second] the fragment, [third] its binding).
 * The completion is unused: each launch brings its own.
 */
class SwitchSuspendLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            21 -> (second as TextContextMenuProvider).showTextContextMenu(third as AnchoredContextMenuProvider)
            else -> {
                val viewModel = first as CatNavMapViewModel
                val fragment = second as CatNavMapFragment
                val binding = third as FragmentCatNavMapBinding
                // Suspends while the consent state stays open (a StateFlow never completes).
                viewModel.googleConsentState.collect { isVisible ->
                    fragment.updateMapVisibility(isVisible, viewModel, binding)
                }
            }
        }
    }
}
