/*
 * Packs a receiver, up to five arguments and an id into a no-argument function whose invoke picks
 * its work by id. Id 0 stores a saver, registry, key and inputs on a holder. Id 1 combines ten
 * charging flows from a ChargingViewModel into one shared flow. Any other id passes the five
 * arguments to a method on SupportedSurfaceCombination. Arguments are cast by position, so callers
 * must pass the types each id expects.
 */
package app.charging2

import androidx.camera.camera2.internal.SupportedSurfaceCombination
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.a_2
import androidx.lifecycle.viewModelScope
import app.charging3.CombineChargingInfoLambda
import com.daldazo.lib.flow.combine
import com.daldazo.ui.vehicle.charging.ChargingViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

/**
 * Casts run only inside invoke, so a wrongly typed argument throws ClassCastException when the
 * function is called, not when it is built.
 */
class DeferredAction( val receiver: Any?,  val arg1: Any?,  val arg2: Any?, val arg3: Any?,  val arg4: Any?,  val arg5: Any?, val id: Int) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (this.id) {
            0 -> {
                val holder = this.receiver as a_2
                val saver = this.arg1 as Saver<Any?, Any>
                val registry = this.arg2 as SaveableStateRegistry?
                val key = this.arg3 as String
                val inputs = this.arg5 as Array<Any?>
                // A changed registry or key makes the registered entry outdated.
                var entryOutdated = false
                // The registry is compared by identity, so a distinct but equal registry still
                // counts as a change; the key uses equals.
                if (holder.e !== registry) {
                    holder.e = registry
                    entryOutdated = true
                }
                if (holder.f != key) {
                    holder.f = key
                    entryOutdated = true
                }
                holder.d = saver
                holder.g = this.arg4
                holder.h = inputs
                val entry = holder.i
                // Changing only the saver, arg4 or inputs keeps the current entry; it is
                // unregistered, i cleared and a() called only when an entry exists and the
                // registry or key changed.
                if (entry != null && entryOutdated) {
                    entry.unregister()
                    holder.i = null
                    holder.a()
                }
                Unit
            }
            1 -> {
                val viewModel = this.receiver as ChargingViewModel
                // WhileSubscribed with replay 1 starts collecting on the first subscriber, stops
                // when none remain, and gives late subscribers the last value; each invoke builds
                // a new shared flow.
                combine(
                    viewModel.vehicleStatusFlowUseCase(),
                    (this.arg1 as Function0<Flow<Any?>>).invoke(),
                    (this.arg2 as Function0<Flow<Any?>>).invoke(),
                    viewModel.selectedChargeMode,
                    (this.arg3 as Function0<Flow<Any?>>).invoke(),
                    viewModel.updateTrigger,
                    viewModel.chargingStateFlow,
                    (this.arg4 as Function1<Boolean, Flow<Any?>>).invoke(true),
                    viewModel.allDisabledReasonsFlowUseCase(),
                    (this.arg5 as Function0<Flow<Any?>>).invoke(),
                    CombineChargingInfoLambda(viewModel, null)
                ).shareIn(
                    scope = viewModel.viewModelScope,
                    started = SharingStarted.WhileSubscribed(),
                    replay = 1
                )
            }
            else -> {
                (this.receiver as SupportedSurfaceCombination).a(
                    this.arg1 as androidx.camera.camera2.internal.a_2,
                    this.arg2 as List<Any?>,
                    this.arg3 as HashMap<Any?, Any?>,
                    this.arg4 as ArrayList<Any?>,
                    this.arg5 as ArrayList<Any?>
                )
            }
        }
    }
}
