package veltenor.charging.evrovex.kitten.elmerex

import veltenor.charging.evrovex.kitten.elmerex.headless.LanbeFenLookupRepositoryImpl
import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookupRepository

fun elmeRexModule(): Module = module {
    // Registered as a single, so every caller gets one shared repository instance.
    single<LanbeFenLookupRepository> {
        LanbeFenLookupRepositoryImpl(postLanbeFenLookupUseCase = get())
    }
}
