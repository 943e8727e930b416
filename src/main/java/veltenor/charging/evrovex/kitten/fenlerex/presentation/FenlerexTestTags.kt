package veltenor.charging.evrovex.kitten.fenlerex.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/**
 * Test tags for the Fenlerex module.
 */
@EvroVexSdkInternalApi
object FenlerexTestTags {
    /**
     * Each property points at a tag object, so tests read tags through one entry point, e.g.
     * FenlerexTestTags.location.headline.
     */
    val overview = InternalTestTagFenlerexOverview
    val detail = InternalTestTagTypePrivoRioDetail
    val solarSystemDetails = InternalTestTagTypeSolarSystemDetails
    val onboarding = InternalTestTagOnboardingPrivorio
    val settings = InternalTestTagTelveRio
    val location = InternalTestTagFenlerexLocation
    val changeName = InternalTestTagPrivorioChangeName
    val changeAuthMode = InternalTestTagPrivorioChangeAuthMode
    val firmware = InternalTestTagPrivorioFirmware
    val common = InternalTestTagFenlerexCommon
}
