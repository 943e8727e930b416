package com.daldazo.cat.app2case.di

import android.content.Context
import com.daldazo.cat.app2case.domain.GetAffectedDeviceConfig
import com.daldazo.cat.app2case.domain.GetFeedbackInformation
import com.daldazo.cat.app2case.ui.CatApp2CaseViewModel
import com.daldazo.domain.app.GetCurrentDeviceLocale
import com.daldazo.service.http.di.EndpointProvider
import io.ktor.client.HttpClient
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import technology.veltenor.cat.customerfeedback.CustomerFeedbackFeature
import technology.veltenor.cat.customerfeedback.Endpoint

/**
 * The customer feedback screen's definitions, as the merged app/lambda/dispatch2/MultiFunction 24
 * registers them: the view model and the feedback feature as factories, the affected devices and
 * the feedback information as singles.
 */
val catApp2CaseModule = module {
    factory { CatApp2CaseViewModel(get(), get(), get()) }
    factory { provideCustomerFeedbackFeature(get(), get(), get(), get()) }
    singleOf(::GetAffectedDeviceConfig)
    singleOf(::GetFeedbackInformation)
}

fun provideCustomerFeedbackFeature(
    context: Context,
    endpointProvider: EndpointProvider,
    httpClient: HttpClient,
    locale: GetCurrentDeviceLocale,
): CustomerFeedbackFeature {
    val baseUrl = endpointProvider.bffBaseUrl

    // The endpoint is the BFF base URL with the current device locale, in its string form, as the
    // language the backend answers in.
    return CustomerFeedbackFeature.create(
        context = context,
        endpoint = Endpoint(bffBaseUrl = baseUrl, language = locale().toString()),
        httpClient = httpClient,
    )
}
