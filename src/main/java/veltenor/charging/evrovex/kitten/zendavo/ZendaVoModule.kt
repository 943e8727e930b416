package veltenor.charging.evrovex.kitten.zendavo

import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module

/**
 * Empty module body, so this module contributes no definitions to the locator.
 */
internal fun zendaVoModule(): Module = module {}
