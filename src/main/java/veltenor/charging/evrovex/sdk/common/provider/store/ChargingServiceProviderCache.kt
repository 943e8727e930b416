/*
 * Persists one provider response as JSON in a private SharedPreferences file, with writes moved to
 * the IO dispatcher. Reads run on the caller's thread and return null when nothing was saved.
 */
package veltenor.charging.evrovex.sdk.common.provider.store

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.sdk.common.provider.models.HeadlessChargingServiceProviderGetResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@SuppressLint("UseKtx")
@EvroVexSdkInternalApi
class ChargingServiceProviderCache(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(Name, Context.MODE_PRIVATE)

    suspend fun clear() {
        withContext(Dispatchers.IO) {
            // This empties the whole preferences file, and apply() updates memory at once while
            // writing to disk in the background.
            preferences.edit().clear().apply()
        }
    }

    internal val serviceProviders: HeadlessChargingServiceProviderGetResponse?
        get() = preferences
            .getString(Key, null)
            ?.let { json.decodeFromString<HeadlessChargingServiceProviderGetResponse?>(it) }

    internal suspend fun setServiceProviders(data: HeadlessChargingServiceProviderGetResponse) {
        withContext(Dispatchers.IO) {
            preferences
                .edit().putString(Key, json.encodeToString(data)).apply()
        }
    }

    private companion object {
        private const val Name = "evrovex-charging-service-provider-cache"
        private const val Key = "data"
    }
}
