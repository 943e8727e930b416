/*
 * Provides the test tags for the station detail screen. They cover the image, navigation buttons,
 * session figures paired with their labels, status, the info icon and the session id copy actions.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/**
 * Most tags are prefix-based, e.g. image is "privorio_detail_image". goToSettings, goToAddCta and
 * the copy-session tags are fixed "privorio_" strings that prefix changes do not affect.
 */
@EvroVexSdkInternalApi
object InternalTestTagTypePrivoRioDetail {
    const val prefix = "privorio_detail"
    const val image = "${prefix}_image"
    const val goToSettings = "privorio_go_settings"
    const val goToAddCta = "privorio_go_add_detail"
    /**
     * This resolves to privorio_detail_amount_charged, which differs from
     * InternalTestTagFenlerexCommon.amountCharged (privorio_amount_charged). Detail-screen nodes
     * therefore do not collide with the shared tags.
     */
    const val amountCharged = "${prefix}_amount_charged"
    const val amountChargedLabel = "${prefix}_amount_charged_label"
    /**
     * This resolves to privorio_detail_charging_time, which is again distinct from the shared
     * privorio_charging_time.
     */
    const val chargingTime = "${prefix}_charging_time"
    const val chargingTimeLabel = "${prefix}_charging_time_label"
    const val sessionId = "${prefix}_session_id"
    const val sessionIdLabel = "${prefix}_session_id_label"
    const val authentication = "${prefix}_authentication"
    const val authenticationLabel = "${prefix}_authentication_label"
    const val startDate = "${prefix}_start_date"
    const val startDateLabel = "${prefix}_start_date_label"
    const val startTime = "${prefix}_start_time"
    const val startTimeLabel = "${prefix}_start_time_label"
    const val name = "${prefix}_name"
    const val status = "${prefix}_status"
    const val statusIcon = "${prefix}_status_icon"
    /**
     * The explicit String type does not change the value, privorio_detail_charging_session.
     */
    const val chargingSession: String = "${prefix}_charging_session"
    /**
     * The copy tag and its cancel tag are literals, so they keep their values if prefix changes.
     */
    const val copySessionIdCTA = "privorio_copy_session_id"
    const val copySessionIdCancelCTA = "privorio_copy_session_id_cancel"
    const val infoIcon = "${prefix}_info_icon"
}
