/*
 * Builds one of two shared flows on each invoke, picking the source by kind. Both are shared in
 * viewModelScope with WhileSubscribed and replay 1, so upstream runs only while collected and a
 * new subscriber gets the last value.
 */
package app.charging3

import androidx.lifecycle.viewModelScope
import com.daldazo.ui.vehicle.charging.ChargingViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

// kind 0 shares the range status flow, any other kind the mapped charging status flow
class SharedStateFactory(private val viewModel: ChargingViewModel, private val kind: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        return if (kind != 0) {
            // Every invoke calls the use case and shares anew, so callers must keep the returned
            // flow to avoid duplicate upstream collections.
            val flow = viewModel.chargingStatusUseCase()
            ChargingStatusUIStateFlow(flow).shareIn(
                viewModel.viewModelScope,
                SharingStarted.WhileSubscribed(),
                replay = 1
            )
        } else {
            viewModel.vehicleRangeStatusUseCase().shareIn(
                viewModel.viewModelScope,
                SharingStarted.WhileSubscribed(),
                replay = 1
            )
        }
    }
}
