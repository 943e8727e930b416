/*
 * Returns the current local date-time in the given zone, or in the system default zone when no
 * zone is given.
 */
package com.daldazo.domain

import java.time.LocalDateTime
import java.time.ZoneId

class GetNowUseCase {

    operator fun invoke(zoneId: ZoneId? = null): LocalDateTime {
        return if (zoneId != null) {
            LocalDateTime.now(zoneId)
        } else {
            LocalDateTime.now()
        }
    }
}
