/*
 * Holds the analytics event names for smart cards. It wraps an event name, card type and list
 * position into a SmartCardEvent without checking the name against these constants.
 */
package com.daldazo.domain.models.smartcards

import com.daldazo.domain.models.analytics.SmartCardEvent

object SmartCardEventMapper {
    const val SMARTCARD_SHOWN = "smartcard_shown"
    const val SMARTCARD_CTA_CLICKED = "smartcard_cta_clicked"
    const val SMARTCARD_DELETED = "smartcard_deleted"

    fun map(
        eventName: String,
        type: String,
        position: Int,
    ): SmartCardEvent = SmartCardEvent(eventName, type, position)
}
