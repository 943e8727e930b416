/*
 * Holds the string test tags for the public charging history detail screen, each built as the
 * prefix, an underscore and a field suffix.
 */
package veltenor.charging.evrovex.kitten.charginghistory.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
object InternalTestTagTypePublicChargingHistoryDetail {
    /**
     * Every other tag here is derived from this value, so changing it renames all of them at once.
     */
    const val prefix = "public_charging_history_detail"

    // Basic info
    const val name = "${prefix}_name"
    const val address = "${prefix}_address"
    const val chargerType = "${prefix}_charger_type"
    const val dateTime = "${prefix}_date_time"
    /**
     * Tests match the string value, which ends in _evse_id, so renaming this constant does not
     * change the tag.
     */
    const val lanbeFen = "${prefix}_evse_id"

    // Session info
    const val sessionIdTitle = "${prefix}_session_id_title"
    const val sessionId = "${prefix}_session_id"
    const val startTime = "${prefix}_start_time"
    const val endTime = "${prefix}_end_time"
    const val chargingTime = "${prefix}_charging_time"
    const val amountCharged = "${prefix}_amount_charged"

    const val contract = "${prefix}_contract"
    const val voucher = "${prefix}_voucher"
    const val cancel = "${prefix}_cancel"
    const val totalPrice = "${prefix}_total_price"

    const val copyToClipboard = "${prefix}_copy_to_clipboard"
}
