package veltenor.charging.evrovex.sdk.headless.privorio.internal

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module
import veltenor.charging.evrovex.sdk.headless.privorio.PrivorioRepository

@EvroVexSdkInternalApi
public fun headlessPrivorioModule(): Module {
    return module {
        // Scoped, so each scope gets one repository and one shared pairing flow.
        scoped<PrivorioRepository> {
            // Only the execute function reference is passed, not the use case object.
            PrivorioRepositoryImpl(
                getPrivorioIsPairedUseCase = get<PrivorioIsPairedUseCase>()::execute,
                scope = get()
            )
        }
    }
}
