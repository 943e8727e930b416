package veltenor.charging.evrovex.service.http

import veltenor.charging.evrovex.bff.api.models.HeadlessConsentHeader
import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module
import android.content.Context
import java.io.File
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import veltenor.charging.evrovex.lokator.get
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

    single {
        HttpCache(get())
    }

    // The client of the Retrofit below, which the screens' network images load with (LocalOkHttp).
    single<OkHttpClient> { get<Retrofit>().callFactory() as OkHttpClient }

    // Each interceptor is built once with the Retrofit instance, so all BFF calls use the same
    // client, cache and interceptors. This version's kitten modules create their services from
    // this Retrofit (get<Retrofit>().create(...)); the other version's single BffApi is not in the tree.
    single<Retrofit> {
        val context: Context = get()
        createRetrofit(
            context = context,
            baseUrl = bffBaseUrl,
            enableDebugFeatures = enableDebugFeatures,
            brand = brand,
            // This is a different folder from HttpCache.folder ("httpCache/"), so HttpCache.clear()
            // does not empty this directory.
            cache = File(context.filesDir, "http/"),
            authInterceptor = AuthenticationInterceptor(
                enableDebugFeatures = enableDebugFeatures,
                onAuthToken = tokenSupplier,
            ),
            consentHeaderInterceptor = ConsentHeaderInterceptor(
                context = context,
                updateConsent = updateConsent,
                onChallenge = on428statusCode,
            ),
            cookieInterceptor = CookieInterceptor(context),
            subscriptionHashInterceptor = SubscriptionHashInterceptor(
                onSubscriptionHash = onSubscriptionHash,
            ),
            languageI18n = languageI18n,
        )
    }
}
