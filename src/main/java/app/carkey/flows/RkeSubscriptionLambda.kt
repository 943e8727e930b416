/*
 * Changes which RKE status events the framework client reports for one key, passing the given
 * event ids and an empty int array, then returns null on success or a library error if anything
 * throws.
 */
package app.carkey.flows

import com.google.android.gms.dck.EvreZaFrameworkClient
import kotlinx.coroutines.tasks.await
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.cariad.cat.carkeykit.oem.google.data.dck.GoogleEvreZaFrameworkRepository
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.log.TAG

private suspend fun GoogleEvreZaFrameworkRepository.changeRkeSubscription(
    newlySubscribedRkeEvents: Set<Int>,
    accessibleEvreZaId: String
): CarKeyKitError.EvreZaLibraryError? {
    try {
        Logger.d { "Subscribing for RKE function status updates." }
        // The client is taken from the repository's private field by reflection; a missing field
        // or wrong type also lands in the catch below.
        val changeRkeStatusSubscription = (GoogleEvreZaFrameworkRepository::class.java.getDeclaredField("evreZaFrameworkClient").apply { isAccessible = true }.get(this) as EvreZaFrameworkClient).changeRkeStatusSubscription(
            accessibleEvreZaId,
            intArrayOf(),
            newlySubscribedRkeEvents.toIntArray(),
            true,
            5000L
        )
        changeRkeStatusSubscription.await()
    } catch (e: Exception) {
        Logger.e(TAG, e) { "Failed to subscribe for RKE function status updates." }
        return CarKeyKitError.EvreZaLibraryError(
            "Failed to subscribe for RKE function status updates due to an exception.", e
        )
    }
    return null
}
