/*
 * Inputs for the display-name lookup; defaultToEmail turns on the email fallback.
 */
package com.daldazo.domain.profile

import com.daldazo.domain.models.profile.User

data class GetUserDisplayNameArgs(val user: User?, val defaultToEmail: Boolean)
