package technology.cariad.cat.carkeykitui

import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.cariad.cat.rcc.common.log.createModuleNameForLogger

/**
 * Holds module-level information for CarKeyKitUi.
 */
object CarKeyKitUi {

    /**
     * This module's name (used for logging).
     */
    @CatInternalApi
    val MODULE_NAME = createModuleNameForLogger
}
