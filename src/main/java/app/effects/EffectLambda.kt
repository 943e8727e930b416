package app.effects

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The launched effect of the new-service-request bottom sheet preview (app/functions/DispatchingFunction
 * kind 25, effect kind 11): its view state has the sheet open, so the effect shows [sheetState]
 * (fully, as that sheet skips the partially expanded state).
 */
class EffectLambda(
    private val sheetState: Any?,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (sheetState as SheetState).show()
    }
}
