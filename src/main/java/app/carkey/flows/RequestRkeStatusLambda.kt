/*
 * Asks the framework client held inside the repository for the RKE function status of one key,
 * returning null once the request completes or a library error if anything throws.
 */
package app.carkey.flows

import com.google.android.gms.dck.EvreZaFrameworkClient
import kotlinx.coroutines.tasks.await
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.cariad.cat.carkeykit.oem.google.data.dck.GoogleEvreZaFrameworkRepository
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.log.TAG

private suspend fun GoogleEvreZaFrameworkRepository.requestRkeStatus(keyId: String): CarKeyKitError.EvreZaLibraryError? {
    return try {
        Logger.d { "Requesting RKE function status." }
        // The client is read from the repository's private field by reflection, so a renamed field
        // or a cast failure throws and is caught below.
        val requestStatus = (GoogleEvreZaFrameworkRepository::class.java.getDeclaredField("evreZaFrameworkClient").apply { isAccessible = true }.get(this) as EvreZaFrameworkClient).requestRkeStatus(keyId, intArrayOf(), 5000)
        requestStatus.await()
        null
    } catch (e: Exception) {
        Logger.e(TAG, e) { "Failed to request RKE function status." }
        CarKeyKitError.EvreZaLibraryError("Failed to request RKE function status due to an exception.", e)
    }
}
