package veltenor.charging.evrovex.kitten.subscription

import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module

/**
 * The module block is empty, so this registers no bindings.
 */
fun subscriptionModule(): Module = module {
}
