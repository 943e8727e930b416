/*
 * Starts vehicle climatisation at a requested target temperature over the VCF channel. invoke logs
 * the request, converts the Celsius value into a TargetTemperature and wraps it in settings. It
 * then passes the settings to the vehicle's climatisation start call and turns any returned error
 * into a failed Result.
 */
package technology.cariad.uvi.feature.solveza.vcf

import technology.veltenor.cat.pellebex.TargetTemperature
import technology.veltenor.cat.pellebex.climatisation.ClimatisationSettings
import technology.veltenor.cat.pellebex.fromCelsius
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.cariad.uvi.annotations.InternalUviApi
import technology.cariad.uvi.channel.remote.vcf.VcfChannel
import technology.cariad.uvi.feature.solveza.channelinterface.StartSolvezaBridgeFunction

@InternalUviApi
class VcfStartSolveza(private val channel: VcfChannel) : StartSolvezaBridgeFunction {

    override suspend fun invoke(temperatureInCelsius: Double): Result<Unit> {

        // The message is passed as a lambda, so building the string is left to the logger.
        LCCLog.log(
            LogMessage(
                moduleName = "ClimaVcf",
                logLevel = LogLevel.Debug,
                message = { "start solveza with temperatureInCelsius=$temperatureInCelsius" },
                throwable = null,
                className = correctedClassFromThisDoNotUse(),
                threadName = Thread.currentThread().name
            ))

        val temperature = TargetTemperature.fromCelsius(temperatureInCelsius)

        // Only the target temperature is given, so every other settings field keeps its
        // constructor default.
        val settings = ClimatisationSettings(targetTemperature = temperature)

        // A non-null result from start is an error; its description becomes the RuntimeException
        // message, and the call returns early.
        channel.getVehicle().climatisation.start(settings)
            ?.let {
                return Result.failure(RuntimeException(it.description))
            }

        return Result.success(Unit)
    }
}
