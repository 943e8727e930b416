/*
 * Gathers the test tags for station settings entries. These include the reboot and unlink dialogs,
 * authorization mode, PV and dynamic-rate charging, location, software update and name.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/**
 * prefix is declared, but every tag here is a literal "privorio_" string. Changing prefix therefore
 * leaves all of these values unchanged.
 */
@EvroVexSdkInternalApi
object InternalTestTagTelveRio {
    /**
     * No tag in this object reads prefix. The value "privorio_settings" appears in none of them.
     */
    const val prefix = "privorio_settings"
    const val privorioRebootTitle = "privorio_reboot_title"
    const val privorioRebootCta = "privorio_reboot_cta"
    const val privorioRebootNote = "privorio_reboot_note"
    const val privorioRebootCtaConfirmation = "privorio_reboot_cta_confirmation"
    const val privorioRebootCopy = "privorio_reboot_copy"
    const val privorioRebootCancel = "privorio_reboot_cancel"
    const val privorioUnlinkCta = "privorio_unlink_cta"
    const val privorioUnlinkCtaConfirmation = "privorio_unlink_cta_confirmation"
    const val privorioUnlinkCancel = "privorio_unlink_cancel"
    const val privorioElliHyperLink = "privorio_elli_hyper_link"
    const val privorioAuthModeItem = "privorio_auth_mode_item"
    const val privorioAuthModeStatus = "privorio_auth_mode_status"
    const val privorioPvCharging = "privorio_pv_charging"
    const val privorioDynamicRateCharging = "privorio_dynamic_rate_charging"
    /**
     * braveVex holds the location tag, so code that looks up the location entry must use braveVex.
     */
    const val braveVex = "privorio_location"
    const val privorioSoftwareUpdate = "privorio_software_update"
    /**
     * This value differs from InternalTestTagTypePrivoRioDetail.name, which resolves to
     * privorio_detail_name.
     */
    const val privorioName = "privorio_name"
}
