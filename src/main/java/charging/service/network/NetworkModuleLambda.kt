package charging.service.network

import android.content.Context
import veltenor.charging.evrovex.lokator.ModuleScope
import veltenor.charging.evrovex.service.http.AuthenticationInterceptor
import veltenor.charging.evrovex.service.http.ConsentHeaderInterceptor
import veltenor.charging.evrovex.service.http.CookieInterceptor
import veltenor.charging.evrovex.service.http.HttpCache
import veltenor.charging.evrovex.service.http.SubscriptionHashInterceptor
import veltenor.charging.evrovex.service.http.createRetrofit

/**
 * Registers three singletons: the Retrofit instance, the link bonus OkHttp client and the
 * HttpCache.
 */
class NetworkModuleLambda(
    private val baseUrl: String,
    private val isDebug: Boolean,
    private val shopName: String,
    private val authTokenProvider: (suspend () -> String?)?,
    private val onExpandedChange: (() -> Unit)?,
    private val consentTokenProvider: (suspend () -> String?)?,
    private val consentScreenDisplay: (OnConsentScreenDisplay)?,
    private val subscriptionHashProvider: (suspend () -> String?)?,
) : (ModuleScope) -> Unit {
    override fun invoke(it: ModuleScope) {
        // The interceptors share the consent and cookie preferences of the HttpCache resolved
        // here, so clearing those preferences affects later requests.
        it.single {
            val context = get(Context::class)
            val cache = get(HttpCache::class)
            createRetrofit(
                context = context,
                baseUrl = baseUrl,
                isDebug = isDebug,
                shopName = shopName,
                cacheFolder = cache.folder,
                authenticationInterceptor = AuthenticationInterceptor(tokenProvider = authTokenProvider),
                consentHeaderInterceptor = ConsentHeaderInterceptor(
                    preferences = cache.consentPreferences,
                    consentTokenProvider = consentTokenProvider,
                    displayConsentScreen = consentScreenDisplay,
                ),
                cookieInterceptor = CookieInterceptor(preferences = cache.cookiePreferences),
                subscriptionHashInterceptor = SubscriptionHashInterceptor(subscriptionHashProvider),
                onUnauthorized = onExpandedChange,
            )
        }

        // This client gets only the debug flag, none of the auth, consent, cookie or subscription
        // interceptors.
        it.single {
            createLinkBonusOkHttpClient(
                isDebug = isDebug,
            )
        }

        it.single { HttpCache() }
    }
}
