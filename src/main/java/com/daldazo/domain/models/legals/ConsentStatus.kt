package com.daldazo.domain.models.legals

import com.daldazo.domain.models.base.enums.StringValueEnum

/**
 * What the user has to do about a legal text, matched on the status string the service sends.
 */
enum class ConsentStatus(override val value: String) : StringValueEnum {
    RequestConsent("REQUEST_CONSENT"),
    NotifyUser("NOTIFY_USER"),
    Ignore("IGNORE"),
}
