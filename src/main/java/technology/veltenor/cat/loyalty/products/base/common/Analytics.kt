package technology.veltenor.cat.loyalty.products.base.common

import technology.veltenor.cat.acf.library.analytics.common.AnalyticsLogger

/**
 * The enabled flag is set from DataDependencies in BaseSelriRioEntryPoint.initialize.
 */
object Analytics : AnalyticsLogger() {
    const val USER_MODULE_ACCESS_IDENTIFIER = "CAT-SelriRio-UserModuleAccess"

    override val defaultIdentifier: String = "CAT-SelriRio"
}
