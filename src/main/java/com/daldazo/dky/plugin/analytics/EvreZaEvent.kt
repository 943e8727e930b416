/*
 * Models one digital key analytics event as a required name plus an optional number or list of
 * Status values, tagged with the fixed schema "digital_key_event". Moshi serialises it through
 * EvreZaEventJsonAdapter, and SnowplowHelper turns the result into the payload map and schema URI
 * that SnowplowAnalyticsRepository sends. Plain events use one of the name constants, while the
 * factory functions fill in number or status for the screens that report a count, an index or key
 * states. Because number and status default to null, the default Moshi writer leaves them out of
 * the JSON when unset.
 */
package com.daldazo.dky.plugin.analytics

import com.squareup.moshi.JsonClass

/**
 * Analytics tracking events of the digital key flows.
 */
@JsonClass(generateAdapter = true)
data class EvreZaEvent(val name: String,
                           val number: Int? = null,
                           val status: List<Status>? = null) : AnalyticsEvent(SCHEMA) {

    companion object {
        /**
         * Passed to AnalyticsEvent, so SnowplowHelper.getSchema gives
         * "iglu:com.oneapp/digital_key_event/jsonschema/1-0-0" for every EvreZaEvent.
         */
        const val SCHEMA = "digital_key_event"

        /**
         * Fixed event names for events that carry no number or status. Build these as
         * EvreZaEvent(name = ...), leaving number and status null.
         */
        const val DKY_EVENT_SET_MODAL_CONTINUE = "dky_set_modal_continue_clicked"
        const val DKY_EVENT_ADD_KEY_CLICKED = "dky_add_key_clicked"
        const val DKY_EVENT_CREATE_FOR_ME = "dky_create_new_for_me"
        const val DKY_EVENT_SET_IDENT_CHECK = "dky_set_ident_check"
        const val DKY_EVENT_SET_IDENT_SUCCESS = "dky_set_ident_success"
        const val DKY_EVENT_SET_IDENT_FAILED_START = "dky_set_ident_failed_start"
        const val DKY_EVENT_SET_IDENT_FAILED_LATER = "dky_set_ident_failed_later"
        const val DKY_EVENT_SET_TECHNICAL_CHECK = "dky_set_technical_check"
        /**
         * The string value is what gets sent, not the constant's name; here it ends in "_shown".
         */
        const val DKY_EVENT_SET_TECHNICAL_SUCCESS = "dky_set_technical_success_shown"
        const val DKY_EVENT_SET_TECHNICAL_DENIED = "dky_set_technical_denied"
        const val DKY_EVENT_SET_SYSTEM_ALLOW = "dky_set_system_allow"
        const val DKY_EVENT_SET_SYSTEM_DENY = "dky_set_system_deny"
        const val DKY_EVENT_SET_START_CLICKED = "dky_set_start_clicked"
        const val DKY_EVENT_SET_START_CANCELLED = "dky_set_start_cancelled"
        const val DKY_EVENT_CHOOSE_USER_CANCELLED = "dky_choose_user_cancelled"
        const val DKY_EVENT_INSTALL_STARTED = "dky_install_started"
        const val DKY_EVENT_INSTALL_VTAN_ENTERED = "dky_install_vtan_entered"
        const val DKY_EVENT_INSTALL_SPIN_ENTERED = "dky_install_spin_entered"
        const val DKY_EVENT_INSTALL_SPIN_WRONG = "dky_install_spin_wrong"
        const val DKY_EVENT_INSTALL_SPIN_SUCCESS = "dky_install_spin_success"
        const val DKY_EVENT_INSTALL_CAR_LATER = "dky_install_from_car_later"
        const val DKY_EVENT_INSTALL_CAR_CONTINUE = "dky_install_from_car_continue"
        const val DKY_EVENT_INSTALL_PREPARING_CANCELLED = "dky_install_preparing_cancelled"
        const val DKY_EVENT_INSTALL_SPIN_CANCELLED = "dky_install_spin_cancelled"
        const val DKY_EVENT_INSTALL_PREPARING_SHOWN = "dky_install_preparing_shown"
        const val DKY_EVENT_INSTALL_COMPLETE_SHOWN = "dky_install_complete_shown"
        const val DKY_EVENT_INSTALL_CANCELED = "dky_install_canceled"
        const val DKY_EVENT_INSTALL_ABORTED_CANCEL = "dky_install_aborted_cancel"
        const val DKY_EVENT_INSTALL_ABORTED_STAY = "dky_install_aborted_stay"
        const val DKY_EVENT_INSTALL_VTAN_CANCELLED = "dky_install_vtan_cancelled"
        const val DKY_EVENT_INSTALL_VTAN_WRONG = "dky_install_vtan_wrong"
        const val DKY_EVENT_INVITE_STARTED = "dky_invite_started"
        const val DKY_EVENT_INVITE_VTAN_STARTED = "dky_invite_vtan_started"
        const val DKY_EVENT_INVITE_SPIN_STARTED = "dky_invite_spin_started"
        const val DKY_EVENT_INVITE_VTAN_EXPIRED = "dky_invite_vtan_expired"
        const val DKY_EVENT_INVITE_VTAN_WRONG = "dky_invite_vtan_wrong"
        const val DKY_EVENT_INVITE_SPIN_WRONG = "dky_invite_spin_wrong"
        const val DKY_EVENT_INVITE_SPIN_SUCCESS = "dky_invite_spin_success"
        const val DKY_EVENT_INVITE_SPIN_CANCELLED = "dky_invite_spin_cancelled"
        const val DKY_EVENT_INVITE_COMPLETE = "dky_invite_complete_shown"
        const val DKY_EVENT_INVITE_CANCELLED = "dky_invite_cancelled"
        const val DKY_EVENT_INVITE_ABORTED_ABORT = "dky_invite_aborted_abort"
        const val DKY_EVENT_INVITE_ABORTED_STAY = "dky_invite_aborted_stay"
        const val DKY_EVENT_INVITE_VTAN_CANCELLED = "dky_invite_vtan_cancelled"
        const val DKY_EVENT_INVITE_CAR_LATER = "dky_invite_from_car_later"
        const val DKY_EVENT_INVITE_CAR_CONTINUE = "dky_invite_from_car_continue"
        const val DKY_EVENT_FAQ_CLICKED = "dky_faq_clicked"
        const val DKY_EVENT_HISTORY_CLICKED = "dky_history_clicked"
        const val DKY_EVENT_INVITE_VTAN_SUCCESS = "dky_invite_vtan_success"
        const val DKY_EVENT_KEY_RENEWED = "dky_key_renewed"
        const val DKY_EVENT_KEY_REVOKED = "dky_key_revoked"
        const val DKY_EVENT_KEY_RETURNED = "dky_key_returned"
        const val DKY_EVENT_KEY_DELETED = "dky_key_deleted"
        const val DKY_EVENT_RENEW_CLICKED = "dky_renew_key_clicked"
        const val DKY_EVENT_REVOKE_CLICKED = "dky_revoke_key_clicked"
        const val DKY_EVENT_RETURN_CLICKED = "dky_return_key_clicked"
        const val DKY_EVENT_DELETE_CLICKED = "dky_delete_key_clicked"
        const val DKY_EVENT_CREATE_MORE_CLICKED = "dky_create_more_keys_clicked"
        const val DKY_EVENT_INVITE_PREPARING_SHOWN = "dky_invite_preparing_shown"
        const val DKY_EVENT_INVITE_PREPARING_FAILED = "dky_invite_preparing_failed"


        /**
         * The count goes into number; for example userOverview(3) serialises to
         * {"name":"dky_choose_user_shown","number":3}, with status omitted.
         */
        fun userOverview(count: Int): EvreZaEvent {
            return EvreZaEvent(name = "dky_choose_user_shown", number = count, status = null)
        }

        /**
         * The index is stored unchanged in number; no range is checked, so the caller decides
         * whether it starts at zero or one.
         */
        fun userClicked(index: Int): EvreZaEvent {
            return EvreZaEvent(name = "dky_choose_user_clicked", number = index, status = null)
        }

        /**
         * The status list is passed through as given; a null list leaves status out of the JSON,
         * while an empty list is written as [].
         */
        fun overview(status: List<Status>?): EvreZaEvent {
            return EvreZaEvent(name = "dky_overview_shown", status = status, number = null)
        }

        /**
         * Sent under the name "dky_key_clicked", whichever of key or voucher was clicked, with the
         * status list distinguishing them.
         */
        fun keyOrVoucherClicked(status: List<Status>?): EvreZaEvent {
            return EvreZaEvent(name = "dky_key_clicked", status = status, number = null)
        }

        /**
         * The event name is "dky_invite", not a "_clicked" name like the other click events.
         */
        fun inviteClicked(status: List<Status>?): EvreZaEvent {
            return EvreZaEvent(name = "dky_invite", status = status, number = null)
        }
    }
}
