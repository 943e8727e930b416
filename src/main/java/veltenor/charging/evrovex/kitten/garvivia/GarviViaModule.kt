package veltenor.charging.evrovex.kitten.garvivia

import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module

/**
 * The module block is empty, so loading it adds no bindings.
 */
fun garviViaModule(): Module = module { }
