/*
 * Keeps one remote start key per vehicle in a Preferences DataStore, each under its own
 * vin-specific key that preferencesKeyFor builds with the supplied Crypto. Set, get and delete all
 * derive the key the same way, so a vin always maps to the same stored entry. Errors are handled
 * differently per call: set logs and rethrows, get logs and returns null, and delete lets any
 * exception propagate.
 */
package technology.veltenor.cat.pellebex.mobiledevicepairing

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.serializer
import technology.veltenor.cat.keystore.Crypto
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.persistence.ObjectPreferencesKey
import technology.veltenor.cat.persistence.defaultJson
import technology.veltenor.cat.persistence.getObjectInternal
import technology.veltenor.cat.persistence.objectPreferencesKey
import technology.veltenor.cat.persistence.removeEntry
import technology.veltenor.cat.persistence.setObjectInternal
import technology.cariad.cat.rcc.common.log.TAG

public class MobileDevicePairingPersistence(
  private val dataStore: DataStore<Preferences>,
  private val crypto: Crypto
) {


  /**
   * Failures are logged and rethrown, so the caller can tell whether the key was stored.
   */
  internal suspend fun setRemoteStartKey(vin: String, remoteStartKey: String) {
    try {
      val prefsKey = preferencesKeyFor(vin)

      // edit applies the change as one atomic transaction, and the string is stored through
      // defaultJson.
      dataStore.edit { prefs ->
        prefs.setObjectInternal(
          key = prefsKey,
          value = remoteStartKey,
          serializer = serializer<String>(),
          json = defaultJson
        )
      }
    } catch (e: Exception) {
      Logger.e(TAG, e) { "Failed to store remote start key" }
      // Rethrowing after logging lets callers react to a failed store.
      throw e
    }
  }

  internal suspend fun getRemoteStartKey(vin: String): String? {
    return try {
      val prefsKey = preferencesKeyFor(vin)

      // firstOrNull reads a single snapshot of the current preferences and yields null if the flow
      // emits nothing, so get returns null in that case.
      dataStore.data.firstOrNull()?.getObjectInternal(
        key = prefsKey,
        serializer = serializer<String>(),
        json = defaultJson
      )
    } catch (e: Exception) {
      Logger.e(TAG, e) { "Failed to read remote start key" }
      // A failed read looks the same to the caller as a vin with no stored key.
      null
    }
  }

  /**
   * Unlike get, exceptions here are not swallowed and reach the caller.
   */
  internal suspend fun deleteRemoteStartKey(vin: String) {
    val prefsKey = preferencesKeyFor(vin)

    dataStore.removeEntry<String>(prefsKey)
  }

  private fun preferencesKeyFor(vin: String): ObjectPreferencesKey<String> {
    // For vin "ABC" the name is "mobiledevicepairing.ABC.remotestartkey". Changing this format
    // would leave keys already stored under the old name unreachable.
    return objectPreferencesKey("mobiledevicepairing.${vin}.remotestartkey", 1, crypto = crypto)
  }
}
