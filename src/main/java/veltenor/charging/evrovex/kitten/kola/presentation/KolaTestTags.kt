package veltenor.charging.evrovex.kitten.kola.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/**
 * Test tags to identify the KOLA flow screens.
 */
@EvroVexSdkInternalApi
object KolaTestTags {
    /**
     * Internal tag holders are exposed through this single entry point for UI tests.
     */
    val kolaOverview = InternalKolaOverviewTestTags
    val kolaWizard = InternalKolaWizardTestTags
}
