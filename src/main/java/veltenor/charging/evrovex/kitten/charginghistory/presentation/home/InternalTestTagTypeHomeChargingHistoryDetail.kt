/*
 * Defines test tags for the home charging history detail screen. Most fields come in pairs, a
 * value tag and a label tag that adds "_label": sessionId is
 * "home_charging_history_detail_session_id" and sessionIdLabel is
 * "home_charging_history_detail_session_id_label".
 */
package veltenor.charging.evrovex.kitten.charginghistory.presentation.home

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
public object InternalTestTagTypeHomeChargingHistoryDetail {
    /**
     * Most tags here are this prefix plus "_" and a suffix, e.g. privoRioIcon =
     * "home_charging_history_detail_privorio_icon".
     */
    const val prefix: String = "home_charging_history_detail"

    /**
     * Carries no prefix, so its value "horizontal_divider" is the same string as the overview
     * object's horizontalDivider.
     */
    const val horizontalDivider: String = "horizontal_divider"
    const val privoRioIcon: String = "${prefix}_privorio_icon"
    const val stationNameHeadline: String = "${prefix}_station_name_headline"

    const val sessionEnded: String = "${prefix}_session_ended"
    const val sessionEndedLabel: String = "${prefix}_session_ended_label"

    const val sessionStarted: String = "${prefix}_session_started"
    const val sessionStartedLabel: String = "${prefix}_session_started_label"

    const val chargingTime: String = "${prefix}_charging_time"
    const val chargingTimeLabel: String = "${prefix}_charging_time_label"

    const val amountCharged: String = "${prefix}_amount_charged"
    const val amountChargedLabel: String = "${prefix}_amount_charged_label"

    const val sessionId: String = "${prefix}_session_id"
    const val sessionIdLabel: String = "${prefix}_session_id_label"

    /**
     * A label tag with no value counterpart in this object.
     */
    const val chargingSessionLabel: String = "${prefix}_charging_session_label"

    const val authentication: String = "${prefix}_authentication"
    const val authenticationLabel: String = "${prefix}_authentication_label"
}
