/*
 * Holds the result key that tags the push-token refresh confirmation dialog.
 */
@file:JvmName("DevelopmentViewModelKt")

package com.daldazo.ui.profile.development

const val REFRESH_PUSH_TOKEN_RESULT = "com.daldazo.ui.profile.development.confirmed_refresh_push_token_result"
