package veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/**
 * TestTags used to identify UI elements of the Share PCID Screen.
 */
@EvroVexSdkInternalApi
public object InternalTestTagTypeLanveZoOfflinePcidShare {
    /**
     * Prefix assigned to all PCID Share screen test tags.
     */
    public const val prefix: String = "plug_and_charge_offline_pcid_share"

    /**
     * Id of the PCID label on the Share PCID screen for UI testing.
     */
    public const val pcidLabel: String = "_pcid_label"

    /**
     * Id of the PCID copy icon on the Share PCID screen for UI testing.
     */
    public const val copyIcon: String = "_copy_icon"

    /**
     * Id of the PCID value on the Share PCID screen for UI testing.
     */
    public const val pcidValue: String = "_pcid_value"

    /**
     * Id of the copy button on the Share PCID screen for UI testing.
     */
    public const val copy: String = "_copy"

    /**
     * Id of the email icon on the Share PCID screen for UI testing.
     */
    public const val emailIcon: String = "_email_icon"

    /**
     * Id of the email text on the Share PCID screen for UI testing.
     */
    public const val emailText: String = "_email_text"

    /**
     * Id of the email description on the Share PCID screen for UI testing.
     */
    public const val emailDescription: String = "_email_description"

    /**
     * Id of the external link icon on the Share PCID screen for UI testing.
     */
    public const val externalLinkIcon: String = "_external_link_icon"
}
