package app.coroutines

import com.daldazo.lib.ui.MapBehaviorViewModel
import com.daldazo.lib.ui.NotNullLocationFlow
import kotlinx.coroutines.flow.firstOrNull

// Takes the first value of the model's location flow after its non-null mapping.
class TryGetUserLocationLambda(val model: MapBehaviorViewModel) {
    suspend fun invoke(): Any? {
        val source = model.locationStateSource()
        // Suspends until the first mapped value, or returns null if the flow completes without
        // emitting.
        return NotNullLocationFlow(source).firstOrNull()
    }
}
