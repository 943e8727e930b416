/*
 * Groups the four screen tag objects under one entry point, so tests can write
 * LanveZoTestTags.overview.promoted instead of the long object names.
 */
package veltenor.charging.evrovex.kitten.lanvezo.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
object LanveZoTestTags {
    val overview = InternalTestTagTypeLanveZoOverview
    val requirements = InternalTestTagTypeLanveZoRequirements
    val installUninstallContract = InternalTestTagTypeLanveZoInstallUninstallContract
    val confirmUninstallation = InternalTestTagTypeLanveZoConfirmUninstallation
}
