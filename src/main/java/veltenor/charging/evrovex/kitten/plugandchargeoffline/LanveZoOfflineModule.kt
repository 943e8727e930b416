package veltenor.charging.evrovex.kitten.plugandchargeoffline

import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module

/**
 * The module block is empty, so loading this module adds no definitions.
 */
public fun lanveZoOfflineModule(): Module = module { }
