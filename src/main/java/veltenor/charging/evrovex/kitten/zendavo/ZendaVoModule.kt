package veltenor.charging.evrovex.kitten.zendavo

import retrofit2.Retrofit
import veltenor.charging.evrovex.kitten.zendavo.network.ZendaVoBffBridge
import veltenor.charging.evrovex.kitten.zendavo.network.ZendaVoService
import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.lokator.module

/**
 * The charging cards' BFF bridge over the lokator's Retrofit, which the charging card screens
 * resolve.
 */
internal fun zendaVoModule(): Module = module {
    single { ZendaVoBffBridge(get<Retrofit>().create(ZendaVoService::class.java)) }
}
