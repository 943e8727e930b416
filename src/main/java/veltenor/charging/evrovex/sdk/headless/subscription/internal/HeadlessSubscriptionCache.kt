package veltenor.charging.evrovex.sdk.headless.subscription.internal

import android.content.Context
import android.content.SharedPreferences
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log
import veltenor.charging.evrovex.sdk.headless.subscription.internal.models.HeadlessSubscriptionGetResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.nullable

/**
 * Caches [HeadlessSubscriptionGetResponse] information in shared preferences.
 *
 * Data without a validity period is not cached.
 *
 * @constructor Instantiates a new [HeadlessSubscriptionCache] object using the provided
 * [Context] to access shared preferences.
 */
@EvroVexSdkInternalApi
class HeadlessSubscriptionCache(context: Context) {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        "evrovex-headless-subscription-cache",
        Context.MODE_PRIVATE,
    )

    /**
     * Clears the cache, removing all subscription caching information.
     */
    suspend fun clear() {
        withContext(Dispatchers.IO) {
            // apply() updates the in-memory preferences at once and writes to disk asynchronously.
            sharedPreferences.edit().clear().apply()
        }
    }

    /**
     * Retrieves subscription information from cache if available.
     */
    internal fun getData(): HeadlessSubscriptionGetResponse? {
        val string = sharedPreferences.getString("headless-subscription", null)
            ?: return null

        // Uses the nullable serializer, so a stored JSON null decodes to null, just as a missing
        // key does. A malformed stored string makes decoding throw.
        return json.decodeFromString(HeadlessSubscriptionGetResponse.serializer().nullable, string)
    }

    /**
     * Updates the cache with new subscription information detailed in the [data] parameter.
     */
    internal suspend fun setData(data: HeadlessSubscriptionGetResponse) {
        // Without a validity period the cache is left untouched, so any entry stored earlier stays
        // and is still returned by getData.
        if (data.validity == null) {
            log(Level.Debug, type = ChargeSdkLogType.Kitten) {
                "Attempted to update subscription data without a validity period set. " +
                    "Your app may not be providing SDK Server with a valid Digital Road Token (DRT)."
            }
            return
        }

        withContext(Dispatchers.IO) {
            // Uses the same key that getData reads. Any earlier entry is replaced.
            sharedPreferences.edit()
                .putString("headless-subscription", json.encodeToString(HeadlessSubscriptionGetResponse.serializer(), data))
                .apply()
        }
    }
}
