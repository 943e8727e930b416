package charging.service.network

import android.annotation.SuppressLint
import veltenor.charging.evrovex.service.http.HttpCache

class ClearPreferencesAction(private val cache: HttpCache, private val kind: Int) {
    /**
     * commit() writes synchronously, so the preferences are empty on disk once invoke returns.
     */
    @SuppressLint("ApplySharedPref")
    suspend operator fun invoke() {
        // kind 0 clears the stored cookies, any other kind the stored consent
        when (kind) {
            0 -> cache.cookiePreferences.edit().clear().commit()
            else -> cache.consentPreferences.edit().clear().commit()
        }
    }
}
