package technology.veltenor.cat.koin.di

import org.koin.core.module.Module

/**
 * Declares the definitions of [block] in this module under the qualifier named(name); inside the
 * block, NamedModule's namedSingle, namedFactoryOf, namedViewModelOf etc. apply to this module.
 */
fun Module.namedModule(name: String, block: NamedModule.() -> Unit) {
    NamedModule(name).block()
}
