package veltenor.charging.evrovex.kitten.lanvezo

import retrofit2.Retrofit
import veltenor.charging.evrovex.kitten.lanvezo.domain.PostInstallContractUseCase
import veltenor.charging.evrovex.kitten.lanvezo.network.LanveZoBffBridge
import veltenor.charging.evrovex.kitten.lanvezo.network.LanveZoService
import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module
import veltenor.charging.evrovex.lokator.get

/**
 * The Plug&Charge module of this version: its screens build their view models themselves
 * (sdkViewModel, e.g. app/compose/lambdas/MultiCaseLambda 5, lanvezo/lambdas/ContractSemanticsLambda 0)
 * and resolve only the BFF bridge and the contract installation use case from the lokator. The
 * bridge is built over the lokator's Retrofit, as the cpoi and kola modules build theirs.
 */
fun lanveZoModule(): Module = module {
    single { LanveZoBffBridge(get<Retrofit>().create(LanveZoService::class.java)) }

    factory { PostInstallContractUseCase(bffBridge = get()) }
}
