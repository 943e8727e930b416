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

val catApp2CaseModule = module(moduleDeclaration = {
    setEntryPoint<CatApp2CaseViewModel, CatApp2CaseEntryPoint>()
    loggedInFragmentScopeFor<CatApp2CaseEntryPoint, CatApp2CaseEntryPoint>()
    fragmentScopeForDynamicFeature<CatApp2CaseEntryPoint, CatApp2CaseViewModel> {
        singleOf(::GetAffectedDeviceConfig)
        singleOf(::GetFeedbackInformation)
        // The texts depend on the entry point's flow and subFlow, so they are resolved from the
        // entry point registered in this scope.
        single<CustomerFeedbackTexts> {
            val entryPoint = get<CatApp2CaseEntryPoint>()

            TextsProvider.provideFeedbackTexts(
                entryPoint.flow,
                entryPoint.subFlow
            )
        }

        singleOf(::provideCustomerFeedbackFeature)
    }
})

fun provideCustomerFeedbackFeature(
    context: Context,
    endpointProvider: EndpointProvider,
    httpClient: HttpClient,
    locale: GetCurrentDeviceLocale,
): CustomerFeedbackFeature {
    val baseUrl = endpointProvider.bffBaseUrl

    // The endpoint is the BFF base URL plus the current device locale, in its string form, as the
    // path component.
    return CustomerFeedbackFeature.create(
        context = context,
        endpoint = Endpoint.withCustomUrl(
            topLevelEndpoint = baseUrl,
            pathComponent = locale().toString()
        ),
        httpClient = httpClient,
    )
}
