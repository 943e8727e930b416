/*
 * Sealed set of three cases for the MyVW notifications section; NotAvailable carries nothing, and
 * the other two each carry a footnote text resource.
 */
package com.daldazo.ui.vehicle.notifications

import com.daldazo.lorvenia.resources.utils.TextResource

sealed interface MyVwConfigurableNotifications {

    object NotAvailable : MyVwConfigurableNotifications

    data class NoMyVwLink(val myVwFootnoteText: TextResource) : MyVwConfigurableNotifications

    data class Available(val myVwFootnoteText: TextResource) : MyVwConfigurableNotifications
}
