/*
 * Refreshes the seating, audio and cluster media features in turn over one shared connector, and
 * publishes each outcome into its state holder. All features are first marked Refreshing. Each
 * feature then gets a fresh instance, and its refresh Result decides between Available wrapping
 * that instance or an Unavailable built from the error, with the failed instance closed. One
 * feature failing does not stop the others; the call throws only when all three end up
 * unavailable.
 */
package app.vehicle.edi

import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.Availability
import technology.cariad.cat.unifiedvehicleinterface.edi.features.EDIFeatures
import technology.cariad.cat.unifiedvehicleinterface.edi.features.audio.EDIAudio
import technology.veltenor.cat.unifiedvehicleinterface.edi.features.clustermedia.EDIClusterMedia
import technology.veltenor.cat.unifiedvehicleinterface.edi.features.common.availability.UnavailabilityException
import technology.veltenor.cat.unifiedvehicleinterface.edi.features.common.availability.toUnavailable
import technology.cariad.cat.unifiedvehicleinterface.edi.features.seating.EDISeating

/**
 * owner serves only as the logging source; every state read and write goes through features.
 */
class RefreshAllFeatures(val owner: EDIFeatures, val features: EDIFeatures) {
    suspend fun refreshAll() {
        val logger = owner
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface-EDI",
                LogLevel.Verbose,
                { "refreshAll" },
                null,
                logger.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
        // Sets the Refreshing reason before any refresh starts, so readers see that state while
        // the three refreshes run.
        features.markUnavailable(Availability.Unavailable.UnavailabilityReason.Refreshing())

        // A new instance is built for each refresh, on the connector taken from features.
        val seating = EDISeating(features.connector)
        val seatingHolder = features.seatingState
        val seatingResult = seating.refresh()
        // The refresh outcome arrives as a Result, and a null exceptionOrNull means success.
        val seatingError = seatingResult.exceptionOrNull()
        if (seatingError == null) {
            val available = Availability.Available(seating)
            LCCLog.log(
                LogMessage(
                    "UnifiedVehicleInterface-EDI",
                    LogLevel.Verbose,
                    { "Refreshed and updated state" },
                    null,
                    logger.correctedClassFromThisDoNotUse(),
                    Thread.currentThread().name
                )
            )
            seatingHolder.value = available
        } else {
            // The failed instance is closed before its Unavailable state is published, and the
            // holder never receives that instance.
            seating.close()
            val unavailable = seatingError.toUnavailable()
            logger.logWarn("UnifiedVehicleInterface-EDI", null) { "$unavailable" }
            seatingHolder.value = unavailable
        }

        // Audio runs only after seating has finished, whichever way seating ended.
        val audio = EDIAudio(features.connector)
        val audioHolder = features.audioState
        val audioResult = audio.refresh()
        val audioError = audioResult.exceptionOrNull()
        if (audioError == null) {
            val available = Availability.Available(audio)
            LCCLog.log(
                LogMessage(
                    "UnifiedVehicleInterface-EDI",
                    LogLevel.Verbose,
                    { "Refreshed and updated state" },
                    null,
                    logger.correctedClassFromThisDoNotUse(),
                    Thread.currentThread().name
                )
            )
            audioHolder.value = available
        } else {
            audio.close()
            val unavailable = audioError.toUnavailable()
            logger.logWarn("UnifiedVehicleInterface-EDI", null) { "$unavailable" }
            audioHolder.value = unavailable
        }

        val clusterMedia = EDIClusterMedia(features.connector)
        val clusterMediaHolder = features.clusterMediaState
        val clusterResult = clusterMedia.refresh()
        val clusterError = clusterResult.exceptionOrNull()
        if (clusterError == null) {
            val available = Availability.Available(clusterMedia)
            LCCLog.log(
                LogMessage(
                    "UnifiedVehicleInterface-EDI",
                    LogLevel.Verbose,
                    { "Refreshed and updated state" },
                    null,
                    logger.correctedClassFromThisDoNotUse(),
                    Thread.currentThread().name
                )
            )
            clusterMediaHolder.value = available
        } else {
            clusterMedia.close()
            val unavailable = clusterError.toUnavailable()
            logger.logWarn("UnifiedVehicleInterface-EDI", null) { "$unavailable" }
            clusterMediaHolder.value = unavailable
        }

        // Reads back the three holders written above. For example, if seating and cluster media
        // fail while audio succeeds, audio is Available and no exception is thrown.
        if (features.seatingState.value is Availability.Unavailable &&
            features.audioState.value is Availability.Unavailable &&
            features.clusterMediaState.value is Availability.Unavailable
        ) {
            logger.logWarn("UnifiedVehicleInterface-EDI", null) { "No available features" }
            // Thrown after all three holders already hold their Unavailable states, so the caller
            // sees the failure while those states remain published.
            throw UnavailabilityException(
                Availability.Unavailable.UnavailabilityReason.NotSupported("No available features")
            )
        }
    }
}
