package veltenor.charging.evrovex.kitten.payment

import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module

/**
 * This module registers no definitions.
 */
fun paymentModule(): Module = module {
}
