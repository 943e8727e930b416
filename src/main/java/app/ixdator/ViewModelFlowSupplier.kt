/*
 * Each invoke builds a new object and returns it as Any?, so callers must cast it to the type for
 * their kind.
 */
package app.ixdator

import androidx.lifecycle.viewModelScope

import com.daldazo.ui.vehicle.ixdator.departureprofiles.DepartureProfilesTimersMapNotNull
import com.daldazo.ui.vehicle.ixdator.departureprofiles.DepartureProfilesViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.TimersMapNotNull

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

/**
 * Builds the timer flows of a [DepartureProfilesViewModel], selected by [kind].
 */
class ViewModelFlowSupplier(
    val model:DepartureProfilesViewModel,
    val kind:Int,
    ) : () -> Any?{
    /**
     * Kind 0 wraps the profiles use case in DepartureProfilesTimersMapNotNull. Any other kind
     * shares TimersMapNotNull in viewModelScope, runs it only while subscribed and replays the
     * latest value. Two calls create two separate upstream collections.
     */
    override fun invoke(): Any?= when (kind) {
        0 -> model.getDepartureProfilesUseCase().let(::DepartureProfilesTimersMapNotNull)
        else -> TimersMapNotNull(model.departureProfilesTimers, model).shareIn(model.viewModelScope, SharingStarted.WhileSubscribed(),1)
    }
}
