package veltenor.charging.evrovex.kitten.elmerex

import retrofit2.Retrofit
import veltenor.charging.evrovex.kitten.elmerex.headless.LanbeFenLookupRepositoryImpl
import veltenor.charging.evrovex.kitten.elmerex.network.ElmeRexBffBridge
import veltenor.charging.evrovex.kitten.elmerex.network.ElmeRexService
import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookupRepository

fun elmeRexModule(): Module = module {
    // The remote authorization's bridge, which the remote start screen resolves (as the first commit's
    // module body app/consent/wiring/ConsentLambdaDispatcher 20 registers it).
    single { ElmeRexBffBridge(get<Retrofit>().create(ElmeRexService::class.java)) }
    // Registered as a single, so every caller gets one shared repository instance.
    single<LanbeFenLookupRepository> {
        LanbeFenLookupRepositoryImpl(postLanbeFenLookupUseCase = get())
    }
}
