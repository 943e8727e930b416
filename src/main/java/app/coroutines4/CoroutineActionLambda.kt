/*
 * Stores one of four suspend actions, picked by an integer branch that depends on which
 * constructor was used, and keeps the other arguments in untyped slots. invoke casts those slots
 * back to their types and runs the action. Branch 0 renames a permission, 1 animates a map camera
 * to bounds, and 2 scrolls a lazy list to a month. Any other value, which only the channel
 * constructor sets (to 3), forwards channel elements with their indices. Only that last branch
 * uses the scope passed to invoke.
 */
package app.coroutines4

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.internal.CalendarMonth
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.daldazo.dky.plugin.mobilekey.viewmodel.PermissionDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import technology.veltenor.cat.navigation.ui.core.map.MapControllerImpl

/** Runs one of several suspend actions, chosen by the constructor used. */
class CoroutineActionLambda private constructor(
    private val branch: Int,
    private val step: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
) {

    // Renames a permission through the view model's repository
    constructor(step: Int, model: PermissionDetailsViewModel, newName: String, vin: String) : this(0, step, model, newName, vin)

    // Animates the map camera to the given bounds
    constructor(bounds: LatLngBounds, impl: MapControllerImpl, step: Int) : this(1, step, null, bounds, impl)

    // Scrolls the list to the item of the given month
    constructor(state: LazyListState, step: Int, range: IntRange, month: CalendarMonth) : this(
        2, step, state, range, month
    )

    // Sends each element of the channel together with its index
    constructor(channel: ReceiveChannel<Any?>) : this(3, 0, null, null, channel)

    /**
     * Every cast below depends on the constructor for that branch having put the matching types in
     * the same slots.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(scope: CoroutineScope) {
        when (branch) {
            0 -> {
                val viewModel = firstArg as PermissionDetailsViewModel
                val newName = secondArg as String
                val vin = thirdArg as String
                // In this branch step holds the permission id passed to renamePermission.
                val permissionId = step

                viewModel.mobileKeyRepository.renamePermission(newName, permissionId, vin)
            }
            1 -> {
                val bounds = secondArg as LatLngBounds
                val impl = thirdArg as MapControllerImpl

                // 200 is the padding argument of newLatLngBounds, and step goes to animate as its
                // second argument.
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 200)
                impl.cameraPositionState.animate(cameraUpdate, step)
            }
            2 -> {
                val view = firstArg as LazyListState
                val monthPoint = secondArg as IntRange
                val currentPageFlowProvider = thirdArg as CalendarMonth
                val controller = step

                // Assumes twelve list items per unit of step, one per month. For example, with
                // range.first 10, step 12 and month 3, the offset is 24 and the index is 24 + 3 -
                // 1 = 26.
                val offset = (controller - monthPoint.first) * 12
                val destIndex = currentPageFlowProvider.month + offset - 1
                view.scrollToItem(destIndex)
            }
            else -> {
                val channel = thirdArg as ReceiveChannel<Any?>
                // The scope must be the ProducerScope of a producing builder, or this cast throws.
                val producer = scope as ProducerScope<IndexedValue<Any?>>

                // Indices start at 0 and grow by one per received element; the loop ends when the
                // channel is closed.
                var index = 0
                for (element in channel) {
                    producer.send(IndexedValue(index++, element))
                }
            }
        }

    }
}
