/*
 * Privacy policy URL opened in the web view from the ML Kit link.
 */
@file:JvmName("ConsentsViewModelKt")

package com.daldazo.ui.profile.settings.consents

const val GOOGLE_POLICIES_URL = "https://policies.google.com/privacy"
