/*
 * Merges four combined values into one result, with kind choosing the shape. Kind 0 joins a
 * consent UI state with the latest response, the chosen country and the save flag. Any other kind
 * packs three values and a filtered capability status into a Quadruple. Every argument arrives as
 * Any? and is cast inside, so callers must pass values in the order and types the branch expects,
 * or a ClassCastException is thrown.
 */
package app.consent2

import veltenor.charging.evrovex.common.presentation.addressforms.Country
import veltenor.charging.evrovex.common.presentation.consent.models.ConsentInitResponse
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.map

import com.std.volkswagen.common.std.Quadruple
import com.daldazo.appwidget.domain.GetAppWidgetStatusUseCase
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.CapabilityStatus

class CombineStatesLambda(val owner: Any, val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val state = p1 as UiState<ConsentInitResponse>
            val response = p2 as ConsentInitResponse
            val country = p3 as Country?
            val isSaveEnabled = p4 as Boolean
            // Only the documents come from the state's content data. Every other field keeps the
            // value it has in the response argument, except the save flag and the country, which
            // are replaced.
            state.map { contentData ->
                response.copy(
                    documents = contentData.documents,
                    isSaveEnabled = isSaveEnabled,
                    selectedCountry = country,
                )
            }
        }
        else -> Quadruple(
            p1 as Boolean,
            p2 as Vehicle?,
            p3 as List<*>?,
            (owner as GetAppWidgetStatusUseCase).filterDisabledReason(p4 as CapabilityStatus),
        )
    }
}
