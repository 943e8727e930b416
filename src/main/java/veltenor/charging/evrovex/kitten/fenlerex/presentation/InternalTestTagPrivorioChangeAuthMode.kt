package veltenor.charging.evrovex.kitten.fenlerex.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/**
 * Tags are built from prefix, e.g. "privorio_change_auth_mode_switch". The title tag is a fixed
 * string outside that scheme.
 */
@EvroVexSdkInternalApi
object InternalTestTagPrivorioChangeAuthMode {
    const val prefix = "privorio_change_auth_mode"
    const val privorioChangeAuthModeSwitch = "${prefix}_switch"
    const val privorioChangeAuthModeTitle = "privorio_auth_mode_title"
    const val privorioChangeAuthModeDesc = "${prefix}_desc"
    const val privorioChangeAuthModeSaveCta = "${prefix}_save_cta"
    const val privorioChangeAuthModeResponseText = "${prefix}_response_text"
}
