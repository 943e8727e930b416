package navmapflow

import com.daldazo.cat.garteno.ui.maptab.CatNavMapFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each snackbar message of the navigation map tab on the fragment's view. [kind] is the
 * index its merged caller passes; every kind shows the message the same way.
 */
class SnackbarCollector(
    val fragment: CatNavMapFragment,
    val kind: Int,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // requireView throws if the fragment has no view at emit time.
        fragment.snackbar.showCustomSnackbar(fragment.requireView(), value)
    }
}
