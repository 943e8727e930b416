/*
 * Suspends to collect model state for kind 0, or runs the model's permission request for any other
 * kind.
 */
package app.web.auth

import com.daldazo.ui.web.WebViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class WebViewStateCollector(
    private val model: WebViewModel,
    private val kind: Int
) {
    suspend fun collect() {
        when (kind) {
            0 -> {
                // State and the current file-select function are paired and deduplicated.
                // collectLatest cancels an unfinished block when a new pair arrives.
                combine(
                    model.stateFlow,
                    model.flowProvider.invoke().distinctUntilChanged()
                ) { state, fileSelect -> Pair(state, fileSelect) }
                    .distinctUntilChanged()
                    .collectLatest { (state, fileSelect) ->
                        val mimeTypes = state.mimeTypes
                        // The file selector is invoked only when the state carries MIME types, and
                        // it gets the state's allowMultiple flag.
                        if (mimeTypes != null) {
                            fileSelect.invoke(mimeTypes, state.allowMultiple)
                        }
                    }
            }
            else -> {
                model.permissionRequest()
            }
        }
    }
}
