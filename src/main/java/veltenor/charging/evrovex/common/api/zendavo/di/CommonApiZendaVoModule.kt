package veltenor.charging.evrovex.common.api.zendavo.di

import retrofit2.Retrofit
import veltenor.charging.evrovex.common.api.zendavo.CommonZendaVoBffBridge
import veltenor.charging.evrovex.common.api.zendavo.CommonZendaVoService
import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.lokator.module

/**
 * The shared charging cards' BFF bridge over the lokator's Retrofit, which the charging card
 * screens resolve.
 */
fun commonApiZendaVoModule(): Module = module {
    single { CommonZendaVoBffBridge(get<Retrofit>().create(CommonZendaVoService::class.java)) }
}
