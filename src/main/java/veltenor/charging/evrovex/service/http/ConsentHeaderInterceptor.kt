package veltenor.charging.evrovex.service.http

import android.content.Context
import androidx.core.content.edit
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.Response
import veltenor.charging.evrovex.bff.api.models.HeadlessConsentHeader

/**
 * Hands the BFF's consent state on: the consent header of a response (a [HeadlessConsentHeader] in
 * JSON) is kept in the "consent-header" preferences that [HttpCache] clears and given to
 * [updateConsent]; a 428 (Precondition Required) answer is reported to [onChallenge].
 * The tree names the header nowhere; [CONSENT_HEADER] is named after its model.
 */
class ConsentHeaderInterceptor(
    context: Context,
    private val updateConsent: (HeadlessConsentHeader) -> Unit,
    private val onChallenge: (Boolean) -> Unit,
) : Interceptor {

    private val preferences = context.getSharedPreferences("consent-header", Context.MODE_PRIVATE)

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        response.header(CONSENT_HEADER)?.let { value ->
            // A header that isn't a consent state is not handed on.
            runCatching { json.decodeFromString(HeadlessConsentHeader.serializer(), value) }.getOrNull()?.let {
                preferences.edit { putString(CONSENT_KEY, value) }
                updateConsent(it)
            }
        }
        if (response.code == 428) {
            onChallenge(true)
        }
        return response
    }

    private companion object {
        const val CONSENT_HEADER = "Headless-Consent"
        const val CONSENT_KEY = "consent"
        val json = Json { ignoreUnknownKeys = true }
    }
}
