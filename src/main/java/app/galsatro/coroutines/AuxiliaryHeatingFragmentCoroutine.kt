/*
 * Suspends and then runs the fragment's view-state and event collection on Dispatchers.Default,
 * with the path chosen by kind.
 */
package app.galsatro.coroutines

import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingBottomSheetFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

class AuxiliaryHeatingFragmentCoroutine(
    private val fragment: AuxiliaryHeatingBottomSheetFragment,
    private val kind: Int,
) {

    suspend fun execute() {
        // Any kind other than 0 switches to Dispatchers.Default and delegates to a kind-0
        // instance, so both paths end in the 300 ms delay followed by collection.
        when (kind) {
            0 -> {
                delay(300.milliseconds)
                withContext(Dispatchers.Default) { fragment.collectViewStateAndEvents() }
            }

            else -> withContext(Dispatchers.Default) { AuxiliaryHeatingFragmentCoroutine(fragment, 0).execute() }
        }
    }
}
