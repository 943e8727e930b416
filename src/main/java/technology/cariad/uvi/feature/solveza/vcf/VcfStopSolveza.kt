/*
 * Stops vehicle climatisation over the VCF channel. It returns a failed Result wrapping the
 * error's description when stop reports an error, and success otherwise.
 */
package technology.cariad.uvi.feature.solveza.vcf

import technology.cariad.uvi.annotations.InternalUviApi
import technology.cariad.uvi.channel.remote.vcf.VcfChannel
import technology.cariad.uvi.feature.solveza.channelinterface.StopSolvezaBridgeFunction

@InternalUviApi
class VcfStopSolveza(private val channel: VcfChannel) : StopSolvezaBridgeFunction {

    override suspend fun invoke(): Result<Unit> {
        channel.getVehicle().climatisation.stop()
            ?.let {
                return Result.failure(RuntimeException(it.description))
            }

        return Result.success(Unit)
    }
}
