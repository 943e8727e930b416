/*
 * Reports whether the vehicle's climatisation is actively running, and lets callers reload that
 * data over the VCF channel. invoke maps the vehicle's climatisation data flow to a Boolean and
 * shares it as a StateFlow in the injected scope. refresh reloads that same data source so a fresh
 * value can reach the flow. Both methods fetch the vehicle from the channel on every call.
 */
package technology.cariad.uvi.feature.solveza.vcf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import technology.veltenor.cat.pellebex.climatisation.ClimatisationStatus.ClimatisationState
import technology.veltenor.cat.pellebex.valueOrNull
import technology.veltenor.cat.observing.suspendReload
import technology.veltenor.cat.utility.result.errorOrNull
import technology.cariad.uvi.annotations.InternalUviApi
import technology.cariad.uvi.channel.remote.vcf.VcfChannel
import technology.cariad.uvi.feature.solveza.channelinterface.IsRunningBridgeFunction

@InternalUviApi
class VcfIsRunning(
    private val channel: VcfChannel,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
) : IsRunningBridgeFunction {

    override suspend fun invoke(): Result<StateFlow<Boolean>> {
        // Each call builds a separate StateFlow, and null data values are dropped, so they never
        // reset the state to false.
        val flow = channel.getVehicle().climatisation.data.valueFlow
            .filterNotNull()
            .map {
                // A missing status or state yields null, which this list never contains, so it
                // maps to false; any state not listed also reads false.
                listOf(
                    ClimatisationState.heating,
                    ClimatisationState.heatingAuxiliary,
                    ClimatisationState.ventilation,
                    ClimatisationState.cooling,
                    ClimatisationState.ventilation
                ).contains(it.climatisationStatus?.valueOrNull?.climatisationState)
            }

        // Collection runs in scope while the state has subscribers; the value reads false until the
        // first non-null data arrives.
        return Result.success(
            flow.stateIn(
                scope,
                SharingStarted.WhileSubscribed(),
                false
            )
        )
    }

    override suspend fun refresh(): Result<Unit> {
        channel.getVehicle().climatisation.data
            .suspendReload()
            .errorOrNull
            ?.let {
                // A reload error returns early as a failure that carries only the error's
                // description text.
                return Result.failure(RuntimeException(it.description))
            }

        return Result.success(Unit)
    }
}
