/*
 * Configures the plugin's HTTP stack: an HTTP logging interceptor, a logger tagged for HTTP, and a
 * default OkHttp module given a Chucker builder and a network interceptor list. The log level is
 * read from Koin each time one of these factories or builders runs, not once at module load. The
 * build type decides first, so debug builds get full body logging.
 */
package com.daldazo.dky.plugin.koin

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor.Level
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

const val HTTP_VERBOSE_TAG = "DKY.HttpV"
const val HTTP_DEBUG_TAG = "DKY.HttpD"

val httpModule = module {

    factory(mboCoAuthHttpLoggingInterceptorQualifier) {
        HttpLoggingInterceptor().apply {
            // Debug builds log bodies whatever the level; otherwise verbose maps to BODY, debug to
            // BASIC and anything else to NONE, and because isVerbose is checked first, a level for
            // which both checks hold gets BODY.
            level = get<LogLevel>(mboCoAuthOkHttpLoggerQualifier).let {
                when {
                    BuildConfig.DEBUG -> Level.BODY
                    it.isVerbose() -> Level.BODY
                    it.isDebug() -> Level.BASIC
                    else -> Level.NONE
                }
            }
        }
    }

    // A factory, so the tag is set each time the logger is resolved; it reads AndroidSAS, which
    // networkModule assigns at container start, so this must not be resolved before that
    // assignment.
    factory(mboCoAuthOkHttpLoggerQualifier) {
        AndroidSAS.logInstance.value.apply {
            tag("HTTP.B")
        }
    }

    // The Chucker builder caps captured content at 20 * 1024 * 1024 = 20971520 bytes and shows its
    // notification in debug builds or when the log level is debug.
    includes(
        defaultOkHttpModuleFactory(
            osTypeQualifier = AndroidSDKVersion(),
            chuckInterceptorBuilder = {
                ChuckerInterceptor.Builder(context = androidContext())
                    .alwaysReadResponseBody(BuildConfig.DEBUG)
                    .collector(ChuckerCollector(context = androidContext(),
                        showNotification = BuildConfig.DEBUG || get<LogLevel>().isDebug(),
                        retentionPeriod = get()))
                    .maxContentLength(20 * 1024 * 1024L)
                    .alwaysReadResponseBody(BuildConfig.DEBUG)
                    .redactHeaders(
                        this.get<IdentityService>().oAuth2Config.clientId,
                        "Client-Id"
                    )
            },
            networkInterceptorsBuilder = {
                when {
                    // Debug builds get only the version header interceptor; verbose and debug
                    // levels add a header-clearing interceptor for Client-Id; any other level gets
                    // an empty array.
                    BuildConfig.DEBUG -> listOf(
                        XDebugVersionInterceptor(version = Const.API_VERSION)
                    )
                    get<LogLevel>().isVerbose() -> listOf(
                        XDebugVersionInterceptor(version = Const.API_VERSION),
                        MultipleHeaderClearingInterceptor(
                            clientId = get<IdentityService>().oAuth2Config.clientId,
                            headerKey = "Client-Id"
                        )
                    )
                    get<LogLevel>().isDebug() -> listOf(
                        XDebugVersionInterceptor(version = Const.API_VERSION),
                        MultipleHeaderClearingInterceptor(
                            clientId = get<IdentityService>().oAuth2Config.clientId,
                            headerKey = "Client-Id"
                        )
                    )
                    else -> listOf()
                }.toTypedArray()
            },
        )
    )
}
