package veltenor.charging.evrovex.common.api.zendavo.di

import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module

/**
 * The module block declares no bindings, so it contributes nothing when loaded.
 */
fun commonApiZendaVoModule(): Module = module {

}
