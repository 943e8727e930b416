package veltenor.charging.evrovex.sdk.headless.privorio.internal

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import lambdas.SwitchingFunction1
import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module
import veltenor.charging.evrovex.sdk.headless.privorio.PrivorioRepository

@EvroVexSdkInternalApi
public fun headlessPrivorioModule(): Module {
    // One repository per lokator over the privorio pairing flow (lambdas/SwitchingFunction1 23,
    // which builds PrivorioRepositoryImpl on first resolution).
    return module {
        SwitchingFunction1(23).invoke(this)
    }
}
