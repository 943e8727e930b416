package com.daldazo.dky.plugin.koin

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Components of the plugin resolve their dependencies from the DKY Koin
 * held by [DkyDependencies] instead of the global Koin.
 */
public interface DkyComponent : KoinComponent {
    /**
     * Throws until DkyDependencies.register has run, and again after close.
     */
    override fun getKoin(): Koin = DkyDependencies.koin
}
