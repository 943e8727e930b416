/*
 * Holds contact screen state: four optional links, null until set, and visibility flags where only
 * the FAQ starts shown.
 */
package com.daldazo.ui.profile.contact.data

data class ContactViewState(
    val oneAppFeedbackEmail: String? = null,
    val faqUrl: String? = null,
    val writeUsUrl: String? = null,
    val digitalManualUrl: String? = null,
    val shouldShowFaq: Boolean = true,
    val shouldShowWriteUs: Boolean = false,
    val shouldShowDigitalManual: Boolean = false,
    val shouldShowShareFeedback: Boolean = false
)
