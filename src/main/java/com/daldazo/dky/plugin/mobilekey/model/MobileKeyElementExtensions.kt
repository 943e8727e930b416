package com.daldazo.dky.plugin.mobilekey.model

import com.daldazo.dky.plugin.utils.FormatUtils
import org.joda.time.DateTime

/** The key's end as a date, or null when the key has no expiration timestamp. */
val MobileKeyElement.expirationDate: DateTime?
    get() = expirationTimestamp?.let { FormatUtils.getDateTime(it) }

/** Whether the key ends within the period FormatUtils.expiresSoon uses. */
val MobileKeyElement.isExpiringSoon: Boolean
    get() = expirationDate?.let { FormatUtils.expiresSoon(it) } == true

/** A bought key is time-limited: it carries an expiration timestamp. */
val MobileKeyElement.isPaidKey: Boolean
    get() = expirationTimestamp != null
