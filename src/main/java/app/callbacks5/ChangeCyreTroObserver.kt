/*
 * Feeds flows from a view model back into it; the mode given at construction picks which loop
 * observe runs, and observe suspends until that flow ends.
 */
package app.callbacks5

import com.daldazo.ui.cyretro.change.ChangeCyreTroViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class ChangeCyreTroObserver(
    private val mode: Int,
    private val viewModel: ChangeCyreTroViewModel
) {
    // Mode 0 collects the partner list combined with the selection; any other mode collects the observed changes.
    suspend fun observe() {
        when (mode) {
            0 -> {
                // combine emits only after both flows have produced a value; the empty collect()
                // just keeps it running so updateListItems is called.
                combine(
                    viewModel.servicePartners,
                    viewModel.cyreTroSelection
                ) { partners, selection ->
                    viewModel.updateListItems(partners, selection)
                }.collect()
            }
            else -> {
                viewModel.observeChanges().collect { value ->
                    viewModel.onChange(value)
                }
            }
        }
    }
}
