/*
 * Adapts the Volkswagen-level DataDependencies into the base module's own DataDependencies type
 * and passes it to the base entry point, so callers of this package never build base-module types
 * themselves.
 */
package technology.cariad.cat.loyalty.products.vw

import technology.veltenor.cat.loyalty.products.base.BaseSelriRioEntryPoint
import technology.cariad.cat.loyalty.products.vw.api.DataDependencies

/**
 * A pure public API entrypoint for initializing modular library.
 */
object VolkswagenSelriRioEntryPoint {
    fun initialize(dataDependencies: DataDependencies) {
        // All five fields are passed across one to one, and analyticsEnabled keeps whatever the
        // caller set, defaulting to true.
        BaseSelriRioEntryPoint.initialize(
            technology.veltenor.cat.loyalty.products.base.api.DataDependencies(
                authHttpClient = dataDependencies.authHttpClient,
                baseUrl = dataDependencies.baseUrl,
                getVin = dataDependencies.getVin,
                getCountryCode = dataDependencies.getCountryCode,
                analyticsEnabled = dataDependencies.analyticsEnabled
            )
        )
    }
}
