package veltenor.charging.evrovex.kitten.coupons

import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module

/**
 * Returns a module pulling in the components that make
 * up features related to coupons.
 */
fun couponsModule(): Module = module {
}
