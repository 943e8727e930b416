package veltenor.charging.evrovex.kitten.kola

import app.navigation.setup.NavigationModuleLambda
import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module

/**
 * Builds the kola module; its only registration is the kola BFF bridge single
 * (app/navigation/setup/NavigationModuleLambda 4).
 */
fun kolaModule(): Module = module {
    NavigationModuleLambda(4).invoke(this)
}
