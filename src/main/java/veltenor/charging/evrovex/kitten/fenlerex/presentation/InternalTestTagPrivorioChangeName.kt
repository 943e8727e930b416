package veltenor.charging.evrovex.kitten.fenlerex.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/**
 * Desc and save tags follow prefix ("privorio_change_name_desc"). The title and notification tags
 * are fixed strings.
 */
@EvroVexSdkInternalApi
object InternalTestTagPrivorioChangeName {

    const val prefix = "privorio_change_name"
    const val privorioChangeNameTitle = "privorio_name_title"
    const val privorioChangeNameDesc = "${prefix}_desc"
    const val privorioChangeNotification = "privorio_change_notification"
    const val privorioChangeNameSaveCta = "${prefix}_save_cta"
    const val privorioChangeNameResponseText = "${prefix}_response_text"
}
