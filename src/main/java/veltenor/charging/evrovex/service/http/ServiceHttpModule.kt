package veltenor.charging.evrovex.service.http

import veltenor.charging.evrovex.bff.api.models.HeadlessConsentHeader
import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module
import java.io.File
import java.util.Locale

/**
 * Each singleton is built once and shared, so all BFF calls use the same client, cache and
 * interceptors.
 */
fun serviceHttpModule(
    enableDebugFeatures: Boolean,
    brand: String,
    bffBaseUrl: String,
    tokenSupplier: (Boolean) -> String,
    languageI18n: () -> Locale,
    updateConsent: (HeadlessConsentHeader) -> Unit,
    on428statusCode: (Boolean) -> Unit,
    onSubscriptionHash: (String) -> Unit,

    ): Module = module {

    val context = singleton {

        getDelegate()
    }

    // This is a different folder from HttpCache.folder ("httpCache/"), so HttpCache.clear() does
    // not empty this directory.
    val cacheDir = singleton {
        File(context.get().filesDir, "http/")
    }

    val httpCache = singleton {
        HttpCache(context.get())
    }

    val cookieInterceptor = singleton {
        CookieInterceptor(context.get())
    }

    val consentHeaderInterceptor = singleton {
        ConsentHeaderInterceptor(
            context = context.get(),
            updateConsent = updateConsent,
            onChallenge = on428statusCode,
        )
    }

    val authInterceptor = singleton {
        AuthenticationInterceptor(
            enableDebugFeatures = enableDebugFeatures,
            onAuthToken = tokenSupplier,
        )
    }

    val subscriptionHashInterceptor = singleton {
        SubscriptionHashInterceptor(
            onSubscriptionHash = onSubscriptionHash,
        )
    }

    // The interceptor is never null here, so the null branch in createOkHttpClient goes unused for
    // this API.
    val bffApi = singleton {
        createRetrofit(
            context = context.get(),
            baseUrl = bffBaseUrl,
            enableDebugFeatures = enableDebugFeatures,
            brand = brand,
            cache = cacheDir.get(),
            authInterceptor = authInterceptor.get(),
            consentHeaderInterceptor = consentHeaderInterceptor.get(),
            cookieInterceptor = cookieInterceptor.get(),
            subscriptionHashInterceptor = subscriptionHashInterceptor.get(),
            languageI18n = languageI18n,
        ).create(BffApi::class.java)
    }
}
