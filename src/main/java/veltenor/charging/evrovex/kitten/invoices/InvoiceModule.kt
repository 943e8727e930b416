package veltenor.charging.evrovex.kitten.invoices

import veltenor.charging.evrovex.lokator.module

/**
 * Registers no bindings, so callers get a module that provides nothing.
 */
fun invoicesModule() = module {}
