package veltenor.charging.evrovex.common.api.fenlerex.di

import retrofit2.Retrofit
import veltenor.charging.evrovex.common.api.fenlerex.CommonFenlerexBffBridge
import veltenor.charging.evrovex.common.api.fenlerex.CommonFenlerexService
import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.lokator.module

/**
 * The shared fenlerex API module: one CommonFenlerexBffBridge single (as the tree's compiled
 * module registers it, app/lambda2/IndexedFunction's last case) over the lokator's Retrofit.
 */
fun commonApiFenlerexModule(): Module = module {
    single { CommonFenlerexBffBridge(get<Retrofit>().create(CommonFenlerexService::class.java)) }
}
