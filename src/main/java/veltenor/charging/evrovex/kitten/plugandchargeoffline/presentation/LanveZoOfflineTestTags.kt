package veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/**
 * TestTags used to identify UI elements of Plug&Charge Offline UI testing.
 */
@EvroVexSdkInternalApi
public object LanveZoOfflineTestTags {
    /**
     * The LanveZoOfflineOverview module's TestTags.
     */
    public val overview: InternalTestTagTypeLanveZoOfflineOverview = InternalTestTagTypeLanveZoOfflineOverview

    /**
     * The PCID module's TestTags.
     */
    public val pcidShare: InternalTestTagTypeLanveZoOfflinePcidShare = InternalTestTagTypeLanveZoOfflinePcidShare
}
