/*
 * Runs one of two suspend lookups on the view model, picked by kind, and passes what it finds to
 * the matching handler.
 */
package app.eldavo.callbacks

import com.daldazo.domain.models.eldavo.EldaVoData
import com.daldazo.ui.secureoperations.eldavo.EldaVoViewModel

class EldaVoInputCollector(
    private val model: EldaVoViewModel,
    private val kind: Int
) {

    suspend fun collect() {
        // Kind 0 takes the stored-value path; every other kind asks for the pin state.
        when (kind) {
            0 -> {
                // A stored value is replayed as if the digits were just typed; when there is none,
                // handleError gets null.
                val stored = model.getStoredEldaVoUseCase()
                stored?.let {
                    model.onDigitsEntered(it)
                } ?: model.handleError(null)
            }

            // A failed lookup is handled as missing pin data
            else -> model.getEldaVoStateUseCase().let { result ->
                model.handleEldaVoState(result.getOrNull(), true)
            }
        }
    }
}
