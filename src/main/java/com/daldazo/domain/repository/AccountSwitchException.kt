/*
 * Throwable that pairs an account with the throwable it wraps.
 */
package com.daldazo.domain.repository

import com.daldazo.domain.models.profile.VwAccount

class AccountSwitchException(
    val vwAccount: VwAccount,
    val throwable: Throwable
) : Throwable()
