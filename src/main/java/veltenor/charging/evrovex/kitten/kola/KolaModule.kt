package veltenor.charging.evrovex.kitten.kola

import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module

/**
 * Builds the kola module; its only registrations come from navigationModule().
 */
fun kolaModule(): Module = module {
    navigationModule()
}
