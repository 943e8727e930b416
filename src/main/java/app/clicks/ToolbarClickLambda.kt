package app.clicks

import androidx.compose.runtime.State
import com.daldazo.lorvenia.resources.utils.DebounceEventsLimiter
import com.daldazo.ui.vehicle.main.vehicle.toolbar.VehicleToolbarUIModel

/**
 * Click handler of the vehicle toolbar's status icon (branch 2): while the toolbar is not loading
 * and shows a status icon, the click goes through the debounce limiter to the access status.
 */
class ToolbarClickLambda(
    private val id: Int,
    private val statusIcon: State<Int?>,
    private val isLoading: State<Boolean>,
    private val eventsLimiter: DebounceEventsLimiter,
    private val toolbarModel: VehicleToolbarUIModel,
) : () -> Unit {
    override fun invoke() {
        when (id) {
            2 -> if (!isLoading.value && statusIcon.value != null) {
                eventsLimiter.processEvent { toolbarModel.onTitlePressed() }
            }
        }
    }
}
