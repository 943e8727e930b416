package veltenor.charging.evrovex.kitten.cpoi

import retrofit2.Retrofit
import veltenor.charging.evrovex.kitten.cpoi.network.CpoiBridge
import veltenor.charging.evrovex.kitten.cpoi.network.CpoiService
import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.lokator.module

/**
 * The charging point details module: the CPOI bridge that rememberCpoiFlowScreen resolves, over
 * the lokator's Retrofit (as the kola module builds its bridge, app/navigation/setup
 * NavigationModuleLambda 4/5).
 */
fun cpoiModule(): Module = module {
    single { CpoiBridge(get<Retrofit>().create(CpoiService::class.java)) }
}
