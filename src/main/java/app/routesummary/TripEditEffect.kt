package app.routesummary

import kotlinx.coroutines.CoroutineScope
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetState
import kotlin.coroutines.Continuation

/**
 * Stands for the compiler's holder of the launched effect that the trip-edit destination of the
 * route summary's bottom sheet starts (app/navigation/screens/ComposeRouteLambda kind 14), keyed on
 * the sheet state. The effect's body is nowhere in the tree (bottomSheetNavGraphBuilder's
 * EditTrip destination has none either), so it does nothing.
 */
class TripEditEffect(
    @Suppress("unused") private val bottomSheetState: BottomSheetState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
