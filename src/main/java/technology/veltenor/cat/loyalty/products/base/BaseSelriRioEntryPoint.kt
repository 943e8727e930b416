/*
 * Sets up the feature's Koin dependencies: initialize copies the analytics flag from
 * DataDependencies, then loads the base and view-model modules into the feature's own Koin
 * context. isModuleInitialized reports whether initialize has run at least once.
 */
package technology.veltenor.cat.loyalty.products.base

import org.koin.core.module.Module
import technology.veltenor.cat.loyalty.products.base.api.DataDependencies
import technology.veltenor.cat.loyalty.products.base.common.Analytics
import technology.veltenor.cat.loyalty.products.base.di.createSelriRioBaseModule
import technology.veltenor.cat.loyalty.products.base.di.SelriRioKoinContext
import technology.veltenor.cat.loyalty.products.base.di.modules.selriRioViewModelModule

object BaseSelriRioEntryPoint {
    private var koinModules: List<Module> = emptyList()

    fun initialize(dataDependencies: DataDependencies) {
        Analytics.isEnabled = dataDependencies.analyticsEnabled

        // Earlier modules are unloaded first, so a repeated call replaces their definitions
        // instead of adding to them.
        if (koinModules.isNotEmpty()) {
            SelriRioKoinContext.koin.unloadModules(koinModules)
        }

        koinModules = listOf(
            createSelriRioBaseModule(dataDependencies),
            selriRioViewModelModule
        )

        SelriRioKoinContext.koin.loadModules(koinModules)
    }

    fun isModuleInitialized(): Boolean = koinModules.isNotEmpty()
}
