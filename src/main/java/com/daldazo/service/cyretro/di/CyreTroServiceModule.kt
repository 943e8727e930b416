/*
 * Registers two Retrofit HTTP service interfaces as Koin singletons. Both use the cyreTro endpoint
 * from the injected EndpointProvider, the OkHttpClient bound under authenticatedServiceQualifier
 * and Moshi conversion. Further definitions are then applied through ModuleDispatcher 18.
 */
package com.daldazo.service.cyretro.di

import app.koin.dispatch.ModuleDispatcher
import com.daldazo.service.cyretro.CyreTroService
import com.daldazo.service.cyretro.FavouriteCyreTroService
import com.daldazo.service.http.di.EndpointProvider
import com.daldazo.service.http.di.authenticatedServiceQualifier
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The service partners' services on the environment's service partner endpoint, and their
 * repository ([ModuleDispatcher] 18).
 */
val cyreTroServiceModule: Module = module {
    // Each singleton builds its own Retrofit instance from the same three dependencies, and Koin
    // resolves them when the service is first requested.
    single<CyreTroService> { cyreTroRetrofit(get(authenticatedServiceQualifier), get(), get()).create(CyreTroService::class.java) }
    single<FavouriteCyreTroService> { cyreTroRetrofit(get(authenticatedServiceQualifier), get(), get()).create(FavouriteCyreTroService::class.java) }
    ModuleDispatcher(18).invoke(this)
}

/**
 * Retrofit rejects a base URL whose path does not end in "/", so cyreTroEndpoint must keep that
 * form.
 */
private fun cyreTroRetrofit(client: OkHttpClient, provider: EndpointProvider, factory: MoshiConverterFactory): Retrofit =
    Retrofit.Builder().baseUrl(provider.cyreTroEndpoint).client(client).addConverterFactory(factory).build()
