/*
 * Supplies the test tag strings for the station firmware screen. They cover the title,
 * disclaimers, the automatic-update toggle and its error, the update button, version labels, the
 * badge and the loading state.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/**
 * Every tag here is prefix-based, e.g. "privorio_firmware_update_cta". Renaming prefix changes all
 * of them together.
 */
@EvroVexSdkInternalApi
object InternalTestTagPrivorioFirmware {
    /**
     * Kotlin folds these templates at compile time. A caller compiled against an older prefix
     * keeps the older strings until it is rebuilt.
     */
    const val prefix = "privorio_firmware"
    /**
     * The explicit String type leaves the value unchanged.
     */
    const val privorioFirmwareTitle: String = "${prefix}_title"
    const val privorioFirmwareDescription: String = "${prefix}_description"
    const val privorioFirmwareInternetDisclaimer: String = "${prefix}_internet_disclaimer"
    const val privorioFirmwareGeneralDisclaimer: String = "${prefix}_general_disclaimer"
    const val privorioFirmwareAutomaticUpdates: String = "${prefix}_automatic_updates"
    /**
     * This resolves to privorio_firmware_automatic_updates_error.
     */
    const val privorioFirmwareAutomaticUpdatesError: String = "${prefix}_automatic_updates_error"
    const val privorioFirmwareUpdateCta: String = "${prefix}_update_cta"
    const val privorioFirmwareCurrentVersion: String = "${prefix}_current_version"
    const val privorioFirmwareUpdateBadge: String = "${prefix}_update_badge"
    const val privorioFirmwareNewVersion: String = "${prefix}_new_version"
    const val privorioFirmwareLoading: String = "${prefix}_loading"
}
