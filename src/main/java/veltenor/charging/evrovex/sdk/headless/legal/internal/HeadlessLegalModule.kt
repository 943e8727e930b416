package veltenor.charging.evrovex.sdk.headless.legal.internal

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.domain.repositories.RefreshLegalRepositoryCallback
import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.lokator.module
import veltenor.charging.evrovex.sdk.headless.legal.LegalRepository
import veltenor.charging.evrovex.sdk.headless.legal.internal.network.HeadlessLegalService
import retrofit2.Retrofit

/**
 * Module containing the bindings to make the legal repository available to the Headless SDK: one
 * repository over the headless legal service, in the form of headlessMarketConfigurationModule.
 */
@EvroVexSdkInternalApi
public fun headlessLegalModule(): Module {
    return module {
        single<LegalRepository> {
            val service = get<Retrofit>().create(HeadlessLegalService::class.java)
            LegalRepositoryImpl(service::getLegalDocuments, get(), get())
        }
        // The consents form refreshes the same repository.
        single<RefreshLegalRepositoryCallback> { get<LegalRepository>() as LegalRepositoryImpl }
    }
}
